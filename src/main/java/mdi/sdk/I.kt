/*
 * Reports the fixed build type string release under the key sdkType.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CollectSdkTypeTask {
    suspend fun run() {
        DeviceInfoCollector.report("release", "sdkType")
    }
}
