/*
 * Runs the Frida detector once and stores its boolean under "isFridaDetected" in the shared info
 * map while holding the DeviceInfoCollector lock. It then reports the detector's individual
 * results under "fridaSignals"; any Throwable is reported rather than thrown.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

// Frida runtime detection
internal object FridaCheckTask {
    fun run() {
        try {
            val fridaDetector = FridaDetector()
            val detected = fridaDetector.detectFrida()
            synchronized(DeviceInfoCollector) {
                SdkUtils.putTrimmed("isFridaDetected", detected, DeviceInfoCollector.infoMap)
            }
            DeviceInfoCollector.report(fridaDetector.detectionResults, "fridaSignals")
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        }
    }
}
