package com.garvolor.plugins

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.max

/**
 * Rolling upload-throughput history: each sample holds the bytes sent and the
 * start/end time of the transfer. Kept bounded (last [CAPACITY] samples) so it
 * never grows unbounded; concurrent access is serialized with a synchronized
 * block.
 */
object UplinkSamples {
    private const val PREFS = "ssg_uplink_samples"
    private const val KEY = "samples"

    /** Maximum number of samples retained. */
    const val CAPACITY = 20

    private val lock = Any()

    /** Record one transfer's bytes/duration. Skipped (not recorded) when
     *  either is non-positive. */
    fun record(context: Context, bytes: Long, durationMs: Long) {
        // Dropping non-positive input guarantees every stored sample has bytes > 0 and endMs >
        // startMs.
        if (bytes <= 0 || durationMs <= 0) return
        val now = System.currentTimeMillis()
        val sample = JSONObject()
            .put("bytes", bytes)
            .put("startMs", now - durationMs)
            .put("endMs", now)
        // Reading, appending and writing happen under one lock so two concurrent records in this
        // process cannot read the same array and lose a sample.
        synchronized(lock) {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val existing = parse(prefs.getString(KEY, null))
            existing.put(sample)
            val trimmed = JSONArray()
            // With 21 entries after the append, start = 1 and indices 1..20 are kept, dropping
            // only the oldest.
            val start = max(0, existing.length() - CAPACITY)
            for (i in start until existing.length()) {
                trimmed.put(existing.get(i))
            }
            prefs.edit().putString(KEY, trimmed.toString()).apply()
        }
    }

    /** The current samples, most-recent-appended last. */
    fun read(context: Context): JSONArray = synchronized(lock) {
        parse(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null))
    }

    private fun parse(json: String?): JSONArray {
        if (json.isNullOrEmpty()) return JSONArray()
        return try {
            JSONArray(json)
        } catch (_: Throwable) {
            JSONArray()
        }
    }
}
