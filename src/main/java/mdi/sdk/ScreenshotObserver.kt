/*
 * Watches a content URI on the given handler's thread and, on each change, asks ScreenshotMonitor
 * to scan the changed item for screenshots.
 */
package mdi.sdk

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import com.caltenor.ai.mdisdk.MobileIntelligence

internal class ScreenshotObserver(
    private val context: Context,
    handler: Handler,
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // Any failure, including the NullPointerException from a null uri, goes to
        // MobileIntelligence.reportError instead of escaping the callback.
        runCatching {
            super.onChange(selfChange, uri)
            // From Android 10 the scan goes by display names; earlier releases scan data paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ScreenshotMonitor.scanDisplayNames(context, uri!!)
            } else {
                ScreenshotMonitor.scanDataPaths(context, uri!!)
            }
        }.onFailure(MobileIntelligence::reportError)
    }
}
