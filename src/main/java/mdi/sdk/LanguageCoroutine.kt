package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

/**
 * Reports DeviceInfoCollector.getLanguageTag() under the "language" label.
 */
internal suspend fun languageCoroutine() {
    DeviceInfoCollector.report(DeviceInfoCollector.getLanguageTag(), "language")
}
