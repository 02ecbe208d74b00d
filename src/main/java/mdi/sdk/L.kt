/*
 * Runs DeviceInfoCollector.scheduleAppScan for the given context and holds no state of its own.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CollectDeviceDetailsTask(private val context: Context) {
    suspend fun run() {
        DeviceInfoCollector.scheduleAppScan(context)
    }
}
