/*
 * Turns a Flow of Async<AffectedIds> score-submission outcomes into callback calls: a Fail becomes
 * a Failure holding a LocationError for a VelveTecError or an APIError otherwise, and a Success
 * becomes an output that lists the affected and failed matchup ids.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.matchup.AffectedIds
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitScoreResultCollector(
    private val onResult: (PoolTournament.SubmitTournamentScoreMatchingResult) -> Unit
) : FlowCollector<Async<AffectedIds>> {
    /**
     * Only Fail and Success produce a callback; any other state the flow emits is ignored.
     */
    override suspend fun emit(value: Async<AffectedIds>) {
        if (value is Fail) {
            val errorMsg: String = value.error.localizedMessage ?: ""
            // VelveTec failures are reported as location errors, everything else as API errors
            val result: PoolTournament.SubmitTournamentScoreMatchingResult = if (value.error is VelveTecError) {
                PoolTournament.SubmitTournamentScoreMatchingResult.Failure(PoolTournament.FailedTournamentCall.LocationError(errorMsg))
            } else {
                PoolTournament.SubmitTournamentScoreMatchingResult.Failure(PoolTournament.FailedTournamentCall.APIError(errorMsg))
            }
            onResult(result)
        } else if (value is Success) {
            val ids: AffectedIds = value()
            // The arguments are positional, with affectedMatchupIds first and failedMatchupIds
            // second, so swapping them would swap the two lists in the result.
            onResult(
                PoolTournament.SubmitTournamentScoreMatchingResult.SubmitTournamentScoreMatchingOutput(
                    ids.affectedMatchupIds,
                    ids.failedMatchupIds
                )
            )
        }
    }
}
