// Stands in for the Capacitor Android framework (com.capacitorjs:core, not served on Maven Central).
package com.getcapacitor

import org.json.JSONArray
import org.json.JSONException

/** A JSON array passed to and from the web side. */
class JSArray : JSONArray {
    constructor() : super()
    constructor(json: String) : super(json)
    constructor(items: Collection<*>) : super(items)

    /** The items as a list of [T]; throws if one is not a [T]. */
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    fun <T> toList(): List<T> = (0 until length()).map { get(it) as T }
}
