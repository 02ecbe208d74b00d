/*
 * Only delegates to DeviceInfoCollector.collectVpn with the held context.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector

class ContextInitializer(val context: Context) {

    public suspend fun collect() {
        DeviceInfoCollector.collectVpn(context)
    }
}
