/*
 * Reports the result of isDebuggable for the given context under the key debuggable.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class DebuggableReporter(val context: Context) {

    suspend fun run() {

        DeviceInfoCollector.apply {
            report(isDebuggable(context), "debuggable")
        }
    }
}
