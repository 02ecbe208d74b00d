// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

/** Marks a plug-in method the web side may call. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PluginMethod(val returnType: String = RETURN_PROMISE) {
    companion object {
        const val RETURN_PROMISE = "promise"
    }
}
