/*
 * Hands the context to DeviceInfoCollector to collect sensor information.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

// Context setup
internal class ContextSetupTask(private val context: Context) {
    fun run() = DeviceInfoCollector.collectSensors(context)
}
