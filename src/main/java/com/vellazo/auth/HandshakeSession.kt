package com.vellazo.auth

import com.auth0.android.result.Credentials

/** Hooks a handshake sign-in uses to wait for a tenant id and to store the resulting credentials. */
internal interface HandshakeSession {
    /**
     * Receives the Credentials returned by HandshakeTokenExchange.exchange.
     */
    suspend fun commitCredentials(credentials: Credentials)
    suspend fun awaitTenantId()
}
