/*
 * Exposes the tournament API as callback methods, each of which launches a coroutine, waits for
 * the SDK initialization outcome, and then collects a repository flow into a collector that passes
 * results to the caller's onResult. The join path loads demographic settings first and hands them,
 * along with this instance and the tournament id, to JoinTournamentCollector. The internal join
 * helpers check account state, demographic data and, for paid entries, funds, before
 * tryToJoinTournament starts the join mutation. Auto-join checks a feature gate, the account,
 * demographic data and location before running a batch mutation and emitting an event. Apart from
 * the injected services, the class keeps no state of its own.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.common.Fail
import com.vellazo.common.firstCompletion
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.data.util.location.LocationMonitor
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.logger.LucraLogger
import com.vellazo.sdk.core.contest.tournament.PoolTournament.AutoJoinTournamentsResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.APIError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.FeatureDisabled
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.LocationError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.FailedTournamentCall.UserStateError
import com.vellazo.sdk.core.contest.tournament.PoolTournament.JoinTournamentResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.QueryRecommendedTournamentsLightResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.QueryRecommendedTournamentsResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.RetrieveTournamentDetailsResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.RetrieveTournamentResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.SubmitTournamentScoreMatchingResult
import com.vellazo.sdk.core.contest.tournament.PoolTournament.SubmitTournamentScoreResult
import com.vellazo.sdk.core.user.UserService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to sdkScope means every launch here runs as a child of the SDK scope.
 * Cancelling that scope therefore cancels pending requests, and their callbacks may never be
 * called.
 */
class PoolTournamentImpl(
    internal val tournamentRepository: TournamentRepository,
    private val userService: UserService,
    private val configurationRepository: ConfigurationRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    sdkScope: CoroutineScope,
    private val sdkInitializationState: SdkInitializationState,
    private val eventService: EventService,
    private val locationMonitor: LocationMonitor,
    private val lucraLogger: LucraLogger,
) : PoolTournament,
    CoroutineScope by sdkScope {

    /**
     * The flag-based settings fall back to a default DemographicUserProperties when the repository
     * returns null. deferKycUntilWithdrawal always comes from the latest configuration and
     * overrides the flag value. If no configuration value is available yet, it becomes false.
     */
    private suspend fun getDemographicUserProperties(): DemographicUserProperties {
        val flagConfig = featureFlagRepository.getDemographicUserProperties() ?: DemographicUserProperties()
        val deferKyc = configurationRepository.getLatestConfiguration().value?.deferKycUntilWithdrawal ?: false
        return flagConfig.copy(deferKycUntilWithdrawal = deferKyc)
    }

    @Deprecated("Use retrieveTournamentDetails(tournamentId, leaderboardLimit, leaderboardOffset, onResult) for a smaller headless response.")
    override fun retrieveTournament(
        tournamentId: String,
        onResult: (result: RetrieveTournamentResult) -> Unit,
    ) {
        launch {
            // Each public method starts with this gate. When initialization reports failure, the
            // caller gets an APIError failure and no repository call is made.
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(RetrieveTournamentResult.Failure(APIError("Sdk Initialization did not complete successfully, please check your logs")))
                return@launch
            }

            // Start both requests concurrently
            val uiDetailsDeferred = async { fetchTournamentDetailsUi(this@PoolTournamentImpl, tournamentId) }
            // The async job is a child of this launch, so the launch does not finish until the
            // details request does. The collector receives the Deferred and decides when to await
            // it alongside each matchup emission.
            val matchupFlow = tournamentRepository.findTournamentMatchup(tournamentId)

            // Suspends until the matchup flow completes
            matchupFlow.collect(RetrieveTournamentCollector(uiDetailsDeferred, onResult))
        }
    }

    override fun retrieveTournamentDetails(
        tournamentId: String,
        leaderboardLimit: Int?,
        leaderboardOffset: Int?,
        onResult: (result: RetrieveTournamentDetailsResult) -> Unit,
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(RetrieveTournamentDetailsResult.Failure(APIError("Sdk Initialization did not complete successfully, please check your logs")))
                return@launch
            }
            // Null limit and offset are passed through unchanged, so the repository decides how
            // much of the leaderboard to return.
            val detailsFlow = tournamentRepository.findTournamentDetailsUi(
                tournamentId,
                leaderboardLimit = leaderboardLimit,
                leaderboardOffset = leaderboardOffset,
            )
            detailsFlow.collect(RetrieveTournamentDetailsCollector(onResult))
        }
    }

    override fun submitScoreByMetadata(
        score: Double,
        metadata: Map<String, Any?>?,
        matchupMetadata: Map<String, Any?>?,
        gameId: String?,
        locationId: String?,
        matchupId: String?,
        isFinal: Boolean,
        onResult: (result: SubmitTournamentScoreMatchingResult) -> Unit,
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(SubmitTournamentScoreMatchingResult.Failure(APIError("Sdk Initialization did not complete successfully, please check your logs")))
                return@launch
            }
            // The repository takes arguments in a different order from this method's parameters
            // (ids before metadata, isFinal last). Check the order when adding or reordering
            // parameters.
            val flow = tournamentRepository.submitScoreByMetadata(
                score, gameId, locationId, matchupId, metadata, matchupMetadata, isFinal,
            )
            flow.collect(SubmitScoreResultCollector(onResult))
        }
    }

    override fun joinTournament(
        tournamentId: String,
        onResult: (result: JoinTournamentResult) -> Unit,
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(JoinTournamentResult.Failure(APIError("Sdk Initialization did not complete successfully, please check your logs")))
                return@launch
            }

            // The demographic settings are read once, before collection starts. Every emission
            // handled by the collector therefore uses the same snapshot.
            val demographicProperties = getDemographicUserProperties()
            val matchupFlow = tournamentRepository.findMatchupJoinInfo(tournamentId)
            matchupFlow.collect(JoinTournamentCollector(onResult, this@PoolTournamentImpl, tournamentId, demographicProperties))
        }
    }

    override fun autoJoinTournaments(onResult: (result: AutoJoinTournamentsResult) -> Unit) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    AutoJoinTournamentsResult.Failure(
                        APIError("Sdk Initialization did not complete successfully, please check your logs"),
                    ),
                )
                return@launch
            }

            // When the gate is off, the caller gets FeatureDisabled before any user, location or
            // network work is done.
            if (!featureFlagRepository.checkGate(Gate.AUTO_JOIN_TOURNAMENTS_ON_LAUNCH)) {
                lucraLogger.debug("autoJoinTournaments: skipped - feature flag disabled")
                onResult(AutoJoinTournamentsResult.Failure(FeatureDisabled))
                return@launch
            }

            val demographicProperties = getDemographicUserProperties()

            // The current user must be loaded, because its userData feeds the demographic check
            // further down. The type check also smart-casts the response for that later access.
            val currentUserResponse = userService.getCurrentUser
            if (currentUserResponse !is UserService.CurrentUserResponse.User) {
                onResult(AutoJoinTournamentsResult.Failure(UserStateError.NotInitialized))
                return@launch
            }

            // Both Verified and the Unverified account error let auto-join continue. Only
            // NotAllowed and NotInitialized accounts stop it, each with its matching
            // UserStateError.
            when (val status = userService.validateUserState()) {
                UserService.UserVerificationStatus.Verified -> Unit
                is UserService.UserVerificationStatus.Unverified ->
                    when (status.state) {
                        UserService.AccountError.NotAllowed -> {
                            lucraLogger.warning("autoJoinTournaments: failed - user account not allowed")
                            onResult(AutoJoinTournamentsResult.Failure(UserStateError.NotAllowed))
                            return@launch
                        }
                        UserService.AccountError.NotInitialized -> {
                            lucraLogger.warning("autoJoinTournaments: failed - user account not initialized")
                            onResult(AutoJoinTournamentsResult.Failure(UserStateError.NotInitialized))
                            return@launch
                        }
                        UserService.AccountError.Unverified -> Unit
                    }
            }

            // Missing demographic data is not reported as a failure. The caller gets a successful
            // result with an empty list, and no AutoJoinedTournaments event is emitted.
            if (userService.isMissingDemographicData(currentUserResponse.userData, demographicProperties)) {
                lucraLogger.debug("autoJoinTournaments: skipped - missing demographic data")
                onResult(AutoJoinTournamentsResult.AutoJoinedTournamentsOutput(emptyList()))
                return@launch
            }

            // Only the first completion of the location flow is awaited. Its value is not used
            // here: a Fail aborts the call, and any other outcome lets it continue.
            val locationResult = locationMonitor.fetchLatest().firstCompletion()
            if (locationResult is Fail) {
                lucraLogger.warning("autoJoinTournaments: failed - location not available")
                onResult(
                    AutoJoinTournamentsResult.Failure(
                        LocationError("Location services are not available"),
                    ),
                )
                return@launch
            }

            // The try covers both building the batch flow and awaiting its first completion.
            // CancellationException has to be caught first and rethrown because it is itself an
            // Exception. Otherwise a cancelled SDK scope would be logged and reported to the
            // caller as a failed call.
            val batchResult = try {
                val batchFlow = tournamentRepository.autoJoinTournaments(VelveTecContext.FreeBuyIn)
                batchFlow.firstCompletion()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lucraLogger.logNonFatalException(e, "autoJoinTournaments: batch mutation failed")
                onResult(AutoJoinTournamentsResult.Failure(toFailedTournamentCall(e)))
                return@launch
            }

            // A Fail returned as a value, rather than thrown, is converted to the same failure
            // types through toFailedTournamentCall.
            if (batchResult is Fail) {
                onResult(
                    AutoJoinTournamentsResult.Failure(toFailedTournamentCall(batchResult.error)),
                )
                return@launch
            }
            // Calling batchResult gives nullable data. A null result or a null queued list both
            // become an empty list. The event is emitted before the callback runs, even when the
            // list is empty.
            val queued = batchResult()?.queued ?: emptyList()
            eventService.emitEvent(Event.AutoJoinedTournaments(queued))
            onResult(AutoJoinTournamentsResult.AutoJoinedTournamentsOutput(queued))
        }
    }

    /**
     * A VelveTecError always becomes LocationError, even with an empty message. Any other error
     * without a message becomes Unknown instead of an APIError with empty text.
     */
    private fun toFailedTournamentCall(throwable: Throwable): FailedTournamentCall =
        when (throwable) {
            is VelveTecError -> LocationError(throwable.localizedMessage.orEmpty())
            else -> {
                // For example, an exception whose message is "timeout" becomes
                // APIError("timeout"), while an exception with a null message becomes Unknown.
                val message = throwable.localizedMessage
                if (message.isNullOrEmpty()) {
                    FailedTournamentCall.Unknown
                } else {
                    APIError(message)
                }
            }
        }

    /**
     * Runs synchronously and reports early failures straight to onResult. Only the final join is
     * asynchronous, through tryToJoinTournament.
     */
    internal fun tryToJoinRealMoneyTournament(
        tournamentId: String,
        buyInAmount: Double,
        minigameEnabled: Boolean,
        demographicProperties: DemographicUserProperties,
        onResult: (result: JoinTournamentResult) -> Unit,
    ) {
        val deferKyc = demographicProperties.deferKycUntilWithdrawal

        // NotAllowed and NotInitialized accounts always fail here. An Unverified account continues
        // only when deferKyc is true. For example, with deferKyc false an Unverified user gets
        // Failure(Unverified), and with deferKyc true the same user goes on to the checks below.
        when (val status = userService.validateUserState()) {
            UserService.UserVerificationStatus.Verified -> Unit
            is UserService.UserVerificationStatus.Unverified -> {
                val userStateError = status.toUserStateError()
                val canDeferKycForAccountState =
                    deferKyc && userStateError == UserStateError.Unverified
                if (!canDeferKycForAccountState) {
                    onResult(JoinTournamentResult.Failure(userStateError))
                    return
                }
            }
        }

        // With deferred KYC, the user must be loaded and have complete demographic data, even if
        // already Verified. Without deferral, neither check is made on this path.
        if (deferKyc) {
            val currentUserResponse = userService.getCurrentUser
            if (currentUserResponse !is UserService.CurrentUserResponse.User) {
                onResult(JoinTournamentResult.Failure(UserStateError.NotInitialized))
                return
            }
            if (userService.isMissingDemographicData(currentUserResponse.userData, demographicProperties)) {
                onResult(JoinTournamentResult.Failure(UserStateError.DemographicInformationMissing))
                return
            }
        }

        // deferKyc is passed to the funds check as well. A null result is treated like
        // IdVerificationRequired and reported as Unverified. Only SufficientFunds goes on to join,
        // with a paid context (isFreeToPlay false).
        when (userService.hasSufficientFundsFor(buyInAmount, deferKyc)) {
            FundsCheckStatus.InsufficientFunds -> {
                onResult(JoinTournamentResult.Failure(UserStateError.InsufficientFunds))
                return
            }
            FundsCheckStatus.IdVerificationRequired, null -> {
                onResult(JoinTournamentResult.Failure(UserStateError.Unverified))
                return
            }
            FundsCheckStatus.SufficientFunds -> {
                tryToJoinTournament(
                    tournamentId = tournamentId,
                    velvetecContext = VelveTecContext.forGame(isFreeToPlay = false, isMinigameEnabled = minigameEnabled),
                    onResult = onResult,
                )
            }
        }
    }

    /**
     * Unlike the paid path, there is no funds check here. The demographic check always runs,
     * whatever deferKycUntilWithdrawal is set to.
     */
    internal fun tryToJoinFreeBuyInTournament(
        tournamentId: String,
        minigameEnabled: Boolean,
        demographicProperties: DemographicUserProperties,
        onResult: (result: JoinTournamentResult) -> Unit,
    ) {
        when (val status = userService.validateUserState()) {
            UserService.UserVerificationStatus.Verified -> Unit
            is UserService.UserVerificationStatus.Unverified ->
                when (status.toUserStateError()) {
                    UserStateError.NotAllowed -> {
                        onResult(JoinTournamentResult.Failure(UserStateError.NotAllowed))
                        return
                    }
                    UserStateError.NotInitialized -> {
                        onResult(JoinTournamentResult.Failure(UserStateError.NotInitialized))
                        return
                    }
                    else -> Unit
                }
        }

        // If no user is loaded, the result is NotInitialized even when validateUserState reported
        // Verified.
        val currentUserResponse = userService.getCurrentUser
        if (currentUserResponse is UserService.CurrentUserResponse.User) {
            if (userService.isMissingDemographicData(currentUserResponse.userData, demographicProperties)) {
                onResult(JoinTournamentResult.Failure(UserStateError.DemographicInformationMissing))
                return
            }

            tryToJoinTournament(
                tournamentId = tournamentId,
                velvetecContext = VelveTecContext.forGame(isFreeToPlay = true, isMinigameEnabled = minigameEnabled),
                onResult = onResult,
            )
        } else {
            onResult(JoinTournamentResult.Failure(UserStateError.NotInitialized))
        }
    }

    /**
     * Launches its own coroutine, so it returns at once to callers that are not suspending. The
     * result reaches onResult only through JoinTournamentResultCollector.
     */
    private fun tryToJoinTournament(
        tournamentId: String,
        velvetecContext: VelveTecContext,
        onResult: (result: JoinTournamentResult) -> Unit,
    ) {
        launch {
            val joinTournamentFlow = tournamentRepository.joinTournament(
                velvetecContext,
                tournamentId,
            )
            joinTournamentFlow.collect(
                JoinTournamentResultCollector(onResult),
            )
        }
    }

    @Deprecated("Use queryRecommendedTournaments(locationId, limit, offset, includeCompletedTournaments, onResult) for a smaller headless response.")
    override fun queryRecommendedTournaments(
        limit: Int,
        offset: Int,
        includeCompletedTournaments: Boolean,
        includePrivateViewableTournaments: Boolean,
        onResult: (result: QueryRecommendedTournamentsResult) -> Unit,
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(QueryRecommendedTournamentsResult.Failure(APIError("Sdk Initialization did not complete successfully, please check your logs")))
                return@launch
            }
            // The public flag includeCompletedTournaments is passed to the repository as
            // includeClosed.
            val tournamentFlow = tournamentRepository.queryPoolTournaments(
                limit = limit,
                offset = offset,
                includeClosed = includeCompletedTournaments,
                includePrivateViewableTournaments = includePrivateViewableTournaments,
            )

            tournamentFlow.collect(QueryRecommendedTournamentsCollector(onResult))
        }
    }

    override fun queryRecommendedTournaments(
        locationId: String?,
        limit: Int,
        offset: Int,
        includeCompletedTournaments: Boolean,
        includePrivateViewableTournaments: Boolean,
        onResult: (result: QueryRecommendedTournamentsLightResult) -> Unit,
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(QueryRecommendedTournamentsLightResult.Failure(APIError("Sdk Initialization did not complete successfully, please check your logs")))
                return@launch
            }
            // The light query adds an optional locationId. A null value is passed through as-is
            // for the repository to handle.
            val lightTournamentFlow = tournamentRepository.queryPoolTournamentsLight(
                locationId = locationId,
                limit = limit,
                offset = offset,
                includeClosed = includeCompletedTournaments,
                includePrivateViewableTournaments = includePrivateViewableTournaments,
            )

            lightTournamentFlow.collect(QueryRecommendedTournamentsLightCollector(onResult))
        }
    }

    override fun submitScore(
        score: Double,
        tournamentId: String,
        metadata: Map<String, String>,
        isFinal: Boolean,
        onResult: (result: SubmitTournamentScoreResult) -> Unit,
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(SubmitTournamentScoreResult.Failure(APIError("Sdk Initialization did not complete successfully, please check your logs")))
                return@launch
            }
            // Metadata here is a plain string map, unlike the nullable Any map used by
            // submitScoreByMetadata.
            val submitScoreFlow = tournamentRepository.submitScore(
                score,
                tournamentId,
                metadata,
                isFinal,
            )

            submitScoreFlow.collect(
                SubmitScoreCollector(onResult),
            )
        }
    }

    /**
     * Maps each account error one-to-one to the UserStateError of the same name. Because the when
     * must be exhaustive, adding a new AccountError stops this from compiling until it is mapped.
     */
    private fun UserService.UserVerificationStatus.Unverified.toUserStateError(): UserStateError =
        when (state) {
            UserService.AccountError.NotAllowed -> UserStateError.NotAllowed
            UserService.AccountError.NotInitialized -> UserStateError.NotInitialized
            UserService.AccountError.Unverified -> UserStateError.Unverified
        }
}
