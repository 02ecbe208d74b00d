/*
 * Exposes profile operations as callback-based calls: fetching matchups, fetching matchups
 * filtered by type and status with paging, and uploading an avatar bitmap. Each public method
 * returns at once and does its work in a coroutine launched in the SDK scope. That coroutine waits
 * for SDK initialization and fails early if it did not succeed. It then checks the current user
 * through validateUserState, collects a repository flow and turns each Fail or Success emission
 * into a result passed to onResult. Unexpected exceptions are logged as non-fatal and reported as
 * Unknown, while cancellation and non-Exception throwables are rethrown.
 */
package com.vellazo.sdk.core.profile

import android.graphics.Bitmap
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.UserRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.sdk.core.user.UserService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegates CoroutineScope to sdkScope, so every launch below starts a child of that scope and is
 * cancelled along with it.
 */
internal class ProfileInteractionsImpl(
    private val userRepository: UserRepository,
    private val userService: UserService,
    private val sdkInitializationState: SdkInitializationState,
    private val lucraLogger: LucraLogger,
    sdkScope: CoroutineScope,
) : ProfileInteractions, CoroutineScope by sdkScope {
    /**
     * The limit is passed unchanged to the repository; onResult runs inside the launched
     * coroutine, on whatever dispatcher sdkScope uses.
     */
    override fun getUserMatchups(limit: Int, onResult: (ProfileInteractions.GetUserMatchupsResult) -> Unit) {
        launch {
            // Suspends until initialization finishes; a false outcome is reported as
            // NotInitialized before any user or repository access.
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    ProfileInteractions.GetUserMatchupsResult.Failure(
                        failure = ProfileInteractions.FailedUserMatchupsCall.User(
                            error = ProfileInteractions.FailedUserMatchupsCall.UserStateError.NotInitialized,
                        ),
                    ),
                )
                return@launch
            }

            // A null result means the user may proceed; any non-null failure is forwarded as is,
            // since it is already a FailedUserMatchupsCall.
            val validationFailure = validateUserState()
            if (validationFailure != null) {
                onResult(ProfileInteractions.GetUserMatchupsResult.Failure(failure = validationFailure))
                return@launch
            }

            // Wraps the whole collection, so exceptions thrown by the flow, or by onResult while
            // it is called from collect, end up in onFailure.
            runCatching {
                // onResult is called once per Fail or Success emission, so a flow that emits
                // several times produces several callbacks; a null localizedMessage becomes an
                // empty string, and other result states are skipped.
                userRepository.getProfileMatchups(limit = limit).collect { result ->
                    when (result) {
                        is Fail -> onResult(
                            ProfileInteractions.GetUserMatchupsResult.Failure(
                                failure = ProfileInteractions.FailedUserMatchupsCall.CustomError(result.error.localizedMessage.orEmpty()),
                            ),
                        )

                        is Success -> {
                            // Invoking the Success result yields its payload, here the matchups
                            // list.
                            onResult(
                                ProfileInteractions.GetUserMatchupsResult.Success(
                                    matchups = result(),
                                ),
                            )
                        }
                        else -> Unit
                    }
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException || throwable !is Exception) {
                    // Rethrowing keeps coroutine cancellation working and lets Errors propagate
                    // instead of turning them into an Unknown result.
                    throw throwable
                }
                // Only ordinary Exceptions reach this point; they are logged first and then
                // reported to the caller as Unknown.
                lucraLogger.logNonFatalException(
                    exception = throwable,
                    message = "[GetUserMatchupsResult] failed unexpectedly",
                )
                onResult(
                    ProfileInteractions.GetUserMatchupsResult.Failure(
                        failure = ProfileInteractions.FailedUserMatchupsCall.Unknown,
                    ),
                )
            }
        }
    }

    /**
     * Follows the same steps as getUserMatchups; type, status, limit and offset go straight to the
     * repository for paging, and a Success carries a section instead of a list.
     */
    override fun getUserMatchupsByTypeStatus(
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
        limit: Int,
        offset: Int,
        onResult: (ProfileInteractions.GetUserMatchupsByTypeStatusResult) -> Unit,
    ) {
        launch {
            // A failed initialization is reported as NotInitialized, as in getUserMatchups.
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                onResult(
                    ProfileInteractions.GetUserMatchupsByTypeStatusResult.Failure(
                        failure = ProfileInteractions.FailedUserMatchupsCall.User(
                            error = ProfileInteractions.FailedUserMatchupsCall.UserStateError.NotInitialized,
                        ),
                    ),
                )
                return@launch
            }

            val validationFailure = validateUserState()
            if (validationFailure != null) {
                onResult(ProfileInteractions.GetUserMatchupsByTypeStatusResult.Failure(failure = validationFailure))
                return@launch
            }

            runCatching {
                // Fail and Success emissions are mapped here just as in getUserMatchups.
                userRepository.getProfileMatchupsByTypeStatus(
                    type = type,
                    status = status,
                    limit = limit,
                    offset = offset,
                ).collect { result ->
                    when (result) {
                        is Fail -> onResult(
                            ProfileInteractions.GetUserMatchupsByTypeStatusResult.Failure(
                                failure = ProfileInteractions.FailedUserMatchupsCall.CustomError(result.error.localizedMessage.orEmpty()),
                            ),
                        )

                        is Success -> {
                            onResult(
                                ProfileInteractions.GetUserMatchupsByTypeStatusResult.Success(
                                    section = result(),
                                ),
                            )
                        }
                        else -> Unit
                    }
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException || throwable !is Exception) {
                    // Cancellation and non-Exception throwables propagate rather than being
                    // reported.
                    throw throwable
                }
                lucraLogger.logNonFatalException(
                    exception = throwable,
                    message = "[GetUserMatchupsByTypeStatusResult] failed unexpectedly",
                )
                onResult(
                    ProfileInteractions.GetUserMatchupsByTypeStatusResult.Failure(
                        failure = ProfileInteractions.FailedUserMatchupsCall.Unknown,
                    ),
                )
            }
        }
    }

    /**
     * Adds one step to the shared pattern: after validation it needs the current user's data,
     * because the repository attaches the image to that user.
     */
    override fun uploadUserAvatar(bitmap: Bitmap, onResult: (ProfileInteractions.UploadAvatarResult) -> Unit) {
        launch {
            if (!sdkInitializationState.awaitInitializationOutcome()) {
                // The NotInitialized error reuses the matchups UserStateError type inside an
                // avatar-specific failure wrapper.
                onResult(
                    ProfileInteractions.UploadAvatarResult.Failure(
                        failure = ProfileInteractions.FailedAvatarUpload.User(
                            error = ProfileInteractions.FailedUserMatchupsCall.UserStateError.NotInitialized,
                        ),
                    ),
                )
                return@launch
            }

            val validationFailure = validateUserState()
            if (validationFailure != null) {
                // validateUserState speaks in matchup-call failures, so its result is converted
                // into the avatar failure type first.
                onResult(
                    ProfileInteractions.UploadAvatarResult.Failure(
                        failure = validationFailure.toAvatarUploadFailure(),
                    ),
                )
                return@launch
            }

            // Reads the current user again after validation; if it is not a User or its userData
            // is null, the upload is refused as NotAllowed rather than NotInitialized.
            val userData = (userService.getCurrentUser as? UserService.CurrentUserResponse.User)?.userData
            if (userData == null) {
                onResult(
                    ProfileInteractions.UploadAvatarResult.Failure(
                        failure = ProfileInteractions.FailedAvatarUpload.User(
                            error = ProfileInteractions.FailedUserMatchupsCall.UserStateError.NotAllowed,
                        ),
                    ),
                )
                return@launch
            }

            runCatching {
                // A Success emission carries no payload here; only the fact of success is
                // reported.
                userRepository.saveProfileImage(
                    user = userData,
                    bitmap = bitmap,
                ).collect { result ->
                    when (result) {
                        is Fail -> onResult(
                            ProfileInteractions.UploadAvatarResult.Failure(
                                failure = ProfileInteractions.FailedAvatarUpload.CustomError(result.error.localizedMessage.orEmpty()),
                            ),
                        )

                        is Success -> onResult(ProfileInteractions.UploadAvatarResult.Success)
                        else -> Unit
                    }
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException || throwable !is Exception) {
                    throw throwable
                }
                lucraLogger.logNonFatalException(
                    exception = throwable,
                    message = "[UploadAvatarResult] failed unexpectedly",
                )
                // Unexpected exceptions during the upload are logged and reported as Unknown,
                // mirroring the matchup calls.
                onResult(ProfileInteractions.UploadAvatarResult.Failure(failure = ProfileInteractions.FailedAvatarUpload.Unknown))
            }
        }
    }

    /**
     * Maps each failure case one-to-one onto the avatar failure type, keeping the message or
     * error; the when is an expression with no else, so a new FailedUserMatchupsCall subtype will
     * not compile until it gets a branch here.
     */
    private fun ProfileInteractions.FailedUserMatchupsCall.toAvatarUploadFailure():
        ProfileInteractions.FailedAvatarUpload {
        return when (this) {
            is ProfileInteractions.FailedUserMatchupsCall.CustomError -> {
                ProfileInteractions.FailedAvatarUpload.CustomError(message = message)
            }
            is ProfileInteractions.FailedUserMatchupsCall.User -> {
                ProfileInteractions.FailedAvatarUpload.User(error = error)
            }
            ProfileInteractions.FailedUserMatchupsCall.Unknown -> {
                ProfileInteractions.FailedAvatarUpload.Unknown
            }
        }
    }

    /**
     * Returns null when the call may go ahead, otherwise the failure to report; both matchup calls
     * and the avatar upload rely on it.
     */
    private fun validateUserState():
        ProfileInteractions.FailedUserMatchupsCall? {
        // With no signed-in user, the call fails as NotInitialized before the verification status
        // is consulted.
        if (userService.getCurrentUser !is UserService.CurrentUserResponse.User) {
            return ProfileInteractions.FailedUserMatchupsCall.User(
                error = ProfileInteractions.FailedUserMatchupsCall.UserStateError.NotInitialized,
            )
        }

        // Verified passes; Unverified is split by the AccountError it carries.
        return when (val status = userService.validateUserState()) {
            UserService.UserVerificationStatus.Verified -> null
            is UserService.UserVerificationStatus.Unverified -> {
                // For example, a signed-in user whose status is Unverified(NotAllowed) gets
                // NotAllowed, while Unverified(Unverified) returns null and the request proceeds.
                when (status.state) {
                    UserService.AccountError.NotAllowed -> {
                        ProfileInteractions.FailedUserMatchupsCall.User(
                            error = ProfileInteractions.FailedUserMatchupsCall.UserStateError.NotAllowed,
                        )
                    }

                    UserService.AccountError.NotInitialized -> {
                        ProfileInteractions.FailedUserMatchupsCall.User(
                            error = ProfileInteractions.FailedUserMatchupsCall.UserStateError.NotInitialized,
                        )
                    }

                    // Unverified accounts are not rejected here
                    UserService.AccountError.Unverified -> null
                }
            }
        }
    }
}
