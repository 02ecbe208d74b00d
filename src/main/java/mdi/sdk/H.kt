/*
 * Reports the fixed SDK version string 2.0.0 under the key sdkVersion.
 */
package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector

class CollectSdkVersionTask {
    suspend fun run() {
        DeviceInfoCollector.report("2.0.0", "sdkVersion")
    }
}
