/*
 * Reads the device's Android ID through DeviceInfoCollector and reports it under the key
 * androidId.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CollectAndroidIdTask(private val context: Context) {
    suspend fun run() {
        val androidId = DeviceInfoCollector.getAndroidId(context)
        DeviceInfoCollector.report(androidId, "androidId")
    }
}
