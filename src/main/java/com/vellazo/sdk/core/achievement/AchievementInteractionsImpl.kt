/*
 * Exposes three callback-based achievement operations (listing a user's achievements, claiming one
 * and marking one viewed), each run as a coroutine in the SDK scope this class delegates to. Every
 * operation follows the same path: await the SDK initialization outcome, check the current user
 * through validateUserState, then collect a repository Flow and turn each Fail or Success emission
 * into that operation's result type passed to onResult. Cancellation is rethrown, while any other
 * exception is logged as non-fatal and reported as Unknown. Because the callback runs once per
 * collected emission, a Flow that emits several times calls onResult several times.
 */
package com.vellazo.sdk.core.achievement

import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.sdk.core.achievement.AchievementInteractions.ClaimAchievementResult
import com.vellazo.sdk.core.achievement.AchievementInteractions.FailedGetUserAchievements
import com.vellazo.sdk.core.achievement.AchievementInteractions.GetUserAchievementsResult
import com.vellazo.sdk.core.achievement.AchievementInteractions.MarkAchievementViewedResult
import com.vellazo.sdk.core.user.UserService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to sdkScope makes every launch below run in that scope's context, so
 * cancelling sdkScope cancels all pending calls, and no call blocks its caller.
 */
class AchievementInteractionsImpl(
    private val achievementRepository: AchievementRepository,
    private val userService: UserService,
    private val sdkInitializationState: SdkInitializationState,
    private val lucraLogger: LucraLogger,
    sdkScope: CoroutineScope,
) : AchievementInteractions, CoroutineScope by sdkScope {
    @Deprecated(
        message = "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    /**
     * The three filter arguments go to the repository unchanged, null values included; their
     * meaning is decided by the repository query, not here.
     */
    override fun getUserAchievements(
        viewed: Boolean?,
        claimed: Boolean?,
        includeNoProgress: Boolean,
        onResult: (GetUserAchievementsResult) -> Unit
    ) {
        launch {
            // Initialization is checked before any user lookup; a false outcome is reported as a
            // User error with NotInitialized, the same error validateUserState gives when no user
            // is present.
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    GetUserAchievementsResult.Failure(
                        FailedGetUserAchievements.User(
                            error = FailedGetUserAchievements.UserStateError.NotInitialized,
                        )
                    )
                )
                return@launch
            }

            // A non-null value from validateUserState is a ready-made failure, so it is passed
            // straight to the callback and the repository is never called.
            validateUserState()?.let {
                onResult(GetUserAchievementsResult.Failure(failure = it))
                return@launch
            }

            try {
                // Any emission that is neither Fail nor Success falls to the else branch and
                // produces no callback.
                achievementRepository.getUserAchievements(
                    viewed = viewed,
                    claimed = claimed,
                    includeNoProgress = includeNoProgress
                ).collect { result ->
                    when (result) {
                        is Fail -> {
                            // Repository errors surface as CustomError carrying the throwable's
                            // localized message, or an empty string when that message is null.
                            onResult(
                                GetUserAchievementsResult.Failure(
                                    failure = FailedGetUserAchievements.CustomError(
                                        message = result.error.localizedMessage ?: ""
                                    )
                                )
                            )
                        }

                        is Success -> {
                            onResult(
                                GetUserAchievementsResult.Success(
                                    achievements = result().map { it.toLucraAchievement() }
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            } catch (exception: CancellationException) {
                // CancellationException extends Exception, so this catch must come before the
                // generic one; otherwise a cancelled scope would be logged and reported as Unknown
                // instead of ending the coroutine.
                throw exception
            } catch (exception: Exception) {
                // Exceptions thrown while building or collecting the Flow, including ones thrown
                // inside onResult, land here and are reported as Unknown.
                lucraLogger.logNonFatalException(exception, "[GetUserAchievementsResult] failed unexpectedly")
                onResult(GetUserAchievementsResult.Failure(FailedGetUserAchievements.Unknown))
            }
        }
    }

    @Deprecated(
        message = "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Follows the same initialization, user check and collection steps as getUserAchievements, but
     * the repository reports the outcome of the claim as a Boolean.
     */
    override fun claimAchievement(
        userAchievementId: String,
        onResult: (ClaimAchievementResult) -> Unit
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    ClaimAchievementResult.Failure(
                        FailedGetUserAchievements.User(
                            error = FailedGetUserAchievements.UserStateError.NotInitialized
                        )
                    )
                )
                return@launch
            }
            validateUserState()?.let {
                onResult(ClaimAchievementResult.Failure(failure = it))
                return@launch
            }

            try {
                achievementRepository.markAchievementClaimed(
                    userAchievementId = userAchievementId
                ).collect { result ->
                    when (result) {
                        is Fail -> {
                            onResult(
                                ClaimAchievementResult.Failure(
                                    failure = FailedGetUserAchievements.CustomError(
                                        message = result.error.localizedMessage ?: ""
                                    )
                                )
                            )
                        }

                        is Success -> {
                            // A Success wrapping false is still a failed claim, reported as
                            // Unknown because no error detail is available; only true yields
                            // ClaimAchievementResult.Success.
                            if (result()) {
                                onResult(ClaimAchievementResult.Success)
                            } else {
                                onResult(ClaimAchievementResult.Failure(FailedGetUserAchievements.Unknown))
                            }
                        }

                        else -> Unit
                    }
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                lucraLogger.logNonFatalException(exception, "[ClaimAchievementResult] failed unexpectedly")
                onResult(ClaimAchievementResult.Failure(FailedGetUserAchievements.Unknown))
            }
        }
    }

    @Deprecated(
        message = "This is an experimental feature. Use with caution and contact Lucra support if you need assistance.",
        level = DeprecationLevel.WARNING
    )
    /**
     * Same flow as claimAchievement against markAchievementViewed, with failures still expressed
     * as FailedGetUserAchievements values.
     */
    override fun markAchievementViewed(
        userAchievementId: String,
        onResult: (MarkAchievementViewedResult) -> Unit
    ) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    MarkAchievementViewedResult.Failure(
                        FailedGetUserAchievements.User(
                            error = FailedGetUserAchievements.UserStateError.NotInitialized
                        )
                    )
                )
                return@launch
            }
            validateUserState()?.let {
                onResult(MarkAchievementViewedResult.Failure(failure = it))
                return@launch
            }

            try {
                achievementRepository.markAchievementViewed(
                    userAchievementId = userAchievementId
                ).collect { result ->
                    when (result) {
                        is Fail -> {
                            onResult(
                                MarkAchievementViewedResult.Failure(
                                    failure = FailedGetUserAchievements.CustomError(
                                        message = result.error.localizedMessage ?: ""
                                    )
                                )
                            )
                        }

                        is Success -> {
                            // As with claiming, only a Success holding true counts as success;
                            // false becomes Unknown.
                            if (result()) {
                                onResult(MarkAchievementViewedResult.Success)
                            } else {
                                onResult(MarkAchievementViewedResult.Failure(FailedGetUserAchievements.Unknown))
                            }
                        }

                        else -> Unit
                    }
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                lucraLogger.logNonFatalException(exception, "[MarkAchievementViewedResult] failed unexpectedly")
                onResult(MarkAchievementViewedResult.Failure(FailedGetUserAchievements.Unknown))
            }
        }
    }

    // Returns null when the current user may use achievements, otherwise the reason why not.
    private fun validateUserState(): FailedGetUserAchievements? {
        // Without a current User response there is nothing to verify, so this is reported as
        // NotInitialized before calling validateUserState.
        if (userService.getCurrentUser !is UserService.CurrentUserResponse.User) {
            return FailedGetUserAchievements.User(
                error = FailedGetUserAchievements.UserStateError.NotInitialized
            )
        }
        // Verification is asked for only once a current user exists, so the Unverified branch
        // below always refers to an existing account.
        val verifyResult = userService.validateUserState()

        return when (verifyResult) {
            // A null result means the caller may proceed.
            UserService.UserVerificationStatus.Verified -> null
            is UserService.UserVerificationStatus.Unverified -> {
                // The when over AccountError names all three cases, and each maps to a failure or
                // to null.
                when (verifyResult.state) {
                    UserService.AccountError.NotAllowed -> FailedGetUserAchievements.User(error = FailedGetUserAchievements.UserStateError.NotAllowed)
                    UserService.AccountError.NotInitialized -> FailedGetUserAchievements.User(error = FailedGetUserAchievements.UserStateError.NotInitialized)
                    // An Unverified account is still allowed, so achievements work before
                    // verification; only NotAllowed and NotInitialized block the call.
                    UserService.AccountError.Unverified -> null
                }
            }
        }
    }
}
