/*
 * Replays locally stored requests. Each method loads a list of JSON strings from SdkPreferences
 * under its own key and decodes each entry as a map of string keys to nullable string values.
 * Events go to the network client's submitData and params go to sendPixel. Each kind has its own
 * busy flag, so events and params can be sent at the same time. Any Throwable ends the pass and is
 * passed to MobileIntelligence.reportError.
 */
package com.caltenor.ai.mdisdk

import android.content.Context

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import mdi.sdk.SdkContextHolder

object StoredEventsSender {
    @Volatile
    private var eventsSending = false
    @Volatile
    private var paramsSending = false

    fun sendStoredEvents(context: Context) {
        // The flag is checked and set under the lock, so only one caller per kind gets through. A
        // second, concurrent caller returns at once and does not wait.
        synchronized(this) {
            if (eventsSending) return
            eventsSending = true
        }
        try {
            val preferences = SdkPreferences.instance
            val resultItems = preferences.loadList(context, "xxdrrEpp6re38")
            if (resultItems != null) {
                for (item in resultItems) {
                    // Null or empty entries are skipped. One entry that fails to decode throws out
                    // of the loop, so later entries are not sent in that pass.
                    if (item != null && item.isNotEmpty()) {
                        val request = Json.decodeFromString(
                            MapSerializer(String.serializer(), String.serializer().nullable),
                            item
                        )
                            .toMutableMap()
                        SdkContextHolder.networkClient.submitData(request, null)
                    }
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        } finally {
            // The flag is cleared in finally, so a failed pass cannot leave it stuck at true and
            // silently block every later call.
            eventsSending = false
        }
    }

    fun sendStoredParams(context: Context) {
        synchronized(this) {
            if (paramsSending) return
            paramsSending = true
        }
        try {
            val preferences = SdkPreferences.instance
            val resultItems = preferences.loadList(context, "ppxxllBBkk22091a")
            if (resultItems != null) {
                for (item in resultItems) {
                    if (item != null && item.isNotEmpty()) {
                        val params = Json.decodeFromString(
                            MapSerializer(String.serializer(), String.serializer().nullable),
                            item
                        )
                        SdkContextHolder.networkClient.sendPixel(params)
                    }
                }
            }
        } catch (e: Throwable) {
            MobileIntelligence.reportError(e)
        } finally {
            paramsSending = false
        }
    }
}
