/*
 * Turns tournament repository flows into one-shot suspend results for the tournament details
 * state: loading details and the game id, marking a round viewed, and joining. Each read waits for
 * the first Success or Fail emission. Failures become messages or null, and some are logged as
 * non-fatal. Joining first runs the funds check through UserDelegate. It then applies the
 * demographic, identity and funds gates in a fixed order before calling the repository under a
 * ten-second timeout.
 */
package com.vellazo.tournament_details.state.delegates

import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.common.isZero
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.AttemptScore
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal const val JOIN_TOURNAMENT_TIMEOUT_MS = 10_000L

internal class MatchupDelegate(
    private val tournamentRepository: TournamentRepository,
    private val userDelegate: UserDelegate,
    private val lucraLogger: LucraLogger,
) {
    internal suspend fun getTournamentDetailsUi(
        tournamentId: String,
        requireAuth: Boolean?,
        leaderboardLimit: Int? = null,
        leaderboardOffset: Int? = null,
    ): GetUiTournamentDetailsResult {
        // Skips every emission that is neither Success nor Fail and suspends until one of those
        // arrives.
        val tournamentDetailsResellAsync = tournamentRepository.findTournamentDetailsUi(
            tournamentId,
            requireAuth,
            leaderboardLimit,
            leaderboardOffset,
        ).first { it is Success || it is Fail }

        val tournamentDetails = tournamentDetailsResellAsync()

        // A Fail whose error has no message falls back to the generic text.
        if (tournamentDetailsResellAsync is Fail) {
            return GetUiTournamentDetailsResult.Failed(
                tournamentDetailsResellAsync.error.message ?: "An unexpected error has occurred"
            )
        }

        // A Success that carries no details is reported as a failure with "Tournament not found",
        // not as success.
        if (tournamentDetails == null) {
            return GetUiTournamentDetailsResult.Failed("Tournament not found")
        }

        return GetUiTournamentDetailsResult.Success(tournamentDetails)
    }

    internal suspend fun getTournamentGameId(
        tournamentId: String,
        requireAuth: Boolean?,
    ): String? {
        val async = tournamentRepository.findTournamentGameId(
            tournamentId,
            requireAuth
        ).first { it is Success || it is Fail }

        // Failures are logged as non-fatal and collapse to null, the same result the caller gets
        // for a missing id.
        if (async is Fail) {
            lucraLogger.logNonFatalException(
                async.error,
                "getTournamentGameId: Fail tournamentId=[$tournamentId]"
            )
            return null
        }

        val gameId = async()
        // Null, empty or whitespace-only ids all become null, so callers receive either a usable
        // id or null.
        return gameId.takeIf { !it.isNullOrBlank() }
    }

    /**
     * Only the highest attempt is sent to the repository; an empty list returns before any
     * repository call.
     */
    internal suspend fun markRoundAsViewed(tournamentId: String, attemptScores: List<AttemptScore>) {
        if (attemptScores.isEmpty()) {
            return
        }
        // Linear scan for the maximum: attempts 1, 3, 2 give 3.
        var maxAttempt = attemptScores.first().attempt
        attemptScores.forEach {
            if (maxAttempt < it.attempt) {
                maxAttempt = it.attempt
            }
        }
        // Collects every emission until the flow ends but reacts only to Fail and Success; a
        // Success whose status string equals "error" is still logged as a warning.
        tournamentRepository.markRoundAsComplete(tournamentId, maxAttempt).collect { async ->
            val status = async()
            when (async) {
                is Fail -> {
                    lucraLogger.warning("markRoundAsComplete failed tournamentId=[$tournamentId] data=$status")
                }
                is Success -> {
                    if (status == "error") {
                        lucraLogger.warning("markRoundAsComplete returned a status of error tournamentId=[$tournamentId]")
                    }
                }
                else -> {
                    // Only processing finished states
                }
            }
        }
    }

    /**
     * The gates below run in order and the first match returns. For example, a 5.0 buy-in with KYC
     * deferred and demographics missing returns DemographicCollectionRequired even when funds are
     * also insufficient.
     */
    internal suspend fun joinTournament(
        velveTecContext: VelveTecContext,
        matchupId: String,
        authedUser: LucraUser,
        buyInAmount: Double,
        privateJoinCode: String? = null,
        demographicConfig: DemographicUserProperties = DemographicUserProperties(),
    ): JoinTournamentResult {
        val isFreeEntry = buyInAmount.isZero()
        // The third argument is true only for paid entries with KYC deferred until withdrawal. The
        // status is computed once and reused by the gates below.
        val fundsCheckStatus = userDelegate.checkForSufficientFunds(
            authedUser,
            buyInAmount,
            !isFreeEntry && demographicConfig.deferKycUntilWithdrawal,
        )

        // Funded flow with deferred KYC: gate join on demographic collection.
        if (!isFreeEntry
            && demographicConfig.deferKycUntilWithdrawal
            && authedUser.requiresDemographicCollection(demographicConfig)
        ) {
            return JoinTournamentResult.DemographicCollectionRequired
        }

        // Funded flow: KYC gate only when KYC is not deferred until withdrawal.
        if (!isFreeEntry
            && !demographicConfig.deferKycUntilWithdrawal
            && fundsCheckStatus == FundsCheckStatus.IdVerificationRequired
        ) {
            return JoinTournamentResult.IdVerificationRequired
        }

        // Free-entry flow: gate join on demographic collection.
        if (isFreeEntry && authedUser.requiresDemographicCollection(demographicConfig)) {
            return JoinTournamentResult.DemographicCollectionRequired
        }

        // Applies to free and paid entries alike. An IdVerificationRequired status on a free
        // entry, or with KYC deferred, passes every gate and reaches the join call.
        if (fundsCheckStatus == FundsCheckStatus.InsufficientFunds) {
            return JoinTournamentResult.InsufficientFunds
        }

        val joinTournamentAsync = try {
            // Only the timeout's own exception is caught, so cancellation of the calling coroutine
            // still propagates.
            withTimeout(JOIN_TOURNAMENT_TIMEOUT_MILLIS) {
                tournamentRepository.joinTournament(velveTecContext, matchupId, privateJoinCode).firstCompletion()
            }
        } catch (e: TimeoutCancellationException) {
            lucraLogger.logNonFatalException(e, "joinTournament: timed out matchupId=[$matchupId]")
            return JoinTournamentResult.TimedOut
        }

        if (joinTournamentAsync is Fail) {
            lucraLogger.logNonFatalException(
                joinTournamentAsync.error,
                "joinTournament: Fail matchupId=[$matchupId]"
            )
            return JoinTournamentResult.Failed(
                joinTournamentAsync.error.message ?: "An unexpected error has occurred"
            )
        }

        if (joinTournamentAsync is Success) {
            return JoinTournamentResult.Success
        }

        // Reached when the completion is neither Fail nor Success.
        return JoinTournamentResult.Failed("An unexpected error has occurred")
    }

    private companion object {
        /**
         * Ten seconds, in milliseconds, bounding the repository join call.
         */
        private const val JOIN_TOURNAMENT_TIMEOUT_MILLIS = 10_000L
    }
}
