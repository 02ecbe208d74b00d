package mdi.sdk

import com.caltenor.ai.mdisdk.DeviceInfoCollector
import org.json.JSONObject

/**
 * Receives the location results LocationCollector gathers and reports the whole map, as JSON,
 * under "location"; each later fix replaces the earlier report.
 */
internal class ParamSender {
    fun sendParams(results: Map<String, Any>) = Companion.sendParams(results)

    companion object {
        fun sendParams(results: Map<String, Any>) {
            DeviceInfoCollector.report(JSONObject(results).toString(), "location")
        }
    }
}
