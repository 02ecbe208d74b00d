/*
 * Emits one Async value for an in-real-life contest lookup: either the converted games matchup or
 * a generic failure.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.PreloadIRLContestByIdQuery
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.toLucraGamesMatchup
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.matchup.GamesMatchupType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Async<GamesMatchupType?>>.emitFindAndSubIRLContest(
    response: ApolloResponse<PreloadIRLContestByIdQuery.Data>?
) {
    // Only building the value sits inside the try block, so exceptions raised by the downstream
    // collector during emitAll are not caught here.
    return emitAll(
        try {
            // A null response, null data or missing games_matchup_by_pk row gives Success(null),
            // not a failure.
            flowOf(
                Success(
                    response?.data?.games_matchup_by_pk?.let { matchup ->
                        matchup.gamesMatchupFragment.toLucraGamesMatchup()
                    }
                )
            )
        } catch (e: Exception) {
            // Any exception from the conversion becomes a Fail with a fixed message, and the
            // caught exception's details are not included.
            flowOf(Fail(ApolloErrorsException("An unexpected error has occurred")))
        }
    )
}
