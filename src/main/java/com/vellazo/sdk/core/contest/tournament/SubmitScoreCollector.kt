/*
 * Reports the result of a score submission to onResult as a SubmitTournamentScoreResult. A Fail
 * becomes a Failure: a LocationError for VelveTecError, an APIError otherwise. A Success holding
 * the updated matchup is converted with toTournament and wrapped in SubmitTournamentsScoreOutput.
 * A Success holding null is reported as an API error. Emissions of any other Async state are
 * ignored.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.LocationError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.SubmitTournamentScoreResult

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitScoreCollector(
        private val onResult: (SubmitTournamentScoreResult) -> Unit,
) : FlowCollector<Async<TournamentMatchupType>> {

    override suspend fun emit(value: Async<TournamentMatchupType>) {
        when (value) {
            is Fail -> {
                val error = value.error
                // An empty string replaces a null localized message.
                val errorMessage = error.localizedMessage ?: ""
                val result =
                        when (error) {
                            is VelveTecError -> {
                                SubmitTournamentScoreResult.Failure(LocationError(errorMessage))
                            }
                            else ->
                                    SubmitTournamentScoreResult.Failure(
                                            FailedTournamentCall.APIError(errorMessage)
                                    )
                        }
                onResult(result)
            }
            is Success -> {
                // The updated matchup returned after submission is nullable, so its absence is
                // handled explicitly instead of throwing.
                val tournamentMatchup = value.invoke()
                val result =
                        if (tournamentMatchup != null) {
                            SubmitTournamentScoreResult.SubmitTournamentsScoreOutput(
                                    tournamentMatchup.toTournament()
                            )
                        } else {
                            // A missing matchup after a successful call is treated as an invalid
                            // response.
                            SubmitTournamentScoreResult.Failure(
                                    FailedTournamentCall.APIError("invalid tournament response")
                            )
                        }
                onResult(result)
            }
            else -> {
                // do nothing
            }
        }
    }
}
