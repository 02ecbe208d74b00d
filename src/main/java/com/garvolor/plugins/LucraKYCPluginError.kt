package com.garvolor.plugins

import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Extension functions for PluginCall to provide standardized error handling
 */

/**
 * Reject the plugin call with a standardized error
 */
fun PluginCall.rejectWithError(error: LucraPluginError, details: String? = null) {
    // A new formatter is built on every call because SimpleDateFormat is not thread-safe. The "Z"
    // pattern gives an offset such as +0000, not a literal Z. Locale.US keeps the digits ASCII.
    val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
    
    val errorObject = JSONObject().apply {
        put("error", JSONObject().apply {
            put("code", error.errorCode)
            put("message", error.message)
            // JSONObject.NULL keeps the "details" key present as JSON null. Putting a plain null
            // would drop the key.
            put("details", details ?: JSONObject.NULL)
        })
        put("timestamp", timestamp)
    }
    
    val jsData = JSObject.fromJSONObject(errorObject)
    // The code and message are passed both as reject arguments and inside the data payload, so the
    // two must not diverge.
    reject(error.message, error.errorCode, null, jsData)
}

/**
 * Reject the plugin call with a custom error code and message
 */
fun PluginCall.rejectWithCustomError(code: String, message: String, details: String? = null) {
    val timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
    
    val errorObject = JSONObject().apply {
        put("error", JSONObject().apply {
            put("code", code)
            put("message", message)
            put("details", details ?: JSONObject.NULL)
        })
        put("timestamp", timestamp)
    }
    
    val jsData = JSObject.fromJSONObject(errorObject)
    reject(message, code, null, jsData)
}

/**
 * Resolve the plugin call with success data
 */
fun PluginCall.resolveWithSuccess(data: JSObject? = null) {
    // A passed-in object is changed in place, and any "success" or "timestamp" keys it already has
    // are overwritten.
    val successData = data ?: JSObject()
    successData.put("success", true)
    successData.put("timestamp", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date()))
    resolve(successData)
}

/**
 * Resolve with success and additional data from a map
 */
fun PluginCall.resolveWithSuccess(data: Map<String, Any?>) {
    val successData = JSObject()
    data.forEach { (key, value) ->
        successData.put(key, value)
    }
    // These go in after the map entries, so map keys named "success" or "timestamp" are replaced.
    successData.put("success", true)
    successData.put("timestamp", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date()))
    resolve(successData)
}
