// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import org.json.JSONException
import org.json.JSONObject

/** A JSON object passed to and from the web side; getters answer null instead of throwing, put chains. */
class JSObject : JSONObject {
    constructor() : super()
    constructor(json: String) : super(json)
    constructor(obj: JSONObject, names: Array<String>) : super(obj, names)

    override fun getString(key: String): String? = getString(key, null)

    fun getString(key: String, defaultValue: String?): String? {
        try {
            val value = super.getString(key)
            if (!super.isNull(key)) return value
        } catch (_: JSONException) {
        }
        return defaultValue
    }

    fun getInteger(key: String, defaultValue: Int? = null): Int? =
        try { super.getInt(key) } catch (_: JSONException) { defaultValue }

    fun getBool(key: String, defaultValue: Boolean? = null): Boolean? =
        try { super.getBoolean(key) } catch (_: JSONException) { defaultValue }

    fun getJSObject(name: String, defaultValue: JSObject? = null): JSObject? =
        try {
            val obj = get(name)
            if (obj is JSONObject) fromJSONObject(obj) else defaultValue
        } catch (_: JSONException) {
            defaultValue
        }

    override fun put(key: String, value: Boolean): JSObject { super.put(key, value); return this }
    override fun put(key: String, value: Int): JSObject { super.put(key, value); return this }
    override fun put(key: String, value: Long): JSObject { super.put(key, value); return this }
    override fun put(key: String, value: Double): JSObject { super.put(key, value); return this }
    override fun put(key: String, value: Any?): JSObject { super.put(key, value); return this }
    fun put(key: String, value: String?): JSObject { super.put(key, value); return this }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromJSONObject(obj: JSONObject): JSObject {
            val keys = obj.keys().asSequence().toList().toTypedArray()
            return JSObject(obj, keys)
        }
    }
}
