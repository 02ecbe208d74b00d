/*
 * Reads granted and denied permission lists from AppPermissions. Granted ones are stored under
 * "grantedPermissions" in infoMap under the DeviceInfoCollector lock, and denied ones go to
 * reportValue as "deniedPermissions". Any Throwable goes to MobileIntelligence.reportError, so a
 * failure while handling the granted list also skips the denied list.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence
import org.json.JSONArray

class PermissionsCollector(private val context: Context) {

    public suspend fun collect() {
        try {
            val permissions =
                AppPermissions(context)
            val grantedPermissions =
                JSONArray(permissions.getGrantedPermissions())
            synchronized(DeviceInfoCollector) {
                SdkUtils.putTrimmed(
                    "grantedPermissions",
                    grantedPermissions, DeviceInfoCollector.infoMap)
            }
            DeviceInfoCollector.reportValue(
                JSONArray(permissions.getDeniedPermissions()),
                "deniedPermissions"
            )
        } catch (th: Throwable) {
            MobileIntelligence.reportError(th)
        }
    }
}
