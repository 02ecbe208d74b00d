// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * One call from the web side: carries the JS arguments ([data]) and collects what the plug-in
 * answers. The first resolve or reject settles the call; later ones are ignored.
 */
class PluginCall(val methodName: String, val data: JSObject = JSObject()) {
    private val settled = CountDownLatch(1)

    /** The resolved value (an empty object for resolve()), or null while pending or rejected. */
    @Volatile var resolvedData: JSObject? = null
        private set
    @Volatile var rejectMessage: String? = null
        private set
    @Volatile var rejectCode: String? = null
        private set
    @Volatile var rejectException: Exception? = null
        private set
    @Volatile var rejectData: JSObject? = null
        private set

    val isSettled: Boolean get() = settled.count == 0L
    val isRejected: Boolean get() = isSettled && resolvedData == null

    /** Waits until the call is resolved or rejected; false on time-out. */
    fun awaitSettled(timeoutMs: Long = 10_000): Boolean = settled.await(timeoutMs, TimeUnit.MILLISECONDS)

    fun getString(name: String): String? = getString(name, null)
    fun getString(name: String, defaultValue: String?): String? {
        val value = data.opt(name)
        return if (value is String) value else defaultValue
    }

    fun getInt(name: String): Int? = getInt(name, null)
    fun getInt(name: String, defaultValue: Int?): Int? {
        val value = data.opt(name)
        // Any number is accepted here and truncated, so 2.7 gives 2; Capacitor's PluginCall
        // returns the default unless the value is an Integer.
        return if (value is Number) value.toInt() else defaultValue
    }

    fun getLong(name: String): Long? = getLong(name, null)
    fun getLong(name: String, defaultValue: Long?): Long? {
        val value = data.opt(name)
        return if (value is Number) value.toLong() else defaultValue
    }

    fun getDouble(name: String): Double? {
        val value = data.opt(name)
        return if (value is Number) value.toDouble() else null
    }

    fun getBoolean(name: String): Boolean? = getBoolean(name, null)
    fun getBoolean(name: String, defaultValue: Boolean?): Boolean? {
        val value = data.opt(name)
        return if (value is Boolean) value else defaultValue
    }

    fun getObject(name: String): JSObject? = getObject(name, null)
    fun getObject(name: String, defaultValue: JSObject?): JSObject? {
        val value = data.opt(name)
        return if (value is JSONObject) JSObject.fromJSONObject(value) else defaultValue
    }

    fun getArray(name: String): JSArray? = getArray(name, null)
    fun getArray(name: String, defaultValue: JSArray?): JSArray? {
        val value = data.opt(name)
        return if (value is JSONArray) JSArray(value.toString()) else defaultValue
    }

    fun hasOption(name: String): Boolean = data.has(name)

    fun resolve() = resolve(JSObject())

    fun resolve(data: JSObject) {
        synchronized(this) {
            if (isSettled) return
            resolvedData = data
            settled.countDown()
        }
    }

    fun reject(msg: String) = reject(msg, null, null, null)
    fun reject(msg: String, ex: Exception?) = reject(msg, null, ex, null)
    fun reject(msg: String, code: String?) = reject(msg, code, null, null)
    fun reject(msg: String, code: String?, ex: Exception?) = reject(msg, code, ex, null)

    fun reject(msg: String, code: String?, ex: Exception?, data: JSObject?) {
        synchronized(this) {
            if (isSettled) return
            rejectMessage = msg
            rejectCode = code
            rejectException = ex
            rejectData = data
            settled.countDown()
        }
    }
}
