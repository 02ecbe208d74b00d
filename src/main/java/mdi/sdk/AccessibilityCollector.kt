/*
 * Gathers accessibility service packages from two AccessibilityUtils queries and stores them as
 * one JSON object under "accessibility" in DeviceInfoCollector.infoMap; any Throwable is only
 * logged.
 */
package mdi.sdk

import android.content.Context
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import org.json.JSONArray
import org.json.JSONObject

class AccessibilityCollector(val context: Context) {

    public suspend fun collect() {
        try {
            val enabledSettings = AccessibilityUtils.getServicePackagesFromSettings(context)
            val enabledServices = AccessibilityUtils.getEnabledServicePackages(context)
            var json: JSONObject = JSONObject()
            // An empty list adds no key, so when both lists are empty an empty object {} is
            // stored.
            if(enabledSettings.isNotEmpty()){
                json.put("enabled", JSONArray(enabledSettings))
            }
            if(enabledServices.isNotEmpty()){
                json.put("running",JSONArray(enabledServices))
            }
            // Locks on DeviceInfoCollector, as the other infoMap writers in this package do.
            synchronized(DeviceInfoCollector) {
                SdkUtils.putTrimmed(
                    "accessibility",
                    json, DeviceInfoCollector.infoMap)
            }
        } catch (e: Throwable) {
            SdkLogger.error("Accessibility Json Parsing Error: $e")
        }
    }
}
