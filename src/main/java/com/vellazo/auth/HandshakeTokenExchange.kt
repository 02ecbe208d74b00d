package com.vellazo.auth

import com.auth0.android.result.Credentials

/** Exchanges a handshake subject token with Auth0 for credentials. */
fun interface HandshakeTokenExchange {
    /**
     * The only abstract method, so a lambda can implement this interface.
     */
    suspend fun exchange(subjectToken: String, tosAccepted: Boolean): Credentials
}
