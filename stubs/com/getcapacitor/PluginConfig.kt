// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import org.json.JSONObject

/** One plug-in's entry under "plugins" in the Capacitor configuration. */
class PluginConfig(private val config: JSONObject) {
    fun getString(configKey: String): String? = getString(configKey, null)

    fun getString(configKey: String, defaultValue: String?): String? =
        if (config.has(configKey) && !config.isNull(configKey)) config.optString(configKey) else defaultValue

    fun getConfigJSON(): JSONObject = config
}
