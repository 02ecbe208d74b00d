/*
 * Runs DeviceInfoCollector.collectBattery for the given context and holds no state of its own.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CollectAppMetadataTask(private val context: Context) {
    suspend fun run() {
        DeviceInfoCollector.collectBattery(context)
    }
}
