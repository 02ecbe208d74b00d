/*
 * Runs DeviceInfoCollector.collectSecurityInfo with the given context and does nothing else.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

fun ContextSetupTask2(context: Context) {
    DeviceInfoCollector.collectSecurityInfo(context)
}
