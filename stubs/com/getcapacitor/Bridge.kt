// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import android.app.Activity
import android.content.Context

/** Joins the host activity to its plug-ins: makes, loads and finds them, and routes calls to them. */
class Bridge(val activity: Activity, val config: CapConfig) {
    val context: Context get() = activity

    private val plugins = LinkedHashMap<String, PluginHandle>()

    fun registerPlugin(pluginClass: Class<out Plugin>) {
        val handle = PluginHandle(this, pluginClass)
        plugins[handle.id] = handle
        handle.load()
    }

    fun getPlugin(pluginId: String): PluginHandle? = plugins[pluginId]

    val pluginIds: List<String> get() = plugins.keys.toList()

    fun callPluginMethod(pluginId: String, methodName: String, call: PluginCall) {
        val handle = getPlugin(pluginId)
        if (handle == null) {
            call.reject("Plugin $pluginId does not exist")
            return
        }
        handle.invoke(methodName, call)
    }

    fun onDestroy() {
        plugins.values.forEach { it.instance.handleOnDestroy() }
    }
}
