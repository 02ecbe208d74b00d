/*
 * Turns each Async state of a join-info lookup into a JoinTournamentResult, either directly for
 * failures or by handing the join to PoolTournamentImpl. A Fail becomes a Failure. A Success that
 * carries join info is routed by isFreeEntry to the real-money or the free join path on impl,
 * which receives onResult and reports the outcome itself. Any other Async state is ignored, so
 * those emissions produce no callback.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.DemographicUserProperties
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.matchup.MatchupJoinInfo
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.LocationError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.JoinTournamentResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.JoinTournamentResult.Failure

import kotlinx.coroutines.flow.FlowCollector

internal class JoinTournamentCollector(
    private val onResult: (JoinTournamentResult) -> Unit,
    private val impl: PoolTournamentImpl,
    private val tournamentId: String,
    private val demographicConfig: DemographicUserProperties
) : FlowCollector<Async<MatchupJoinInfo>> {

    override suspend fun emit(value: Async<MatchupJoinInfo>) {
        when (value) {
            is Fail -> {
                val error = value.error
                // A null localizedMessage is replaced by an empty string, so both failure types
                // always receive a non-null message.
                val errorMessage = error.localizedMessage ?: ""
                // VelveTecError becomes LocationError so callers can tell location checks apart
                // from other API failures.
                val result = when (error) {
                    is VelveTecError -> Failure(LocationError(errorMessage))
                    else -> Failure(FailedTournamentCall.APIError(errorMessage))
                }

                onResult(result)
            }
            is Success -> {
                val tournamentMatchupInfo = value.invoke()

                // A Success can still hold null. It is reported as an API error, and the return
                // keeps the join from being attempted.
                if (tournamentMatchupInfo == null) {
                    onResult(Failure(FailedTournamentCall.APIError("Failed to fetch matchup")))
                    return
                }

                // Only paid entries pass buyInAmount on. In both branches this collector does not
                // call onResult itself; the impl method does.
                if(!tournamentMatchupInfo.isFreeEntry){
                    impl.tryToJoinRealMoneyTournament(
                        tournamentId,
                        tournamentMatchupInfo.buyInAmount,
                        tournamentMatchupInfo.minigameEnabled,
                        demographicConfig,
                        onResult
                    )
                } else {
                    impl.tryToJoinFreeBuyInTournament(tournamentId, tournamentMatchupInfo.minigameEnabled, demographicConfig, onResult)
                }
            }
            else -> { /* do nothing */ }
        }
    }
}
