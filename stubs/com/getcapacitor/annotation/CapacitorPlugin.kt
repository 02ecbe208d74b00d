// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor.annotation

/** Marks a Capacitor plug-in class; [name] is the id the web side calls it by. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CapacitorPlugin(val name: String = "")
