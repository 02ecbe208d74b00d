package com.vellazo.data.location.impl

import com.vellazo.UserPreferences
import com.vellazo.data.location.TournamentLocationProvider

/**
 * Implementation of the [TournamentLocationProvider] interface.
 *
 * This class provides functionality for managing tournament location IDs,
 * allowing a temporary location to be set and the user's choice to be stored
 * in user preferences.
 *
 * @property userPreferences The manager for user preferences storage
 */
class TournamentLocationProviderImpl(
    private val userPreferences: UserPreferences,
) : TournamentLocationProvider {
    /**
     * In-memory storage for the client-provided location ID.
     */
    private var clientLocationId: String? = null

    /**
     * Gets the current client-provided location ID.
     *
     * @return The temporary location ID or null if not set
     */
    override val clientProvidedLocationId: String?
        get() = clientLocationId

    /**
     * Sets a temporary location ID.
     *
     * @param locationId The location ID to set, or null to clear
     */
    override fun setLocationId(locationId: String?) {
        // Kept only in memory. It never reaches userPreferences and is gone once this instance is.
        clientLocationId = locationId
    }

    /**
     * Retrieves the user's last saved location preference from user preferences.
     *
     * @return The saved location ID or null if not set
     */
    override suspend fun getLastUserSavedLocationId(): String? = userPreferences.getLastSelectedTournamentLocationId()

    /**
     * Stores a location ID in user preferences.
     *
     * @param locationId The location ID to store, or null to clear
     */
    override suspend fun setLastUserSavedLocationId(locationId: String?) {
        // Unlike setLocationId, this persists the value. Null is forwarded unchanged.
        userPreferences.updateLastSelectedTournamentLocationId(locationId)
    }
}
