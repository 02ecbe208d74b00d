package com.vellazo.sdk.core

import com.vellazo.auth.HandshakeAuthTokenProvider

/**
 * A [HandshakeAuthTokenProvider] backed by a partner-supplied `partnerToken` callback, which is
 * invoked each time a token is requested.
 */
internal class PartnerHandshakeAuthTokenProvider(
    override val bypassTosAgreement: Boolean,
    private val partnerToken: suspend () -> String,
) : HandshakeAuthTokenProvider {
    /**
     * Any exception thrown by the partner callback propagates unchanged to the caller of token().
     */
    override suspend fun token(): String = partnerToken()
}
