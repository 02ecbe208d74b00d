/*
 * As a coroutine context element, it logs uncaught coroutine exceptions as non-fatal through the
 * client graph's logger; nothing is logged when the graph or logger is null.
 */
package com.vellazo.sdk.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class LucraClientExceptionHandler(
    private val client: LucraClient,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        client.lucraSdkGraph
            ?.lucraLogger
            ?.logNonFatalException(exception, "A LucraClient error has occurred")
    }
}
