/*
 * Reports the outcome of a tournament-details request to onResult as a
 * RetrieveTournamentDetailsResult. A Fail maps VelveTecError to LocationError and every other
 * error to APIError. A Success with details converts them through toTournamentDetails. A Success
 * with null becomes an APIError with a fixed message. Any other Async state produces no callback.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.LocationError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.RetrieveTournamentDetailsResult

import kotlinx.coroutines.flow.FlowCollector

internal class RetrieveTournamentDetailsCollector(
    private val onResult: (RetrieveTournamentDetailsResult) -> Unit
) : FlowCollector<Async<UiTournamentDetails>> {

    override suspend fun emit(value: Async<UiTournamentDetails>) {
        when (value) {
            is Fail -> {
                val error = value.error
                // When the error has no localized message, an empty string is used, so the Failure
                // always has text.
                val errorMessage = error.localizedMessage ?: ""
                // VelveTecError is reported as LocationError, and any other error as APIError.
                val result =
                    when (error) {
                        is VelveTecError -> {
                            RetrieveTournamentDetailsResult.Failure(LocationError(errorMessage))
                        }

                        else ->
                            RetrieveTournamentDetailsResult.Failure(
                                FailedTournamentCall.APIError(errorMessage)
                            )
                    }
                onResult(result)
            }

            is Success -> {
                // The Success payload is nullable, so it is checked before conversion rather than
                // assumed to be present.
                val tournamentDetails = value.invoke()
                val result =
                    if (tournamentDetails != null) {
                        RetrieveTournamentDetailsResult.TournamentDetailsOutput(
                            tournamentDetails.toTournamentDetails()
                        )
                    } else {
                        // A null payload is treated as a malformed response and reported with the
                        // same fixed message used by the other tournament collectors.
                        RetrieveTournamentDetailsResult.Failure(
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
