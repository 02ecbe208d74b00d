/*
 * Reports DeviceInfoCollector.hasSecondaryDisplay for the held context under the
 * "isScreenShareDetected" key.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class ScreenShareCollector(val context: Context) {

    public suspend fun collect() {
        DeviceInfoCollector.report(DeviceInfoCollector.hasSecondaryDisplay(context), "isScreenShareDetected")
    }
}
