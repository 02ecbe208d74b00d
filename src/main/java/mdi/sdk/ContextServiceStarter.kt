/*
 * Only delegates to DeviceInfoCollector.collectNetworkType with the held context.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class ContextServiceStarter(val context: Context) {

    public suspend fun collect() {
        DeviceInfoCollector.collectNetworkType(context)
    }
}
