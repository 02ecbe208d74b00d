package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.matchup.RecreationalGameDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failure to load recent games; the flow's type admits only Success values, so no Fail
 * can be emitted.
 */
internal suspend fun FlowCollector<Success<List<RecreationalGameDetails>>>.emitRecentGamesError(
    e: Throwable,
) {
    // The failure is built but not emitted, so the flow completes without a value.
    Fail<List<RecreationalGameDetails>>(
        error = ApolloErrorsException("Error retrieving recent games")
    )
}
