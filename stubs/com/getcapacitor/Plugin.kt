// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import android.app.Activity
import android.content.Context
import java.util.Collections

/**
 * Base class of a Capacitor plug-in. The bridge sets [bridge] and [handle] and then calls [load].
 * [notifyListeners] sends an event to the web side; here each event is kept in [notifiedEvents]
 * in the order sent.
 */
open class Plugin {
    /** One event sent to the web side's listeners. */
    data class Event(val eventName: String, val data: JSObject?)

    var bridge: Bridge? = null
    var handle: PluginHandle? = null

    val notifiedEvents: MutableList<Event> = Collections.synchronizedList(mutableListOf())

    val context: Context get() = bridge!!.context
    val activity: Activity? get() = bridge?.activity

    /** Capacitor's log tag for this plug-in, e.g. "Capacitor/FileChunkPlugin". */
    protected val logTag: String get() = Logger.tags(javaClass.simpleName)

    open fun load() {}

    open fun handleOnDestroy() {}

    protected fun notifyListeners(eventName: String, data: JSObject?) {
        notifiedEvents.add(Event(eventName, data))
    }

    protected fun notifyListeners(eventName: String, data: JSObject?, retainUntilConsumed: Boolean) {
        notifyListeners(eventName, data)
    }
}
