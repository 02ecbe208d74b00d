/*
 * Stores a few per-user values (a login flag, last tournament location id, last email, an FCM
 * token and a background timestamp) in one Preferences DataStore and reads them back. Each write
 * is a suspend edit call. Four getters suspend and read only the first snapshot the store emits,
 * while the FCM token is returned as a Flow that keeps emitting. Every instance reaches the same
 * store through the Context extension in the companion object.
 */
package com.vellazo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class UserPreferences(context: Context) {
    private val userStore = context.userStore

    private val _successfullyLoggedInBefore = booleanPreferencesKey("has_successfully_logged_in_before")
    private val _lastSelectedTournamentLocationId = stringPreferencesKey("last_selected_tournament_location_id")
    private val _lastEmailUsed = stringPreferencesKey("last_email_used")
    private val _fcmToken = stringPreferencesKey("fcm_token")
    private val _lastHomeScreenToBackgroundDate = longPreferencesKey("last_home_screen_to_background_date")

    suspend fun updateSuccessfullyLoggedInBefore(value: Boolean) {
        userStore.edit { preferences -> preferences[_successfullyLoggedInBefore] = value }
    }

    /**
     * Returns null both when the flag was never written and when the data flow completes without
     * emitting.
     */
    suspend fun getSuccessfullyLoggedInBefore(): Boolean? {
        val preferences = userStore.data.firstOrNull()
        return preferences?.get(_successfullyLoggedInBefore)
    }

    suspend fun updateLastSelectedTournamentLocationId(locationId: String?) {
        // A null id removes the key, so later reads return null rather than an earlier location.
        userStore.edit { preferences -> if (locationId == null) preferences.remove(_lastSelectedTournamentLocationId) else preferences[_lastSelectedTournamentLocationId] = locationId }
    }

    suspend fun getLastSelectedTournamentLocationId(): String? {
        val preferences = userStore.data.firstOrNull()
        return preferences?.get(_lastSelectedTournamentLocationId)
    }

    suspend fun updateLastEmailUsed(value: String) {
        userStore.edit { preferences -> preferences[_lastEmailUsed] = value }
    }

    suspend fun getLastEmailUsed(): String? {
        val preferences = userStore.data.firstOrNull()
        return preferences?.get(_lastEmailUsed)
    }

    suspend fun updateFCMToken(value: String) {
        userStore.edit { preferences -> preferences[_fcmToken] = value }
    }

    /**
     * Unlike the other getters, this stays live: after each edit to the store it emits the current
     * token, or null if none is set.
     */
    fun getFCMToken(): Flow<String?> {
        return userStore.data.map { preferences -> preferences[_fcmToken] }
    }

    suspend fun updateLastHomeScreenToBackgroundDate(value: Long) {
        userStore.edit { preferences -> preferences[_lastHomeScreenToBackgroundDate] = value }
    }

    /**
     * Falls back to -1 when no timestamp is stored, so callers never receive null.
     */
    suspend fun getLastHomeScreenToBackgroundDate(): Long {
        val preferences = userStore.data.firstOrNull()
        return preferences?.get(_lastHomeScreenToBackgroundDate) ?: -1.toLong()
    }

    companion object {
        /**
         * The preferencesDataStore delegate keeps a single DataStore for this file name, so all
         * instances share the same data.
         */
        private val Context.userStore: DataStore<Preferences> by preferencesDataStore("user_preferences")
    }
}
