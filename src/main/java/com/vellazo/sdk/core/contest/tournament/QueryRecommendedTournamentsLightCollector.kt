/*
 * Maps Async states of a light recommended-tournaments query onto
 * QueryRecommendedTournamentsLightResult through onResult. A Fail becomes a Failure wrapping
 * LocationError when the error is a VelveTecError, and APIError otherwise. A Success converts each
 * RecommendedPoolTournamentLight with toRecommendedTournamentLight. Any other state causes no
 * callback.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.matchup.RecommendedPoolTournamentLight
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.LocationError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.QueryRecommendedTournamentsLightResult

import kotlinx.coroutines.flow.FlowCollector

internal class QueryRecommendedTournamentsLightCollector(
    private val onResult: (QueryRecommendedTournamentsLightResult) -> Unit,
) : FlowCollector<Async<List<RecommendedPoolTournamentLight>>> {

    override suspend fun emit(value: Async<List<RecommendedPoolTournamentLight>>) {
        when (value) {
            is Fail -> {
                val error = value.error
                // Falling back to an empty string keeps the failure message non-null.
                val errorMessage = error.localizedMessage ?: ""
                val result = when (error) {
                    is VelveTecError -> QueryRecommendedTournamentsLightResult.Failure(
                        LocationError(errorMessage)
                    )

                    else -> QueryRecommendedTournamentsLightResult.Failure(
                        FailedTournamentCall.APIError(errorMessage)
                    )
                }
                onResult(result)
            }

            is Success -> {
                // There is no null check here. An empty list is passed on as an empty output
                // rather than as a failure.
                val recommendedTournamentsLight = value.invoke()
                onResult(QueryRecommendedTournamentsLightResult.RecommendedTournamentsOutput(
                    recommendedTournamentsLight.map { it.toRecommendedTournamentLight() }
                ))
            }

            else -> {
                // do nothing
            }
        }
    }
}
