/*
 * Holds the counters and event lists that a ScreenStateTracker fills in, and registers that
 * tracker on the Application reached from the given context. If neither the Activity nor
 * applicationContext yields an Application, an error is reported, nothing is registered and the
 * lists stay empty.
 */
package mdi.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import com.caltenor.ai.mdisdk.MobileIntelligence
import java.util.Locale

internal class ActivityEventLog(context: Context) {
    /**
     * Set from the last stopped activity, so a rotation's stop and restart log no background or
     * foreground pair.
     */
    var changingConfigurations = false
    /**
     * Started but not yet stopped activities; 0 means none is visible.
     */
    var startedActivityCount = 0
    val foregroundEvents = mutableListOf<String>()
    val multiWindowEvents = mutableListOf<String>()

    init {
        val application = if (context is Activity) {
            context.application
        } else  {
            if (context.applicationContext is Application) {
                context.applicationContext as Application
            } else {
                val message = StringFormatter.format(
                    arrayOf<Any?>(context.javaClass.canonicalName, context.applicationContext.javaClass.canonicalName),
                    2,
                    Locale.US,
                    "context.getApplicationContext() is not application. %s %s",
                    "format(...)"
                )
                MobileIntelligence.reportError(Error(message))
                null
            }
        }

        application?.registerActivityLifecycleCallbacks(ScreenStateTracker(context, this))
    }
}
