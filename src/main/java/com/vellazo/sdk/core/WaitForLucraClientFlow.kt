package com.vellazo.sdk.core

import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow that wraps a [LucraClient] flow and, for each client, waits for
 * the SDK initialization to complete. Emits the client if initialization
 * succeeded, or `null` if it failed.
 */
internal class WaitForLucraClientFlow(
    private val source: Flow<LucraClient>
) : Flow<LucraClient?> {
    override suspend fun collect(collector: FlowCollector<LucraClient?>) {
        source.collect { client ->
            val sdkInitializationState = client.requireGraph().sdkInitializationState
            // Suspends until initialization finishes, and the source is not collected further
            // meanwhile, so clients are processed one at a time, in order.
            val initResult = sdkInitializationState.awaitInitializationCompletion()
            collector.emit(
                if (initResult.isSuccessful) client else null
            )
        }
    }
}
