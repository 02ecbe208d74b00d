package com.vellazo.data.util.security

/**
 * Local cache for VelveTec tokens, stored per key together with the time they were saved.
 */
interface VelveTecTokenPreferencesManager {
    fun setToken(key: String, token: String)

    /**
     * Returns null when no token is stored under key.
     */
    fun getToken(key: String): CachedVelveTecToken?

    fun removeToken(key: String)

    fun clearAllToken()

    data class CachedVelveTecToken(
        val token: String,
        val createdAtMillis: Long,
    )
}
