/*
 * Suspends until a non-null LucraClient is published, waits for its SDK initialization to
 * complete, then calls onSuccess with the client or onFailure with the error.
 */
package com.vellazo.sdk.core

import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun awaitLucraClientAndReport(
    onSuccess: (LucraClient) -> Unit,
    onFailure: (Throwable?, String?) -> Unit,
) {
    // Only the first non-null client is used; any client published later is ignored.
    val client = LucraClient.clientDeferred
        .filterNotNull()
        .first()
    val sdkInitializationState = client.requireGraph().sdkInitializationState
    val initResult = sdkInitializationState.awaitInitializationCompletion()
    if (initResult.isSuccessful) {
        onSuccess(client)
    } else {
        val failure = initResult.asFail()
        // If asFail yields null, onFailure gets a null throwable along with the fixed message.
        onFailure(failure?.error, "Unable to initialize the SDK!")
    }
}
