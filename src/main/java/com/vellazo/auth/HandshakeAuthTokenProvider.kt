package com.vellazo.auth

/** Supplies the `subject_token` the SDK exchanges with Auth0 for a Lucra session.
 * Must return within [HANDSHAKE_TOKEN_PROVIDER_TIMEOUT_MS].
 */
interface HandshakeAuthTokenProvider {
    /**
     * A throw becomes ProviderFailed; overrunning the timeout becomes ProviderTimedOut.
     */
    suspend fun token(): String
    val bypassTosAgreement: Boolean get() = false
}
