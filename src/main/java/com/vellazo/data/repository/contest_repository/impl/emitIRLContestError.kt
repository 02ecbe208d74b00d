/*
 * Emits a single Fail with a fixed generic message into an IRL contest flow, and the given
 * throwable is not included in it.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.matchup.GamesMatchupType
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Async<GamesMatchupType?>>.emitIRLContestError(
    e: Throwable
) {
    emit(Fail(ApolloErrorsException("An unexpected error has occurred")))
}
