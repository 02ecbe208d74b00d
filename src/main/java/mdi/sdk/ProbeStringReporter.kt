package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

/**
 * Reports the probe state as text under its fixed key.
 */
class ProbeStringReporter {

    suspend fun run() {

        DeviceInfoCollector.instance.apply {
            report(ProbeState.data.toString(), "pa207")
        }
    }
}
