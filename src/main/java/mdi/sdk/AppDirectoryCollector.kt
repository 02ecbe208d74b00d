/*
 * Builds the data-directory JSON through DataDirectoryInfo and stores it under
 * "appDefaultDirectory" in infoMap while holding the DeviceInfoCollector lock; nothing catches
 * errors here.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class AppDirectoryCollector(val context: Context) {

    public suspend fun collect() {
        val json = DataDirectoryInfo.buildDataDirJson(context)
        synchronized(DeviceInfoCollector) {
            SdkUtils.putTrimmed(
                "appDefaultDirectory",
                json,
                DeviceInfoCollector.infoMap
            )
        }
    }
}
