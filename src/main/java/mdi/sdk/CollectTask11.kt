/*
 * Collects camera details by delegating to DeviceInfoCollector.collectCameraInfo.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal class CollectTask11 {
    fun run() = DeviceInfoCollector.collectCameraInfo()
}
