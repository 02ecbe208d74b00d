// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import com.getcapacitor.annotation.CapacitorPlugin

/** A registered plug-in: its id, its instance, and its @PluginMethod methods by name. */
class PluginHandle(val bridge: Bridge, val pluginClass: Class<out Plugin>) {
    val id: String = pluginClass.getAnnotation(CapacitorPlugin::class.java)?.name
        ?.takeIf { it.isNotEmpty() } ?: pluginClass.simpleName

    val instance: Plugin = pluginClass.getDeclaredConstructor().newInstance().also {
        it.bridge = bridge
        it.handle = this
    }

    private val methods = pluginClass.methods
        .filter { it.isAnnotationPresent(PluginMethod::class.java) }
        .associateBy { it.name }

    /** Calls the plug-in method [methodName] as the web side does; throws for a name it lacks. */
    fun invoke(methodName: String, call: PluginCall) {
        val method = methods[methodName]
            ?: throw IllegalArgumentException("No method $methodName found for plugin $id")
        method.invoke(instance, call)
    }

    fun load() = instance.load()
}
