/*
 * Activity lifecycle callbacks that count started activities in the shared ActivityEventLog and
 * record when the app as a whole enters or leaves the foreground. A "timestamp|true" entry is
 * added when the count goes from 0 to 1 and "timestamp|false" when it returns to 0, but only if
 * the stop was no configuration change and the device is unlocked and interactive. Each stop of an
 * activity in multi-window mode is also logged.
 */
package mdi.sdk

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

internal class ScreenStateTracker(
    val context: Context,
    val tracker: ActivityEventLog,
) : Application.ActivityLifecycleCallbacks {
    val keyguardManager = context.applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Outside an instant app a locked keyguard or an off screen counts; inside one only the screen
     * does; an error is reported and counts as unlocked, so events still log.
     */
    fun isDeviceLockedOrNonInteractive() = try {
        val isScreenOff = !powerManager.isInteractive
        if (DeviceInfoCollector.isInstantApp2(context)) isScreenOff else (keyguardManager.isDeviceLocked || isScreenOff)
    } catch (t: Throwable) {
        MobileIntelligence.reportError(t)
        false
    }

    override fun onActivityStarted(activity: Activity) {
        ++tracker.startedActivityCount
        // Only the 0-to-1 step logs; opening a second activity raises the count to 2 and adds
        // nothing.
        if (tracker.startedActivityCount == 1 &&
            !tracker.changingConfigurations &&
            !isDeviceLockedOrNonInteractive()
        ) {
            tracker.foregroundEvents.add("${System.currentTimeMillis()}|true")
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            if (activity.isInMultiWindowMode) {
                tracker.multiWindowEvents.add("${System.currentTimeMillis()}|true")
            }
        } catch (t: Throwable) {
            SdkLogger.error(t.localizedMessage)
        }

        // Stored before the count drops, so both this check and the matching restart skip a
        // configuration change.
        tracker.changingConfigurations = activity.isChangingConfigurations
        --tracker.startedActivityCount
        if (tracker.startedActivityCount == 0 &&
            !tracker.changingConfigurations &&
            !isDeviceLockedOrNonInteractive()
        ) {
            tracker.foregroundEvents.add("${System.currentTimeMillis()}|false")
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
