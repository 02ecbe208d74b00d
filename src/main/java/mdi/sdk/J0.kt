/*
 * Reports the result of DeviceInfoCollector.isCharging for the given context under the key
 * isCharging.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CollectChargingStateTask(private val context: Context) {
    suspend fun run() {
        DeviceInfoCollector.report(DeviceInfoCollector.isCharging(context), "isCharging")
    }
}
