/*
 * Runs create, accept and cancel operations for recreational game matchups on a background
 * coroutine and reports each outcome through a caller-supplied callback instead of a return value.
 * Each operation follows the same path: check preconditions, call the contest repository, then
 * turn the repository's Async response into a Success or Failure result. Create and cancel first
 * wait for SDK initialization, while create and both accepts check whether the user may play. That
 * check depends on what is at stake: cash games run identity, demographic and funds checks, while
 * reward games check only account state and demographic data. Demographic rules are rebuilt from
 * feature flags and the latest configuration on every check, so nothing is cached between calls.
 */
package com.vellazo.sdk.core.contest.recreational

import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful
import kotlinx.coroutines.plus
import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.contest_repository.RecreationalGameContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.matchup.RecreationalGame
import com.vellazo.sdk.core.contest.APIError
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions.AcceptRecreationalGameResult
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions.CancelGamesMatchupResult
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions.CreateGamesMatchupResult
import com.vellazo.sdk.core.contest.LucraMatchup
import com.vellazo.sdk.core.contest.UserStateError
import com.vellazo.sdk.core.contest.toUserStateError
import com.vellazo.sdk.core.user.UserService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Is itself a CoroutineScope made from sdkScope plus Dispatchers.IO, so every launch below runs on
 * the IO dispatcher under the SDK scope's Job. Cancelling that scope cancels pending operations,
 * and callbacks fired inside launch run on an IO thread rather than the caller's thread.
 */
internal class RecreationalGameInteractionsImpl(
    internal val recreationalGamesRepository: RecreationalGameContestRepository,
    private val userService: UserService,
    private val configurationRepository: ConfigurationRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val sdkInitializationState: SdkInitializationState,
    sdkScope: CoroutineScope,
) : RecreationalGameInteractions, CoroutineScope by sdkScope + Dispatchers.IO {

    /**
     * Starts from the feature-flag demographic properties, or default-constructed ones when the
     * flag repository returns null. It then always overwrites deferKycUntilWithdrawal with the
     * configuration's value, so a missing configuration or a null field means no deferral and full
     * verification up front.
     */
    private suspend fun getDemographicConfig(): DemographicUserProperties {
        val defaults = featureFlagRepository.getDemographicUserProperties() ?: DemographicUserProperties()
        // Takes the configuration's current value without waiting for a refresh, so a
        // configuration not yet loaded yields null here.
        val config = configurationRepository.getLatestConfiguration().value
        return defaults.copy(
            deferKycUntilWithdrawal = config?.deferKycUntilWithdrawal ?: false,
        )
    }

    /**
     * Returns at once; the result arrives later through onResult. The final when handles only
     * successful and failed responses, so any other Async state ends the coroutine without a
     * callback.
     */
    override fun createRecreationalGame(
        gameTypeId: String,
        atStake: RecreationalGameInteractions.RewardType,
        playStyle: RecreationalGameInteractions.PlayStyle,
        minigameEnabled: Boolean,
        onResult: (matchupCreationResponse: RecreationalGameInteractions.CreateGamesMatchupResult) -> Unit,
    ) {
        launch {
            // Suspends until initialization has an outcome; a false outcome reports a failure and
            // skips validation and the repository entirely.
            val sdkInitialized = sdkInitializationState.awaitInitializationOutcome()
            
            if (!sdkInitialized) {
                onResult(
                    RecreationalGameInteractions.CreateGamesMatchupResult.Failure(
                        APIError("Sdk Initialization did not complete successfully, please check your logs")
                    )
                )
                return@launch
            }
            
            // Validate user state based on at stake type
            val userStateError = when (atStake) {
                is RecreationalGameInteractions.RewardType.Cash -> {
                    // Cash stakes pass the amount so the funds check can compare it with the
                    // user's balance.
                    validateUserStateForCashGame(atStake.amount)
                }
                is RecreationalGameInteractions.RewardType.TenantReward -> {
                    // Tenant rewards cost the user nothing, so only account and demographic state
                    // are checked.
                    validateUserStateForFreeGame()
                }
            }

            // The UserStateError itself becomes the failure payload, whereas repository failures
            // below are wrapped in an APIError message.
            if (userStateError != null) {
                onResult(RecreationalGameInteractions.CreateGamesMatchupResult.Failure(
                    userStateError
                ))
                return@launch
            }

            // Create matchup using the appropriate repository method
            val matchupCreationResponse = when (atStake) {
                is RecreationalGameInteractions.RewardType.Cash -> {
                    // The stake type and the play style together choose one of four repository
                    // calls: cash or reward, crossed with team or free-for-all.
                    when (playStyle) {
                        RecreationalGameInteractions.PlayStyle.GroupVsGroup -> {
                            // GroupVsGroup always creates exactly two teams; the caller cannot
                            // choose the count.
                            recreationalGamesRepository.createTeamVTeamRecreationalGame(
                                gameId = gameTypeId,
                                teamsCount = 2,
                                buyInAmount = atStake.amount,
                                isMinigameEnabled = minigameEnabled,
                            )
                        }

                        RecreationalGameInteractions.PlayStyle.FreeForAll -> {
                            // Free-for-all creation takes no team count, only the stake and the
                            // minigame flag.
                            recreationalGamesRepository.createFreeForAllRecreationalGame(
                                gameId = gameTypeId,
                                buyInAmount = atStake.amount,
                                isMinigameEnabled = minigameEnabled,
                            )
                        }
                    }
                }

                is RecreationalGameInteractions.RewardType.TenantReward -> {
                    // Copies the interface's reward fields one by one into the Reward model the
                    // repository expects.
                    val reward = Reward(
                        rewardId = atStake.rewardId,
                        title = atStake.title,
                        descriptor = atStake.descriptor,
                        iconUrl = atStake.iconUrl,
                        bannerIconUrl = atStake.bannerIconUrl,
                        disclaimer = atStake.disclaimer,
                        metadata = atStake.metadata,
                    )
                    when (playStyle) {
                        RecreationalGameInteractions.PlayStyle.GroupVsGroup -> {
                            recreationalGamesRepository.createTeamVTeamRecreationalGame(
                                gameId = gameTypeId,
                                teamsCount = 2,
                                tenantReward = reward,
                                isMinigameEnabled = minigameEnabled,
                            )
                        }

                        RecreationalGameInteractions.PlayStyle.FreeForAll -> {
                            recreationalGamesRepository.createFreeForAllRecreationalGame(
                                gameId = gameTypeId,
                                tenantReward = reward,
                                isMinigameEnabled = minigameEnabled,
                            )
                        }
                    }
                }
            }

            when {
                // invoke() yields the created matchup id; if it is null, Success is still
                // reported, with the id replaced by an empty string.
                matchupCreationResponse.isSuccessful -> {
                    onResult(
                        RecreationalGameInteractions.CreateGamesMatchupResult.Success(
                            matchupId = matchupCreationResponse.invoke().orEmpty()
                        )
                    )
                }

                matchupCreationResponse.isFail -> {
                    // The failure may carry no throwable, in which case a fixed message is used.
                    val error = matchupCreationResponse.asFail()?.error
                    onResult(
                        RecreationalGameInteractions.CreateGamesMatchupResult.Failure(
                            APIError(
                                error?.localizedMessage ?: "Failed to create matchup."
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike create and cancel, this does not wait for SDK initialization. The type check runs
     * before launch, so a wrong matchup type is reported synchronously on the caller's thread.
     */
    override fun acceptVersusRecreationalGame(
        matchupId: String,
        teamId: String,
        lucraMatchup: LucraMatchup,
        onResult: (AcceptRecreationalGameResult) -> Unit
    ) {
        val matchupType = lucraMatchup.type
        if (matchupType !is RecreationalGame) {
            onResult(
                AcceptRecreationalGameResult.Failure(
                    APIError("Invalid matchup type. Expected RecreationalGame, but got ${lucraMatchup.type}")
                )
            )
            return
        }
    
        launch {
            // The buy-in comes from the matchup's own stake, not from the caller, so a joiner is
            // checked against the amount the creator set.
            val userStateError = when (val atStake = matchupType.atStake) {
                is RecreationalGame.AtStake.Cash -> {
                    validateUserStateForCashGame(atStake.buyInAmount)
                }
                is RecreationalGame.AtStake.TenantReward -> {
                    validateUserStateForFreeGame()
                }
            }
    
            if (userStateError != null) {
                onResult(AcceptRecreationalGameResult.Failure(userStateError))
                return@launch
            }   
            
            // Reward games pass their existing reward through unchanged; cash games pass null.
            val reward = when (val atStake = matchupType.atStake) {
                is RecreationalGame.AtStake.TenantReward -> atStake.reward
                else -> null
            }

            // Falls back to false when the matchup has no recreation extension or that extension
            // has no game.
            val minigameEnabled = lucraMatchup.recreationGameExtension?.game?.minigameEnabled ?: false
    
            // teamId picks which of the matchup's teams the user joins.
            val acceptResponse = recreationalGamesRepository.acceptTeamVTeamRecreationalGame(
                matchupId = matchupId,
                teamId = teamId,
                reward = reward,
                isMinigameEnabled = minigameEnabled,
            )

            when {
                acceptResponse.isSuccessful -> {
                    // The response body is not read; Success echoes back the matchupId given as
                    // input.
                    onResult(AcceptRecreationalGameResult.Success(matchupId))
                }

                acceptResponse.isFail -> {
                    val error = acceptResponse.asFail()?.error
                    onResult(
                        AcceptRecreationalGameResult.Failure(
                            APIError(error?.localizedMessage ?: "Failed to join.")
                        )
                    )
                }
            }
        }
    }

    /**
     * Follows the same steps as the versus accept, but calls the free-for-all endpoint and sends
     * no team.
     */
    override fun acceptFreeForAllRecreationalGame(
        matchupId: String,
        lucraMatchup: LucraMatchup,
        onResult: (AcceptRecreationalGameResult) -> Unit
    ) {
        val matchupType = lucraMatchup.type
        if (matchupType !is RecreationalGame) {
            onResult(
                AcceptRecreationalGameResult.Failure(
                    APIError("Invalid matchup type. Expected RecreationalGame, but got ${lucraMatchup.type}")
                )
            )
            return
        }

        launch {
            val userStateError = when (val atStake = matchupType.atStake) {
                is RecreationalGame.AtStake.Cash -> {
                    validateUserStateForCashGame(atStake.buyInAmount)
                }
                is RecreationalGame.AtStake.TenantReward -> {
                    validateUserStateForFreeGame()
                }
            }

            if (userStateError != null) {
                onResult(AcceptRecreationalGameResult.Failure(userStateError))
                return@launch
            }

            val existingReward = when (val atStake = matchupType.atStake) {
                is RecreationalGame.AtStake.TenantReward -> atStake.reward
                else -> null
            }

            // Builds a new Reward from the existing reward field by field; for cash games
            // existingReward is null, so reward stays null.
            val reward = existingReward?.let {
                Reward(
                    rewardId = it.rewardId,
                    title = it.title,
                    descriptor = it.descriptor,
                    iconUrl = it.iconUrl,
                    bannerIconUrl = it.bannerIconUrl,
                    disclaimer = it.disclaimer,
                    metadata = it.metadata,
                )
            }


            // Read the same way as in the versus accept: false when any link in the chain is
            // missing.
            val minigameEnabled = lucraMatchup.recreationGameExtension?.game?.minigameEnabled ?: false

            val acceptResponse = recreationalGamesRepository.acceptFreeForAllRecreationalGame(
                matchupId = matchupId,
                reward = reward,
                isMinigameEnabled = minigameEnabled,
            )

            when {
                acceptResponse.isSuccessful -> {
                    onResult(AcceptRecreationalGameResult.Success(matchupId))
                }

                acceptResponse.isFail -> {
                    val error = acceptResponse.asFail()?.error
                    onResult(
                        AcceptRecreationalGameResult.Failure(
                            APIError(error?.localizedMessage ?: "Failed to join.")
                        )
                    )
                }
            }
        }
    }

    /**
     * Waits for initialization like create, but runs no user-state validation before cancelling.
     */
    override fun cancelRecreationalGame(
        matchupId: String,
        onResult: (RecreationalGameInteractions.CancelGamesMatchupResult) -> Unit,
    ) {
        launch {
            val sdkInitialized = sdkInitializationState.awaitInitializationOutcome()

            if (!sdkInitialized) {
                onResult(
                    RecreationalGameInteractions.CancelGamesMatchupResult.Failure(
                        APIError("Sdk Initialization did not complete successfully, please check your logs")
                    )
                )
                return@launch
            }

            val cancelResponse = recreationalGamesRepository.cancelRecreationalGame(
                matchupId = matchupId,
            )

            when {
                // As with accepts, Success reports the input matchupId rather than anything from
                // the response.
                cancelResponse.isSuccessful -> {
                    onResult(
                        RecreationalGameInteractions.CancelGamesMatchupResult.Success(
                            matchupId = matchupId,
                        )
                    )
                }

                cancelResponse.isFail -> {
                    val error = cancelResponse.asFail()?.error
                    onResult(
                        RecreationalGameInteractions.CancelGamesMatchupResult.Failure(
                            APIError(error?.localizedMessage ?: "Failed to cancel matchup.")
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins: identity, then demographics when KYC
     * is deferred, then funds. A null return means the user may play for this amount.
     */
    internal suspend fun validateUserStateForCashGame(atStakeAmount: Double): UserStateError? {
        val demographicConfig = getDemographicConfig()
        val deferKycUntilWithdrawal = demographicConfig.deferKycUntilWithdrawal

        val verificationStatus = userService.validateUserState()

        if (verificationStatus is UserService.UserVerificationStatus.Unverified) {
            val mappedError = verificationStatus.toUserStateError()

            // With deferral off, any unverified mapping blocks the game. With deferral on, only a
            // mapping other than Unverified, such as NotAllowed, blocks it. For example, deferral
            // on and a mapped Unverified error falls through to the demographic and funds checks.
            if (!deferKycUntilWithdrawal || mappedError != UserStateError.Unverified) {
                return mappedError
            }
        }

        // Demographic data is only required here when KYC is deferred; without deferral,
        // verification above already gates the user.
        if (deferKycUntilWithdrawal) {
            val currentUserResponse = userService.getCurrentUser
            // Any response other than a loaded User, for example while no user is signed in, is
            // treated as not initialized.
            if (currentUserResponse !is UserService.CurrentUserResponse.User) {
                return UserStateError.NotInitialized
            }

            if (userService.isMissingDemographicData(currentUserResponse.userData, demographicConfig)) {
                return UserStateError.DemographicInformationMissing
            }
        }

        // The deferral flag is forwarded so the funds check can apply its own deferral rules. A
        // null result or IdVerificationRequired both map to Unverified, InsufficientFunds maps to
        // its own error, and any other status counts as eligible.
        val fundsCheck = userService.hasSufficientFundsFor(atStakeAmount, deferKycUntilWithdrawal)
        return when (fundsCheck) {
            null -> UserStateError.Unverified
            FundsCheckStatus.InsufficientFunds -> UserStateError.InsufficientFunds
            FundsCheckStatus.IdVerificationRequired -> UserStateError.Unverified
            else -> null
        }
    }

    /**
     * Only NotAllowed and NotInitialized from the verification step block a reward game; other
     * mapped errors, including Unverified, are ignored.
     */
    internal suspend fun validateUserStateForFreeGame(): UserStateError? {
        val verificationStatus = userService.validateUserState()
        if (verificationStatus is UserService.UserVerificationStatus.Unverified) {
            val mappedError = verificationStatus.toUserStateError()

            if (mappedError == UserStateError.NotAllowed || mappedError == UserStateError.NotInitialized) {
                return mappedError
            }
        }

        // Unlike the cash path, demographics are checked here whether or not KYC is deferred,
        // using the same merged configuration.
        val demographicConfig = getDemographicConfig()
        val currentUserResponse = userService.getCurrentUser
        // Without a loaded current user the demographic check cannot run, so this reports
        // NotInitialized.
        if (currentUserResponse !is UserService.CurrentUserResponse.User) return UserStateError.NotInitialized

        if (userService.isMissingDemographicData(currentUserResponse.userData, demographicConfig)) {
            return UserStateError.DemographicInformationMissing
        }

        // Null tells callers the user passed every check and the repository call may proceed.
        return null
    }
}
