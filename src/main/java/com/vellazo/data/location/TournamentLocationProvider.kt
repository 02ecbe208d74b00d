package com.vellazo.data.location

/**
 * Interface for managing tournament location data.
 * Provides methods to access and store location identifiers for tournament purposes.
 *
 * @see TournamentLocationProviderImpl for the default implementation
 */
interface TournamentLocationProvider {
    /**
     * The current location ID from client-provided data, or null if not set.
     */
    val clientProvidedLocationId: String?

    /**
     * Sets the location ID provided by the client.
     *
     * @param locationId The client-provided location ID, or null to clear
     */
    fun setLocationId(locationId: String?)

    /**
     * Retrieves the last location ID selected by the user.
     *
     * @return The user's last selected location ID, or null if not set
     */
    suspend fun getLastUserSavedLocationId(): String?

    /**
     * Stores the location ID selected by the user.
     *
     * @param locationId The user-selected location ID to store, or null to clear
     */
    suspend fun setLastUserSavedLocationId(locationId: String?)
}
