/*
 * Implements CredentialsFacade by handing each call straight to the wrapped Auth0
 * CredentialsManager, adding no state or logic of its own.
 */
package com.vellazo.auth

import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.result.Credentials

internal class Auth0CredentialsFacade(
    private val credentialsManager: CredentialsManager
) : CredentialsFacade {

    override suspend fun awaitCredentials(minTTL: Int, parameters: Map<String, String>): Credentials {
        // Passes null as the scope, so only minTTL and the extra parameters shape the credentials
        // request.
        return credentialsManager.awaitCredentials(null, minTTL, parameters)
    }

    override fun hasValidCredentials(minTTL: Long): Boolean {
        return credentialsManager.hasValidCredentials(minTTL)
    }

    override fun saveCredentials(credentials: Credentials) {
        credentialsManager.saveCredentials(credentials)
    }

    override fun clearCredentials() {
        credentialsManager.clearCredentials()
    }
}
