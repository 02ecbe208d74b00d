/*
 * Reports the device's default input method under the key "ime".
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal class CollectTask10(private val context: Context) {
    fun run() = DeviceInfoCollector.report(DeviceInfoCollector.getDefaultInputMethod(context), "ime")
}
