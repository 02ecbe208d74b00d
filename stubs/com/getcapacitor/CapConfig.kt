// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import android.content.Context
import org.json.JSONObject

/** The app's Capacitor configuration, read from assets/capacitor.config.json as Capacitor does. */
class CapConfig(private val json: JSONObject = JSONObject()) {
    fun getPluginConfiguration(pluginId: String): PluginConfig =
        PluginConfig(json.optJSONObject("plugins")?.optJSONObject(pluginId) ?: JSONObject())

    companion object {
        private const val CONFIG_FILE = "capacitor.config.json"

        /** Loads assets/capacitor.config.json; an app without one gets an empty configuration. */
        @JvmStatic
        fun loadDefault(context: Context): CapConfig {
            val text = runCatching {
                context.assets.open(CONFIG_FILE).bufferedReader().use { it.readText() }
            }.getOrNull() ?: return CapConfig()
            return CapConfig(JSONObject(text))
        }
    }
}
