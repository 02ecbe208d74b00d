// Stand-in for the Auth0 Android client (com.auth0.android:auth0): keeps credentials in shared preferences and renews them with the refresh token when they are about to expire.
package com.auth0.android.authentication.storage

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.result.Credentials
import java.util.Date

class CredentialsManagerException(message: String, cause: Throwable? = null) : Exception(message, cause)

class SharedPreferencesStorage(context: Context, sharedPreferencesName: String = "com.auth0.authentication.storage") {
    internal val prefs: SharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
}

class CredentialsManager(
    private val apiClient: AuthenticationAPIClient,
    private val storage: SharedPreferencesStorage,
) {
    private val prefs get() = storage.prefs

    fun saveCredentials(credentials: Credentials) {
        prefs.edit()
            .putString(KEY_ID_TOKEN, credentials.idToken)
            .putString(KEY_ACCESS_TOKEN, credentials.accessToken)
            .putString(KEY_TYPE, credentials.type)
            .putString(KEY_REFRESH_TOKEN, credentials.refreshToken)
            .putLong(KEY_EXPIRES_AT, credentials.expiresAt.time)
            .putString(KEY_SCOPE, credentials.scope)
            .apply()
    }

    fun clearCredentials() {
        prefs.edit().clear().apply()
    }

    /** True when stored credentials live at least [minTtl] more seconds, or can be renewed. */
    fun hasValidCredentials(minTtl: Long = 0): Boolean {
        // Only a stored access token counts here, unlike the library, which also accepts
        // credentials that hold just an ID token.
        if (prefs.getString(KEY_ACCESS_TOKEN, null) == null) return false
        val expiresAt = prefs.getLong(KEY_EXPIRES_AT, 0)
        return expiresAt - System.currentTimeMillis() > minTtl * 1000 || prefs.getString(KEY_REFRESH_TOKEN, null) != null
    }

    suspend fun awaitCredentials(scope: String?, minTtl: Int, parameters: Map<String, String>): Credentials {
        val stored = read() ?: throw CredentialsManagerException("No Credentials were previously set.")
        // Scopes are compared as whole strings, so a stored "openid profile" against a requested
        // "profile openid" forces a renewal here, unlike the library, which compares them as sets.
        if (stored.expiresAt.time - System.currentTimeMillis() > minTtl * 1000L && (scope == null || scope == stored.scope)) {
            return stored
        }
        val refreshToken = stored.refreshToken
            ?: throw CredentialsManagerException("Credentials need to be renewed but no Refresh Token is available to renew them.")
        val renewed = try {
            apiClient.renewAuth(refreshToken, parameters)
        } catch (e: Exception) {
            throw CredentialsManagerException("An error occurred while trying to use the Refresh Token to renew the Credentials.", e)
        }
        saveCredentials(renewed)
        return renewed
    }

    private fun read(): Credentials? {
        val accessToken = prefs.getString(KEY_ACCESS_TOKEN, null) ?: return null
        return Credentials(
            prefs.getString(KEY_ID_TOKEN, null).orEmpty(),
            accessToken,
            prefs.getString(KEY_TYPE, null) ?: "Bearer",
            prefs.getString(KEY_REFRESH_TOKEN, null),
            Date(prefs.getLong(KEY_EXPIRES_AT, 0)),
            prefs.getString(KEY_SCOPE, null),
        )
    }

    private companion object {
        const val KEY_ID_TOKEN = "com.auth0.id_token"
        const val KEY_ACCESS_TOKEN = "com.auth0.access_token"
        const val KEY_TYPE = "com.auth0.token_type"
        const val KEY_REFRESH_TOKEN = "com.auth0.refresh_token"
        const val KEY_EXPIRES_AT = "com.auth0.cache_expires_at"
        const val KEY_SCOPE = "com.auth0.scope"
    }
}
