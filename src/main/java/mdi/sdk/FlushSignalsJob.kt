/*
 * Job entry point that only triggers collection of media codec information.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal object FlushSignalsJob {
    fun run() {
        DeviceInfoCollector.collectMediaCodecs()
    }
}
