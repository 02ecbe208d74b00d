/*
 * Calls requestLocation on DeviceInfoCollector's mockLocationChecker with the context and a new
 * ParamSender. Any throwable is sent to the error reporter, including the NullPointerException
 * raised when the checker is null.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence

class SdkInitTask(val context: Context) {

    suspend fun run() {

        DeviceInfoCollector.apply {
            try {
                mockLocationChecker!!.requestLocation(context, ParamSender())
            } catch (t: Throwable) {
                MobileIntelligence.reportError(t)
            }
        }
    }
}
