/*
 * Reports the text form of PhoneCallTracker's event log under the key callStatus.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CallStatusReporter {

    suspend fun run() {

        DeviceInfoCollector.apply {
            report(PhoneCallTracker.eventLog.toString(), "callStatus")
        }
    }
}
