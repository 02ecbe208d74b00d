/*
 * Builds a RetrieveTournamentResult from a tournament matchup flow, combined with UI details that
 * are loaded concurrently and supplied as a Deferred. On Fail, the details are no longer needed,
 * so the Deferred is cancelled before the failure is reported. On Success, the collector suspends
 * until the details are ready, then attaches them to the tournament through toTournament. The
 * Deferred holds a nullable value, and that value is passed on unchanged. Other Async states are
 * ignored.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.LocationError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.RetrieveTournamentResult

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

internal class RetrieveTournamentCollector(
    private val uiDetailsDeferred: Deferred<UiTournamentDetails?>,
    private val onResult: (RetrieveTournamentResult) -> Unit
) : FlowCollector<Async<TournamentMatchupType>> {

    override suspend fun emit(value: Async<TournamentMatchupType>) {
        when (value) {
            is Fail -> {
                // Cancelling first stops the parallel details load from continuing for a result
                // that will never be used.
                uiDetailsDeferred.cancel()
                val error = value.error
                // A null localized message becomes an empty string in the reported failure.
                val errorMessage = error.localizedMessage ?: ""
                val result =
                        when (error) {
                            is VelveTecError -> {
                                RetrieveTournamentResult.Failure(LocationError(errorMessage))
                            }
                            else ->
                                    RetrieveTournamentResult.Failure(
                                            FailedTournamentCall.APIError(errorMessage)
                                    )
                        }
                onResult(result)
            }
            is Success -> {
                // The await happens before the null check. A null matchup therefore still waits
                // for the details, which are then discarded.
                val uiTournamentDetails = uiDetailsDeferred.await()
                val tournamentMatchup = value.invoke()
                val result =
                        if (tournamentMatchup != null) {
                            RetrieveTournamentResult.RetrieveTournamentOutput(
                                    tournamentMatchup.toTournament(uiTournamentDetails)
                            )
                        } else {
                            // A Success carrying no matchup is reported as an API error with a
                            // fixed message.
                            RetrieveTournamentResult.Failure(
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
