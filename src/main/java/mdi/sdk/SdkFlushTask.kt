/*
 * Suspending task that has DeviceInfoCollector collect screen brightness for the context.
 */
package mdi.sdk

import android.content.Context

import com.caltenor.ai.mdisdk.DeviceInfoCollector

class SdkFlushTask(private val context: Context) {
    suspend fun run() {
        DeviceInfoCollector.collectScreenBrightness(context)
    }
}
