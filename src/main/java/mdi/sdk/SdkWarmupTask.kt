/*
 * Suspending task that has DeviceInfoCollector collect input devices for the context.
 */
package mdi.sdk

import android.content.Context

import com.caltenor.ai.mdisdk.DeviceInfoCollector

class SdkWarmupTask(private val context: Context) {
    suspend fun run() {
        DeviceInfoCollector.collectInputDevices(context)
    }
}
