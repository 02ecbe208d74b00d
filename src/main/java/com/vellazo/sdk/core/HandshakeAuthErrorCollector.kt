package com.vellazo.sdk.core

import com.vellazo.auth.HandshakeAuthException
import com.vellazo.sdk.core.auth.HandshakeAuthError
import com.vellazo.sdk.core.auth.toSdkError

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a flow of nullable [HandshakeAuthException] down to a
 * `Flow<HandshakeAuthError?>` by running each emission through [toSdkError].
 */
internal class HandshakeAuthErrorCollector(
    private val collector: FlowCollector<HandshakeAuthError?>,
) : FlowCollector<HandshakeAuthException?> {
    override suspend fun emit(value: HandshakeAuthException?) {
        // Null is forwarded as null without calling toSdkError, so every upstream emission reaches
        // the collector.
        collector.emit(value?.toSdkError())
    }
}
