/*
 * Exposes three reward operations as callback APIs: listing a user's tournament rewards, claiming
 * one, and marking one viewed. Each call launches a coroutine in the injected scope and follows
 * the same order. It first awaits the SDK initialization outcome, then checks the current user
 * through validateUserState, then collects the repository flow and turns each emitted Fail or
 * Success into a result passed to onResult. Exceptions thrown during collection are logged as
 * non-fatal and reported as Unknown, while cancellation is rethrown. No state is kept between
 * calls beyond the injected collaborators.
 */
package com.vellazo.sdk.core.reward

import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.sdk.core.user.UserService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to sdkScope makes each launch below a child of that scope, so the work
 * runs in its context and is cancelled when it is cancelled. Results reach onResult on whatever
 * dispatcher that scope uses.
 */
internal class RewardInteractionsImpl(
    private val tournamentRepository: TournamentRepository,
    private val userService: UserService,
    private val sdkInitializationState: SdkInitializationState,
    private val lucraLogger: LucraLogger,
    sdkScope: CoroutineScope
) : RewardInteractions, CoroutineScope by sdkScope {

    @Deprecated(
        message = deprecatedRewardMsg,
        level = DeprecationLevel.WARNING
    )
    /**
     * Any of tournamentId, viewed and claimed may be null and is passed to getUserRewards
     * unchanged, while activeInCarousel is always null. onResult can fire more than once: once per
     * Fail or Success the flow emits, plus a final Unknown if collection throws after earlier
     * emissions.
     */
    override fun getUserTournamentRewards(
        tournamentId: String?,
        viewed: Boolean?,
        claimed: Boolean?,
        onResult: (RewardInteractions.GetUserTournamentRewardsResult) -> Unit
    ) {
        launch {
            // A false outcome ends the call with NotInitialized before the user or the repository
            // is touched.
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    RewardInteractions.GetUserTournamentRewardsResult.Failure(
                        RewardInteractions.FailedRewardCall.User(
                            RewardInteractions.FailedRewardCall.UserStateError.NotInitialized
                        )
                    )
                )
                return@launch
            }

            // A non-null failure from the user check is reported as it is and stops the call; null
            // means the user may proceed.
            validateUserState()?.let {
                onResult(RewardInteractions.GetUserTournamentRewardsResult.Failure(it))
                return@launch
            }

            try {
                tournamentRepository.getUserRewards(
                    tournamentId = tournamentId,
                    activeInCarousel = null,
                    viewed = viewed,
                    claimed = claimed
                ).collect { result ->
                    when (result) {
                        is Fail -> {
                            // A null localizedMessage becomes an empty string, so the caller gets
                            // CustomError("") rather than a missing message.
                            onResult(
                                RewardInteractions.GetUserTournamentRewardsResult.Failure(
                                    RewardInteractions.FailedRewardCall.CustomError(
                                        result.error.localizedMessage.orEmpty()
                                    )
                                )
                            )
                        }

                        is Success -> {
                            // Each repository reward is converted one to one, keeping the list
                            // order; an empty list is reported as Success with no rewards.
                            val rewards = result()
                                .map { it.toLucraTournamentReward() }

                            onResult(
                                RewardInteractions.GetUserTournamentRewardsResult.Success(
                                    rewards = rewards
                                )
                            )
                        }
                        else -> Unit
                    }
                }
            } catch (e: CancellationException) {
                // This CancellationException is the type coroutine cancellation uses, and it must
                // be caught first. Otherwise the Exception branch below would swallow it, report
                // Unknown and keep a cancelled job from ending as cancelled.
                throw e // ensure coroutine cancellation is not suppresed
            } catch (e: Exception) {
                // Any unexpected exceptions will simply be reported without user interaction needed.
                lucraLogger.logNonFatalException(e, "[GetUserTournamentRewardsResult] failed unexpectedly")
                // Reached for any other exception from the repository call or the collection. That
                // includes one thrown by onResult itself inside collect, in which case onResult is
                // called again with Unknown.
                onResult(
                    RewardInteractions.GetUserTournamentRewardsResult.Failure(
                        RewardInteractions.FailedRewardCall.Unknown
                    )
                )
            }
        }
    }

    @Deprecated(
        message = deprecatedRewardMsg,
        level = DeprecationLevel.WARNING
    )
    /**
     * Runs the same steps as getUserTournamentRewards, except that the repository emits a Boolean
     * for the claim.
     */
    override fun claimReward(
        rewardId: String,
        onResult: (RewardInteractions.ClaimRewardResult) -> Unit
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    RewardInteractions.ClaimRewardResult.Failure(
                        RewardInteractions.FailedRewardCall.User(
                            RewardInteractions.FailedRewardCall.UserStateError.NotInitialized
                        )
                    )
                )
                return@launch
            }

            validateUserState()?.let {
                onResult(RewardInteractions.ClaimRewardResult.Failure(it))
                return@launch
            }

            try {
                tournamentRepository.markRewardClaimed(
                    rewardId = rewardId
                ).collect { result ->
                    when (result) {
                        is Fail -> {
                            onResult(
                                RewardInteractions.ClaimRewardResult.Failure(
                                    RewardInteractions.FailedRewardCall.CustomError(
                                        result.error.localizedMessage.orEmpty()
                                    )
                                )
                            )
                        }

                        is Success -> {
                            // Only true counts as claimed; for example, an emitted Success(false)
                            // is reported as Failure(Unknown) rather than as a custom error.
                            if (result()) {
                                onResult(RewardInteractions.ClaimRewardResult.Success)
                            } else {
                                onResult(
                                    RewardInteractions.ClaimRewardResult.Failure(
                                        RewardInteractions.FailedRewardCall.Unknown
                                    )
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            } catch (e: CancellationException) {
                throw e // ensure coroutine cancellation is not suppresed
            } catch (e: Exception) {
                // Any unexpected exceptions will simply be reported without user interaction needed.
                lucraLogger.logNonFatalException(e, "[ClaimRewardResult] failed unexpectedly")
                onResult(
                    RewardInteractions.ClaimRewardResult.Failure(
                        RewardInteractions.FailedRewardCall.Unknown
                    )
                )
            }
        }
    }

    @Deprecated(
        message = deprecatedRewardMsg,
        level = DeprecationLevel.WARNING
    )
    /**
     * Mirrors claimReward against markRewardViewed, with the same Boolean handling and error
     * mapping.
     */
    override fun markRewardViewed(
        rewardId: String,
        onResult: (RewardInteractions.MarkRewardViewedResult) -> Unit
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    RewardInteractions.MarkRewardViewedResult.Failure(
                        RewardInteractions.FailedRewardCall.User(
                            RewardInteractions.FailedRewardCall.UserStateError.NotInitialized
                        )
                    )
                )
                return@launch
            }

            validateUserState()?.let {
                onResult(RewardInteractions.MarkRewardViewedResult.Failure(it))
                return@launch
            }

            try {
                tournamentRepository.markRewardViewed(
                    rewardId = rewardId
                ).collect { result ->
                    when (result) {
                        is Fail -> {
                            onResult(
                                RewardInteractions.MarkRewardViewedResult.Failure(
                                    RewardInteractions.FailedRewardCall.CustomError(
                                        result.error.localizedMessage.orEmpty()
                                    )
                                )
                            )
                        }

                        is Success -> {
                            // As with claiming, Success(false) maps to Failure(Unknown).
                            if (result()) {
                                onResult(RewardInteractions.MarkRewardViewedResult.Success)
                            } else {
                                onResult(
                                    RewardInteractions.MarkRewardViewedResult.Failure(
                                        RewardInteractions.FailedRewardCall.Unknown
                                    )
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            } catch (e: CancellationException) {
                throw e // ensure coroutine cancellation is not suppresed
            } catch (e: Exception) {
                // Any unexpected exceptions will simply be reported without user interaction needed.
                lucraLogger.logNonFatalException(e, "[MarkRewardViewedResult] failed unexpectedly")
                onResult(
                    RewardInteractions.MarkRewardViewedResult.Failure(
                        RewardInteractions.FailedRewardCall.Unknown
                    )
                )
            }
        }
    }

    /**
     * Returns null when the user may continue, or the failure to report otherwise. Both checks
     * read from userService at call time, so the result reflects the state when the coroutine
     * reaches this point, not when the public method was called.
     */
    private fun validateUserState(): RewardInteractions.FailedRewardCall? {
        // Without a loaded current user the result is NotInitialized, and the verification status
        // is never queried.
        if (userService.getCurrentUser !is UserService.CurrentUserResponse.User) {
            return RewardInteractions.FailedRewardCall.User(
                RewardInteractions.FailedRewardCall.UserStateError.NotInitialized
            )
        }

        return when (val userState = userService.validateUserState()) {
            UserService.UserVerificationStatus.Verified -> null

            is UserService.UserVerificationStatus.Unverified -> {
                // Maps the account error onto the reward-call error set; NotAllowed and
                // NotInitialized keep their meaning.
                when (userState.state) {
                    UserService.AccountError.NotAllowed -> RewardInteractions.FailedRewardCall.User(
                        RewardInteractions.FailedRewardCall.UserStateError.NotAllowed
                    )

                    UserService.AccountError.NotInitialized -> RewardInteractions.FailedRewardCall.User(
                        RewardInteractions.FailedRewardCall.UserStateError.NotInitialized
                    )

                    // An Unverified account error is not treated as a failure here, so unverified
                    // users still reach the repository for all three reward calls.
                    UserService.AccountError.Unverified -> null
                }
            }
        }
    }

    /**
     * Holds the message shared by the three Deprecated annotations; declaring it const lets it be
     * used as an annotation argument.
     */
    private companion object {
        const val deprecatedRewardMsg =
            "This is an experimental feature. Use with caution and contact Lucra support if you need assistance."
    }
}
