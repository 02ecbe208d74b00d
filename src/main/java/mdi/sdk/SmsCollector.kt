/*
 * Reports under the key sms whether DeviceInfoCollector finds telephony support for the context.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

internal class SmsCollector(private val context: Context) {
    suspend fun collect() {
        DeviceInfoCollector.report(DeviceInfoCollector.hasTelephony(context), "sms")
    }
}
