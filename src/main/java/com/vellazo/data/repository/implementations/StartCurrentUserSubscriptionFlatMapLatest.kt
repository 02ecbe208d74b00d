/*
 * Maps one auth-state value for the user identifier to a flow of current-user state and re-emits
 * that flow into the collector. A resolved id starts the repository's live user subscription,
 * which first emits Loading. A resolved null id or a failure first cancels the running GetUser
 * subscription, then yields signed-out Success(null) or the same Fail. Any other state yields
 * Loading.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

internal class StartCurrentUserSubscriptionFlatMapLatest(
    private val repository: UserRepositoryImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<Async<LucraUser?>>,
        userIdentifierAsync: Async<String?>
    ) {
        // Branch on the auth manager state: propagate signed-out / failure / loading correctly,
        // and only start the subscription when we have a resolved userId.
        val newFlow: Flow<Async<LucraUser?>> = when (userIdentifierAsync) {
            is Success -> {
                val userId = userIdentifierAsync.invoke()
                if (userId != null) {
                    repository.lucraLogger.debug("current user auth state resolved with a userId, starting subscription")
                    // Because of onStart, the collector sees Loading before the first user value
                    // arrives.
                    repository.currentUserSubscriptionFlow(
                        repository.coroutineScope,
                        userId
                    ).onStart { StartCurrentUserSubscriptionLoading(repository)(this) }
                } else {
                    // User is not signed in: cancel any lingering subscription and emit signed-out state
                    repository.userSubFlow.cancelCurrentSubscription(
                        "GetUser",
                        "User repository canceling because user is no longer logged in"
                    )
                    repository.lucraLogger.debug("auth state resolved with null userId, emitting signed out user state")
                    flowOf(Success<LucraUser?>(null))
                }
            }
            is Fail -> {
                repository.userSubFlow.cancelCurrentSubscription(
                    "GetUser",
                    "User repository canceling because user is no longer logged in"
                )
                repository.lucraLogger.logNonFatalException(
                    userIdentifierAsync.error,
                    "authManager.userId failed while observing current user"
                )
                // The error is passed through unchanged, so downstream sees the same cause that
                // was logged.
                flowOf(Fail(userIdentifierAsync.error))
            }
            else -> {
                repository.lucraLogger.debug("authManager.userId is loading, propagating loading state")
                // Covers Loading and any other Async state; this branch cancels no subscription.
                flowOf(Loading())
            }
        }
        // Suspends until newFlow completes; the flowOf branches complete right after their single
        // value.
        collector.emitAll(newFlow)
    }
}
