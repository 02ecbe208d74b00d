package com.vellazo.auth

import com.auth0.android.result.Credentials

// wraps the Auth0 CredentialsManager calls the SDK uses
interface CredentialsFacade {
    /**
     * minTTL is an Int here but a Long in hasValidCredentials; both pass straight to the Auth0
     * manager.
     */
    suspend fun awaitCredentials(minTTL: Int, parameters: Map<String, String>): Credentials

    fun hasValidCredentials(minTTL: Long): Boolean

    fun saveCredentials(credentials: Credentials)

    fun clearCredentials()
}
