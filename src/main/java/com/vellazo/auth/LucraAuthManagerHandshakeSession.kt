package com.vellazo.auth

import com.auth0.android.result.Credentials

/**
 * [HandshakeSession] backed by the live [LucraAuthManager]. Credentials only reach the
 * manager through [commitCredentials].
 */
internal class LucraAuthManagerHandshakeSession(
    private val manager: LucraAuthManager,
) : HandshakeSession {
    override suspend fun awaitTenantId(): Unit = manager.awaitTenantId()

    override suspend fun commitCredentials(credentials: Credentials) {
        // Record that the user has signed in before, then store the new credentials.
        manager.updateLoggedInBeforePref(storeLoggedInBefore = true)
        // This runs only after the preference write returns, so the flag is already set when
        // credentials are processed.
        manager.processNewCredentials(credentials)
    }
}
