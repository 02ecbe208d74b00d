/*
 * Logs a debug message and emits a single Loading value into the collector; the current-user
 * subscription flow runs this in onStart.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Loading
import kotlinx.coroutines.flow.FlowCollector

internal class StartCurrentUserSubscriptionLoading(
    private val repository: UserRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Async<LucraUser>>) {
        repository.lucraLogger.debug("current user subscription entering loading state")
        collector.emit(Loading())
    }
}
