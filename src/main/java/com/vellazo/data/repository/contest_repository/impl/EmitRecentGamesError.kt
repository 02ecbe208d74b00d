/*
 * Emits a single Fail for a recent-games failure; the message is fixed and the passed Throwable e
 * is not included.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.matchup.RecreationalGameDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failure to load recent games as a Fail value.
 */
internal suspend fun FlowCollector<Async<List<RecreationalGameDetails>>>.emitRecentGamesError(
    e: Throwable,
) {
    // Uses emit directly, so exactly one value is sent.
    emit(
        Fail<List<RecreationalGameDetails>>(
            error = ApolloErrorsException("Error retrieving recent games")
        )
    )
}
