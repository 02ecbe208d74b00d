/*
 * Reports whether a debugger is attached to the process right now, under the key detectDebugger.
 */
package mdi.sdk

import android.os.Debug
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class DebuggerDetector {

    suspend fun run() {

        DeviceInfoCollector.apply {
            report(Debug.isDebuggerConnected(), "detectDebugger")
        }
    }
}
