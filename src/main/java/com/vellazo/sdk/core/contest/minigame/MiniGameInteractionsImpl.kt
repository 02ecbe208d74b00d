/*
 * Starts mini-game sessions and lists available mini-games, running each request as a coroutine
 * and reporting back through callbacks instead of return values. startMiniGame first checks the
 * user on a free-entry or cash path (tournaments skip this), then startSessionWithGeo gets a geo
 * packet from the VelveTec handler and starts the repository session inside that handler's
 * callback. Progress steps are reported in order: ValidatingUser, ValidatingFunds (cash only),
 * FetchingGeoToken, CallingAPI. Validation, location and API failures are turned into
 * UserStateError, LocationError or APIError before onResult is called.
 */
package com.vellazo.sdk.core.contest.minigame

import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.data.util.velvetec.VelveTecError
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.velvetec.VelvetecFatalErrorException
import com.vellazo.velvetec.VelvetecRuleErrorException
import com.vellazo.logger.LucraLogger
import com.vellazo.minigame.MiniGameLaunchStep
import com.vellazo.minigame.MiniGameMode
import com.vellazo.sdk.core.contest.APIError
import com.vellazo.sdk.core.contest.LocationError
import com.vellazo.sdk.core.contest.UserStateError
import com.vellazo.sdk.core.contest.toUserStateError
import com.vellazo.sdk.core.minigames.LucraGeoTokenType
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.core.minigames.toVelveTecContext
import com.vellazo.sdk.core.minigames.toMiniGameMode
import com.vellazo.sdk.core.user.UserService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Delegating CoroutineScope to sdkScope plus Dispatchers.IO makes every launch here a child of the
 * SDK scope's job on the IO dispatcher, so callbacks are invoked from that coroutine and
 * cancelling the SDK scope cancels pending launches.
 */
internal class MiniGameInteractionsImpl(
    internal val miniGameRepository: MiniGameRepository,
    private val userService: UserService,
    private val configurationRepository: ConfigurationRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val velveTecHandler: VelveTecHandler,
    private val lucraLogger: LucraLogger,
    sdkScope: CoroutineScope,
) : MiniGameInteractions, CoroutineScope by sdkScope + Dispatchers.IO {

    private suspend fun getDemographicConfig(): DemographicUserProperties {
        // The feature-flag properties, or a default instance when none are stored, form the base;
        // only deferKycUntilWithdrawal is then replaced.
        val deferKycUntilWithdrawal = featureFlagRepository.getDemographicUserProperties() ?: DemographicUserProperties()
        // With no latest configuration, deferral comes out false, so the cash path enforces full
        // verification.
        val config = configurationRepository.getLatestConfiguration().value

        return deferKycUntilWithdrawal.copy(
            deferKycUntilWithdrawal = config?.deferKycUntilWithdrawal ?: false
        )
    }

    override fun preloadGeoToken(type: LucraGeoTokenType) {
        // Fire-and-forget: nothing is reported back, and any failure stays inside the handler.
        launch {
            val context = type.toVelveTecContext()
            velveTecHandler.preloadGeoToken(context)
        }
    }

    override fun startMiniGame(
        gameId: String,
        gameMode: LucraMiniGameMode,
        amount: Double?,
        matchupId: String?,
        onProgress: ((MiniGameLaunchStep) -> Unit)?,
        onResult: (MiniGameInteractions.StartMiniGameResult) -> Unit
    ) {
        // Returns at once; every outcome reaches the caller only through onResult.
        launch {
            // Tournaments skip all user, demographic and funds validation but still pass the
            // VelveTec check below.
            if (gameMode != LucraMiniGameMode.Tournament) {
                // Validate user state before proceeding (except for tournaments which skip balance/demographics)
                onProgress?.invoke(MiniGameLaunchStep.ValidatingUser)
                // Amount null or 0.0 takes the free path; 5.0 takes the cash path, and so would a
                // negative value.
                val isFreeEntry = amount == null || amount == 0.0
                val userError = if (isFreeEntry) {
                    validateUserStateForFreeGame()
                } else {
                    // amount is known to be non-null here because isFreeEntry was false.
                    validateUserStateForCashGame(amount, onProgress)
                }

                if (userError != null) {
                    onResult(MiniGameInteractions.StartMiniGameResult.Failure(userError))
                    // Ends the coroutine, so no geo token is fetched and no session starts after a
                    // validation error.
                    return@launch
                }
            }

            // The free-entry rule is applied again because tournaments never reach the block
            // above; a tournament with amount 5.0 still gets the paid geo context.
            startSessionWithGeo(
                gameId = gameId,
                gameMode = gameMode.toMiniGameMode(),
                isFreeEntry = amount == null || amount == 0.0,
                amount = amount,
                matchupId = matchupId,
                onProgress = onProgress,
                onResult = onResult
            )
        }
    }

    override fun getMiniGames(onResult: (MiniGameInteractions.GetMiniGamesResult) -> Unit) {
        launch {
            val result = miniGameRepository.getMinigames()
            if (result.isSuccessful) {
                // A successful result with a null payload is reported as an empty list.
                onResult(MiniGameInteractions.GetMiniGamesResult.Success(result.asSuccess()?.invoke() ?: emptyList()))
            } else {
                val error = result.asFail()

                onResult(
                    MiniGameInteractions.GetMiniGamesResult.Failure(
                        APIError(
                            message = error?.errorEntity?.message ?: "Failed to fetch minigames.",
                        )
                    )
                )
            }
        }
    }

    private suspend fun startSessionWithGeo(
        gameId: String,
        gameMode: MiniGameMode,
        isFreeEntry: Boolean,
        amount: Double?,
        matchupId: String?,
        onProgress: ((MiniGameLaunchStep) -> Unit)?,
        onResult: (MiniGameInteractions.StartMiniGameResult) -> Unit
    ) {
        // VelveTec: get coordinates + signed geo packet for API.
        onProgress?.invoke(MiniGameLaunchStep.FetchingGeoToken)
        // The free-to-play flag from the caller picks the VelveTec context, so free and cash games
        // may get different geolocation handling.
        val velveTecContext = VelveTecContext.forGame(isFreeToPlay = isFreeEntry, isMinigameEnabled = true)
        // The block runs only once geo data is available, which makes the coordinates and signed
        // packet sent to the API come from this same request.
        val response = velveTecHandler.getCoordinateWithGeoPacketForWager(velveTecContext) { geoData ->
            // VelveTec token received, now calling the API.
            onProgress?.invoke(MiniGameLaunchStep.CallingAPI)

            miniGameRepository.startSession(
                gameId = gameId,
                gameMode = gameMode.apiValue,
                geoPacket = geoData.geoPacket,
                atStakeAmount = amount?.takeIf { it > 0.0 },
                matchupId = matchupId,
                latitude = geoData.lat,
                longitude = geoData.long
            )
        }

        if (response.isSuccessful) {
            // The double-bang means a successful response with no session would throw inside the
            // coroutine instead of calling onResult.
            val domainSession = response.invoke()!!
            onResult(MiniGameInteractions.StartMiniGameResult.Success(domainSession))
        } else if (response.isFail) {
            val exception = response.asFail()
            // VelveTec handler errors count as location problems; VelveTec rule and fatal
            // exceptions and all other failures are reported as API errors.
            val error = when (val e = exception?.error) {
                is VelveTecError -> {
                    lucraLogger.warning("Unable to launch mini game session: ${e.errorMessage}")
                    LocationError(message = e.errorMessage)
                }
                is VelvetecRuleErrorException, is VelvetecFatalErrorException -> {
                    // The exception's own message is preferred, with the error entity's message
                    // used only when it is null.
                    val errorMessage = e.message ?: exception.errorEntity.message
                    lucraLogger.warning("Unable to launch mini game session: $errorMessage")
                    APIError(message = errorMessage)
                }
                else -> APIError(
                    message = exception?.errorEntity?.message ?: "Failed to start minigame session."
                )
            }

            onResult(MiniGameInteractions.StartMiniGameResult.Failure(error))
        }
    }

    /**
     * Validates user state for cash-based mini-games: verified status + demographics + sufficient funds.
     *
     * If [UserService.UserVerificationStatus.Unverified], the mapped error is returned, except that a plain
     * [UserStateError.Unverified] does not fail when deferred KYC is enabled. With deferred KYC, users
     * without demographic data get [UserStateError.DemographicInformationMissing].
     *
     * @param atStakeAmount The amount being wagered
     * @param onProgress Optional callback for progress updates
     * @return A [UserStateError] if validation fails, null if all checks pass
     */
    private suspend fun validateUserStateForCashGame(
        atStakeAmount: Double,
        onProgress: ((MiniGameLaunchStep) -> Unit)?
    ): UserStateError? {
        // Demographic config is loaded first because its deferral flag decides both the
        // verification rule and whether demographics are checked.
        val demographicConfig = getDemographicConfig()
        val isDeferredEnabled = demographicConfig.deferKycUntilWithdrawal

        // Check user verification status
        val verificationStatus = userService.validateUserState()
        if (verificationStatus is UserService.UserVerificationStatus.Unverified) {
            val mappedError = verificationStatus.toUserStateError()
            // Example: Unverified with deferral on carries on to the demographics check;
            // NotAllowed with deferral on is still returned.
            val deferralSoftens = isDeferredEnabled &&
                mappedError == UserStateError.Unverified
            if (!deferralSoftens) {
                return mappedError
            }
            // Continue with demographics check when deferred KYC is enabled
        }

        // When deferred KYC is enabled, verify user has demographics for wager completion
        if (isDeferredEnabled) {
            // With deferral on, a current-user response other than a loaded User is treated as not
            // initialized.
            val currentUserResponse = userService.getCurrentUser
            if (currentUserResponse is UserService.CurrentUserResponse.User) {
                if (userService.isMissingDemographicData(currentUserResponse.userData, demographicConfig)) {
                    return UserStateError.DemographicInformationMissing
                }
            } else {
                return UserStateError.NotInitialized
            }
        }

        // Check sufficient funds (enforce for cash games)
        onProgress?.invoke(MiniGameLaunchStep.ValidatingFunds)
        // Verification is bypassed in the funds check because it was already decided above, where
        // deferral may have let an unverified user through.
        val fundsValidation = userService.hasSufficientFundsFor(atStakeAmount, bypassVerification = true)
        // Insufficient funds is tested before the null case, so each status maps to exactly one
        // error.
        if (fundsValidation == FundsCheckStatus.InsufficientFunds) {
            return UserStateError.InsufficientFunds
        }
        // A null funds status counts as an uninitialized user, not as enough funds.
        if (fundsValidation == null) {
            return UserStateError.NotInitialized
        }

        return null
    }

    /**
     * Validates minimal requirements for free-to-enter games: account state and demographic data.
     *
     * @return A [UserStateError] if validation fails, null if all checks pass
     */
    private suspend fun validateUserStateForFreeGame(): UserStateError? {
        // Check user verification status — only NotAllowed and NotInitialized stop a free game
        val verificationStatus = userService.validateUserState()
        if (verificationStatus is UserService.UserVerificationStatus.Unverified) {
            // Other mapped errors, such as plain Unverified, do not block a free game.
            when (verificationStatus.toUserStateError()) {
                UserStateError.NotAllowed -> return UserStateError.NotAllowed
                UserStateError.NotInitialized -> return UserStateError.NotInitialized
                else -> {}
            }
        }

        // Lightweight check: just verifies demographics exist, no balance requirement.
        val demographicConfig = getDemographicConfig()
        // Unlike the cash path, free games always need a loaded user and complete demographics,
        // whatever the deferral flag says.
        val currentUserResponse = userService.getCurrentUser
        if (currentUserResponse !is UserService.CurrentUserResponse.User) {
            return UserStateError.NotInitialized
        }

        // The demographic config is passed along so the missing-data check applies the same
        // feature-flag properties as the cash path.
        if (userService.isMissingDemographicData(currentUserResponse.userData, demographicConfig)) {
            return UserStateError.DemographicInformationMissing
        }

        return null
    }
}
