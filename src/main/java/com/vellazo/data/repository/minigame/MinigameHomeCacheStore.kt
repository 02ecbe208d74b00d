package com.vellazo.data.repository.minigame

import android.content.Context
import com.vellazo.forge.api.minigame.dto.MinigameHomeGameDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Disk copy of the last fetched minigame home, so a cold start can show games at once. */
interface MinigameHomeCacheStore {
    /** The stored home, or null when none is stored (or it can't be read). */
    fun read(): List<MinigameHomeGameDto>?

    fun write(games: List<MinigameHomeGameDto>)
}

/**
 * Keeps one home per tenant in shared preferences, as JSON. Without a tenant id nothing is read or
 * written, so one tenant's games are never shown to another.
 */
class MinigameHomeCacheStoreImpl(
    context: Context,
    private val tenantIdProvider: () -> String?,
) : MinigameHomeCacheStore {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val serializer = ListSerializer(MinigameHomeGameDto.serializer())
    private val json = Json { ignoreUnknownKeys = true }

    private fun key(): String? = tenantIdProvider()?.takeIf(String::isNotBlank)?.let { "home_$it" }

    override fun read(): List<MinigameHomeGameDto>? {
        val raw = key()?.let { prefs.getString(it, null) } ?: return null
        return try {
            json.decodeFromString(serializer, raw)
        } catch (e: Exception) {
            // A copy written by an older layout is dropped rather than shown.
            null
        }
    }

    override fun write(games: List<MinigameHomeGameDto>) {
        val key = key() ?: return
        prefs.edit().putString(key, json.encodeToString(serializer, games)).apply()
    }

    private companion object {
        const val PREFS_NAME = "lucra_minigame_home_cache"
    }
}
