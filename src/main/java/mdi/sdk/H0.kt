/*
 * Publishes or blanks behavioral tracking values in DeviceInfoCollector according to
 * MobileIntelligence.options, checking enableBehaviorBiometrics before manualFieldTracking. With
 * biometrics on, input and focus logs are reported only when either field-tracking option is set,
 * while touch info and the autofill log are always collected. Manual tracking alone reports just
 * the input and focus logs. Otherwise the monitor's buffers are cleared and all five keys are set
 * to empty strings.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

class ApplyTrackingOptionsTask {
    suspend fun run() {
        val sdk = DeviceInfoCollector

        when {
            MobileIntelligence.options.enableBehaviorBiometrics -> {
                if (MobileIntelligence.options.enableFieldTracking || MobileIntelligence.options.manualFieldTracking) {
                    sdk.reportValue(BehaviorTracker.monitor.getMonitor().inputLog, "TTEXTINPUT")
                    sdk.reportValue(BehaviorTracker.monitor.getMonitor().focusLog, "TINPUTFOCUS")
                } else {
                    // TTEXTINPUT is blanked by writing directly into infoMap while holding the
                    // collector's lock, rather than through reportValue as TINPUTFOCUS is.
                    synchronized(sdk) {
                        SdkUtils.putTrimmed("TTEXTINPUT", "", DeviceInfoCollector.infoMap)
                    }
                    sdk.reportValue("", "TINPUTFOCUS")
                }

                sdk.collectTouchInfo()
                sdk.reportValue(BehaviorTracker.monitor.getMonitor().autofillLog, "TAUTOFILL")
            }

            MobileIntelligence.options.manualFieldTracking -> {
                sdk.reportValue(BehaviorTracker.monitor.getMonitor().inputLog, "TTEXTINPUT")
                sdk.reportValue(BehaviorTracker.monitor.getMonitor().focusLog, "TINPUTFOCUS")
            }

            else -> {
                val monitorInstance = BehaviorTracker.monitor.getMonitor()

                monitorInstance.inputEvents.clear()
                monitorInstance.focusEvents.clear()
                monitorInstance.monitoredFields.clear()

                sdk.reportValue("", "TTEXTINPUT")
                sdk.reportValue("", "TINPUTFOCUS")
                sdk.reportValue("", "TTOUCH")
                sdk.reportValue("", "TTOUCHV2")
                sdk.reportValue("", "TAUTOFILL")
            }
        }
    }
}
