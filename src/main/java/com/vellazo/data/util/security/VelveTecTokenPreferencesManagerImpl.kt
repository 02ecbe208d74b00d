/*
 * Keeps each token in SharedPreferences under its key, with its save time under a derived key
 * beside it, so the two are written, read and removed as a pair. Every write commits
 * synchronously.
 */
package com.vellazo.data.util.security

import android.content.SharedPreferences
import androidx.core.content.edit

class VelveTecTokenPreferencesManagerImpl(
    private val sharedPreferences: SharedPreferences,
    private val currentTimeMillis: () -> Long = System::currentTimeMillis,
) : VelveTecTokenPreferencesManager {
    override fun setToken(key: String, token: String) {
        sharedPreferences.edit(commit = true) {
            putString(key, token)
            putLong(createdAtKey(key), currentTimeMillis())
        }
    }

    override fun getToken(key: String): VelveTecTokenPreferencesManager.CachedVelveTecToken? {
        val token = sharedPreferences.getString(key, null) ?: return null
        // A token found without its timestamp reads back with createdAtMillis 0.
        val createdAtMillis = sharedPreferences.getLong(createdAtKey(key), 0L)
        return VelveTecTokenPreferencesManager.CachedVelveTecToken(token, createdAtMillis)
    }

    override fun removeToken(key: String) {
        sharedPreferences.edit(commit = true) {
            remove(key)
            remove(createdAtKey(key))
        }
    }

    override fun clearAllToken() {
        // clear() removes every entry in these preferences, not only token keys and timestamps.
        sharedPreferences.edit(commit = true) { clear() }
    }

    /**
     * For key "auth", the save time is stored under "auth.createdAtMillis".
     */
    private fun createdAtKey(key: String) = "$key.createdAtMillis"
}
