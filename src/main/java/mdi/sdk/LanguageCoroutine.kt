package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

/**
 * Reports DeviceInfoCollector.languageTag under the "language" label.
 */
private suspend fun languageCoroutine() {
    DeviceInfoCollector.report(DeviceInfoCollector.languageTag, "language")
}
