package com.vellazo.auth

/** Whether a [HandshakeAuthTokenProvider] may bypass the HandshakeTOS agreement. */
fun interface HandshakeTosBypassAuthorization {
    suspend fun isAllowed(): Boolean

    /**
     * Denied is a shared default whose answer is always false.
     */
    companion object {
        /** Never allows the bypass. */
        val Denied = HandshakeTosBypassAuthorization { false }
    }
}
