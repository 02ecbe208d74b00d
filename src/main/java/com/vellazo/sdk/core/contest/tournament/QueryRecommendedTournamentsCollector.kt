/*
 * Converts each Async state of a recommended-tournaments query into a
 * QueryRecommendedTournamentsResult delivered through onResult. A Fail yields a Failure: a
 * LocationError for VelveTecError and an APIError for anything else, carrying the error's
 * localized message or an empty string. A Success maps every TournamentMatchupType to a tournament
 * with toTournament and wraps the list in RecommendedTournamentsOutput. Other Async states are
 * dropped, so onResult runs once per Fail or Success emission.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.LocationError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.QueryRecommendedTournamentsResult

import kotlinx.coroutines.flow.FlowCollector

internal class QueryRecommendedTournamentsCollector(
        private val onResult: (QueryRecommendedTournamentsResult) -> Unit,
) : FlowCollector<Async<List<TournamentMatchupType>>> {

    override suspend fun emit(value: Async<List<TournamentMatchupType>>) {
        when (value) {
            is Fail -> {
                val error = value.error
                val errorMessage = error.localizedMessage ?: ""
                // VelveTecError is kept apart as a LocationError so callers can separate location
                // checks from general API failures.
                val result =
                        when (error) {
                            is VelveTecError -> {
                                QueryRecommendedTournamentsResult.Failure(
                                        LocationError(errorMessage)
                                )
                            }
                            else ->
                                    QueryRecommendedTournamentsResult.Failure(
                                            FailedTournamentCall.APIError(errorMessage)
                                    )
                        }
                onResult(result)
            }
            is Success -> {
                // The list is used without a null check. An empty list produces an empty
                // RecommendedTournamentsOutput, not a Failure.
                val tournamentMatchups = value.invoke()
                onResult(
                        QueryRecommendedTournamentsResult.RecommendedTournamentsOutput(
                                tournamentMatchups.map { matchup ->
                                    matchup.toTournament()
                                }
                        )
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
