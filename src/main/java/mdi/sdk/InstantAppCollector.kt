/*
 * Reports DeviceInfoCollector.isInstantApp2 for the held context under the "isInstantApp" key.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class InstantAppCollector(val context: Context) {

    public suspend fun collect() {
        DeviceInfoCollector.report(DeviceInfoCollector.isInstantApp2(context), "isInstantApp")
    }
}
