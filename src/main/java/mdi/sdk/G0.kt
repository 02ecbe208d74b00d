/*
 * Runs DeviceInfoCollector.collectSettings for the given context and holds no state of its own.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CollectDeviceInfoTask(private val context: Context) {
    suspend fun run() {
        DeviceInfoCollector.collectSettings(context)
    }
}
