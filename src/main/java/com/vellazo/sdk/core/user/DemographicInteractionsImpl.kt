package com.vellazo.sdk.core.user

import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Async
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.demographic.DemographicInteractions
import com.vellazo.data.repository.UserRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementation of DemographicInteractions that encapsulates all business logic
 * needed by the demographic form host.
 */
class DemographicInteractionsImpl(
    private val userRepository: UserRepository,
    private val userService: UserService,
    private val sdkInitializationState: SdkInitializationState,
    sdkScope: CoroutineScope,
) : DemographicInteractions,
    CoroutineScope by sdkScope {
    /**
     * Submit a complete demographic form.
     * Validates SDK state and submits data to the repository.
     *
     * @param onResult Callback invoked with the result after the asynchronous operation completes
     */
    override fun submitDemographicForm(
        dobDay: Int,
        dobMonth: Int,
        dobYear: Int,
        email: String,
        zip: String?,
        firstName: String?,
        lastName: String?,
        onResult: (DemographicInteractions.SubmitDemographicFormResult) -> Unit,
    ) {
        // Runs in the SDK scope. Each failed check reports once through onResult and returns, so
        // later steps never run.
        launch {
            // Validate SDK is initialized and ready
            val sdkReady = sdkInitializationState.awaitInitializationOutcome()
            // Initialization is awaited before the user is read. A false outcome ends with
            // NotInitialized.
            if (!sdkReady) {
                onResult(
                    DemographicInteractions.SubmitDemographicFormResult.Failure(
                        error = DemographicInteractions.DemographicFormError.NotInitialized,
                    ),
                )
                return@launch
            }

            // Validate user state
            val userValidationError = validateUserState()
            if (userValidationError != null) {
                onResult(
                    DemographicInteractions.SubmitDemographicFormResult.Failure(
                        error = userValidationError,
                    ),
                )
                return@launch
            }

            // Parse and validate date of birth
            val dob =
                Calendar.getInstance().apply {
                    // Non-lenient, so out-of-range fields throw instead of rolling over; day 31
                    // with month 4 would otherwise become 1 May. Input months are 1-based and
                    // Calendar months are 0-based, so dobMonth 3 sets MONTH to 2 (March).
                    isLenient = false
                    set(Calendar.YEAR, dobYear)
                    set(Calendar.MONTH, dobMonth - 1)
                    set(Calendar.DAY_OF_MONTH, dobDay)
                }
            // Reading time forces the fields to be validated. The value itself is discarded; only
            // the exception matters.
            try {
                dob.time
            } catch (e: Exception) {
                onResult(
                    DemographicInteractions.SubmitDemographicFormResult.Failure(
                        error = DemographicInteractions.DemographicFormError.InvalidDateOfBirth,
                    ),
                )
                return@launch
            }

            // Call the repository to submit form data
            val result =
                userRepository.updateUserProfileForFreeToPlay(
                    email,
                    zip,
                    dob,
                    firstName,
                    lastName,
                )

            // Handle result
            when {
                result.isSuccessful -> {
                    // A missing payload and an unsuccessful one both become APIError, with
                    // "Unknown error" when no message is present.
                    val data = result.asSuccess()?.invoke()
                    if (data != null && data.isSuccessful) {
                        onResult(
                            DemographicInteractions.SubmitDemographicFormResult.Success,
                        )
                    } else {
                        onResult(
                            DemographicInteractions.SubmitDemographicFormResult.Failure(
                                error =
                                    DemographicInteractions.DemographicFormError.APIError(
                                        message = data?.message ?: "Unknown error",
                                    ),
                            ),
                        )
                    }
                }
                // A failed request and any other state both map to Unknown, with no message passed
                // on.
                result.isFail -> {
                    onResult(
                        DemographicInteractions.SubmitDemographicFormResult.Failure(
                            error = DemographicInteractions.DemographicFormError.Unknown,
                        ),
                    )
                }
                else -> {
                    onResult(
                        DemographicInteractions.SubmitDemographicFormResult.Failure(
                            error = DemographicInteractions.DemographicFormError.Unknown,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Validate that the user account is in a valid state for form submission.
     * Checks both that the user is not null and that the SDK is in a valid verified state.
     */
    private fun validateUserState(): DemographicInteractions.DemographicFormError? {
        // Check that we have a valid current user
        val currentUser = userService.getCurrentUser
        // Any response other than User is reported as NotInitialized, before the verification
        // status is checked.
        if (currentUser !is UserService.CurrentUserResponse.User) {
            return DemographicInteractions.DemographicFormError.NotInitialized
        }

        // Check that the SDK validation state is valid
        return when (val verificationStatus = userService.validateUserState()) {
            UserService.UserVerificationStatus.Verified -> null
            is UserService.UserVerificationStatus.Unverified -> {
                when (verificationStatus.state) {
                    UserService.AccountError.NotAllowed ->
                        DemographicInteractions.DemographicFormError.NotAllowed

                    UserService.AccountError.NotInitialized ->
                        DemographicInteractions.DemographicFormError.NotInitialized

                    // An unverified account may still submit. Only NotAllowed and NotInitialized
                    // block the form.
                    UserService.AccountError.Unverified -> null
                }
            }
        }
    }
}
