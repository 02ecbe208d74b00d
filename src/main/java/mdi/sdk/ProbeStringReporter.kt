/*
 * Reports the current text of ProbeState's buffer under the key pa207.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

class ProbeStringReporter {

    suspend fun run() {

        DeviceInfoCollector.apply {
            report(ProbeState.buffer.toString(), "pa207")
        }
    }
}
