package com.vellazo.sdk.core

import com.vellazo.auth.HandshakeAuthException
import com.vellazo.sdk.core.auth.HandshakeAuthError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] adapter that maps a flow of [HandshakeAuthException] to a flow of [HandshakeAuthError]
 * (or null) at the emission boundary.
 */
internal class HandshakeAuthErrorFlow(
    private val flow: Flow<HandshakeAuthException?>,
) : Flow<HandshakeAuthError?> {
    /**
     * No state is kept between collections; each collector gets its own adapter over the source
     * flow.
     */
    override suspend fun collect(collector: FlowCollector<HandshakeAuthError?>) {
        flow.collect(HandshakeAuthErrorCollector(collector))
    }
}
