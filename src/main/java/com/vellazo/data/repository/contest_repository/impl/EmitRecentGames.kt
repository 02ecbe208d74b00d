/*
 * Merges three contest responses into one Success list of recent games and emits it once. The pair
 * and triple helpers fix the response order: completed, sent invites, then in progress.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.IRLCompletedContestsQuery
import com.vellazo.IRLInProgressContestsQuery
import com.vellazo.SentIRLContestInvitesQuery
import com.vellazo.apollo.api.extensions.toLucraGamesMatchup
import com.vellazo.common.Success
import com.vellazo.matchup.RecreationalGameDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Success<List<RecreationalGameDetails>>>.emitRecentGames(
    triple: Triple<
            ApolloResponse<IRLCompletedContestsQuery.Data>,
            ApolloResponse<SentIRLContestInvitesQuery.Data>,
            ApolloResponse<IRLInProgressContestsQuery.Data>
            >,
) {
    // The names follow the order tripleRecentResponses builds: third is in progress, second is
    // sent invites and first is completed.
    val (inProgress, sent, completed) = Triple(
        first = triple.third.data?.games_matchup,
        second = triple.second.data?.games_matchup,
        third = triple.first.data?.games_matchup
    )
    // If any response has no games_matchup list, the result is an empty Success, not partial data.
    emitAll(
        if (inProgress != null && sent != null && completed != null) {
            // The sort is stable, so equal times keep in-progress, sent, completed order. For
            // example, if one game id has matchups created at 10:00 and 09:00, the 09:00 matchup's
            // game is kept.
            flowOf(
                Success(
                    // Sorted by creation time; the first matchup seen for each game id is kept.
                    value = (inProgress.mapNotNull { it.gamesMatchupFragment.toLucraGamesMatchup() }
                            + sent.mapNotNull { it.gamesMatchupFragment.toLucraGamesMatchup() }
                            + completed.mapNotNull { it.gamesMatchupFragment.toLucraGamesMatchup() })
                        .sortedWith(RecentGamesComparator)
                        .map { it.game }
                        .distinctBy { it.id },
                )
            )
        } else {
            flowOf(Success(value = emptyList()))
        }
    )
}
