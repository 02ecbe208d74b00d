/*
 * Turns a Flow of Async<Boolean> join outcomes into callback calls: each Fail becomes a
 * JoinTournamentResult.Failure, which is a LocationError when the error is a VelveTecError and an
 * APIError otherwise, and each Success becomes JoinTournamentResult.Success.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import kotlinx.coroutines.flow.FlowCollector

internal class JoinTournamentResultCollector(
    private val onResult: (PoolTournament.JoinTournamentResult) -> Unit
) : FlowCollector<Async<Boolean>> {
    /**
     * Async states other than Fail and Success reach neither branch, so onResult is not called for
     * them.
     */
    override suspend fun emit(value: Async<Boolean>) {
        if (value is Fail) {
            // A null localizedMessage becomes an empty string, so the failure types still get a
            // non-null message.
            val errorMsg: String = value.error.localizedMessage ?: ""
            // VelveTec failures are reported as location errors, everything else as API errors
            val result: PoolTournament.JoinTournamentResult = if (value.error is VelveTecError) {
                PoolTournament.JoinTournamentResult.Failure(PoolTournament.FailedTournamentCall.LocationError(errorMsg))
            } else {
                PoolTournament.JoinTournamentResult.Failure(PoolTournament.FailedTournamentCall.APIError(errorMsg))
            }
            onResult(result)
        } else if (value is Success) {
            onResult(PoolTournament.JoinTournamentResult.Success)
        }
    }
}
