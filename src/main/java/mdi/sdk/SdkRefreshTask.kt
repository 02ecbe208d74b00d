/*
 * Suspending task that has DeviceInfoCollector collect memory info for the context.
 */
package mdi.sdk

import android.content.Context

import com.caltenor.ai.mdisdk.DeviceInfoCollector

class SdkRefreshTask(private val context: Context) {
    suspend fun run() {
        DeviceInfoCollector.collectMemoryInfo(context)
    }
}
