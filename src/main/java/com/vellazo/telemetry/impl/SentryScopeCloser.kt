package com.vellazo.telemetry.impl

import io.sentry.IScopes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Closes a retired Sentry scope chain off the caller's thread, reporting any failure to
 * [onFailure].
 */
internal class SentryScopeCloser(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val onFailure: (Throwable) -> Unit,
) {
    /**
     * The SupervisorJob keeps one failed child from cancelling this scope, so later closes still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    fun closeAsync(scopes: IScopes) {
        scope.launch {
            // Failures go to onFailure rather than to the dispatcher's uncaught-exception
            // handling.
            try {
                scopes.close()
            } catch (throwable: Throwable) {
                onFailure(throwable)
            }
        }
    }
}
