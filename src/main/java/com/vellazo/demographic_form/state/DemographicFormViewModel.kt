/*
 * Drives the demographic details form through an Orbit container that holds a TopLevelState and
 * emits SideEffects. On creation it loads the form configuration from feature flags and the
 * current user, then shows the entry screen with the configured fields and any non-blank user
 * details filled in. Submitting validates the fields against the screen shown and marks invalid
 * ones. A valid form is sent through DemographicInteractions with a time limit. Success waits
 * briefly for the user data to reflect the change and then navigates back; a failure shows an
 * error dialog and leaves the form open again.
 */
package com.vellazo.demographic_form.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.DemographicUserProperties
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.validator.getCalendarFromDobString
import com.vellazo.common.validator.isValidDateOfBirthString
import com.vellazo.data.demographic.DemographicInteractions
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.demographic_form.analytic.DemographicFormAnalytics
import com.vellazo.demographic_form.state.mvi.EnterInformationScreenState
import com.vellazo.demographic_form.state.mvi.ErrorDialogState
import com.vellazo.demographic_form.state.mvi.Intent
import com.vellazo.demographic_form.state.mvi.SideEffect
import com.vellazo.demographic_form.state.mvi.TopLevelState
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformWhile
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

internal class DemographicFormViewModel(
    private val userRepository: UserRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val logger: LucraLogger,
    private val demographicInteractions: DemographicInteractions
) : ViewModel(), ContainerHost<TopLevelState, SideEffect> {

    /**
     * Starts as the default properties and is replaced once the feature flag call returns a value;
     * waitForReflectedUserChangesThenExit reads it later, so a failed load leaves the defaults in
     * use there too.
     */
    private var demographicConfig = DemographicUserProperties()

    /**
     * onCreate starts the config and user load once for this container; until it reduces,
     * screenContentState keeps whatever TopLevelState() defaults to.
     */
    override val container: Container<TopLevelState, SideEffect> =
        container<TopLevelState, SideEffect>(
            initialState = TopLevelState(),
            onCreate = { fetchConfigAndCurrentUser() }
        )

    /**
     * If the feature flag call throws, demographicConfig keeps its earlier value. If only the user
     * load fails, the new config is already stored, so the catch branch still shows the configured
     * fields.
     */
    private fun fetchConfigAndCurrentUser() = intent {
        try {
            demographicConfig = withContext(Dispatchers.IO) {
                // A null result from the repository keeps the current config rather than clearing
                // it.
                featureFlagRepository.getDemographicUserProperties() ?: demographicConfig
            }

            // Wait for user data to be loaded, fine if null
            val currentUser = userRepository.currentUserFlow
                .first { it.isSuccessful }
                .asSuccess()?.invoke()

            // ifBlank turns "" or "  " into null, so blank stored values give an empty field
            // rather than a blank prefill.
            reduce {
                state.copy(
                    formMessage = demographicConfig.formMessage,
                    screenContentState = EnterInformationScreenState.EnterInformation(
                        showFirstAndLastName = demographicConfig.firstAndLastName,
                        showZip = demographicConfig.zip,
                        preFilledFirstName = currentUser?.privateInfo?.firstName?.ifBlank { null },
                        preFilledLastName = currentUser?.privateInfo?.lastName?.ifBlank { null },
                        preFilledEmail = currentUser?.privateInfo?.email?.ifBlank { null },
                        preFilledZip = currentUser?.privateInfo?.zip?.ifBlank { null }
                    )
                )
            }
        } catch (t: Exception) {
            // Any exception from the config or user load ends up here and is logged without
            // crashing; the form still opens, only without prefilled values.
            logger.logNonFatalException(t)

            // Show the form without prefilled user data.
            reduce {
                state.copy(
                    formMessage = demographicConfig.formMessage,
                    screenContentState = EnterInformationScreenState.EnterInformation(
                        showFirstAndLastName = demographicConfig.firstAndLastName,
                        showZip = demographicConfig.zip
                    )
                )
            }
        }
    }

    /**
     * Every intent runs in its own Orbit intent block. SubmitForm starts a further intent, so this
     * one returns without waiting for validation or the network call.
     */
    internal fun onIntent(intent: Intent) = intent {
        when (intent) {
            Intent.BackPressed -> {
                postSideEffect(SideEffect.NavigateBack)
            }

            is Intent.TrackAnalytic -> {
                // Only logs the analytic parts; the state is left unchanged.
                logger.trackFromParts(intent.fromParts)
            }

            // Hides the dialog without touching the screen content or its isSubmitting flag.
            Intent.ClearErrorDialog -> {
                reduce { state.copy(errorDialogState = ErrorDialogState.Hidden) }
            }

            is Intent.SubmitForm -> handleSubmitForm(
                firstName = intent.firstName,
                lastName = intent.lastName,
                email = intent.email,
                zipCode = intent.zipCode,
                birthdayString = intent.birthdayString
            )
        }
    }

    private fun handleSubmitForm(
        firstName: String,
        lastName: String,
        email: String,
        zipCode: String,
        birthdayString: String
    ) = intent {
        // Tracked on every press, before validation, so invalid submissions are counted too.
        logger.trackFromParts(DemographicFormAnalytics.submitPressed)

        // The validation block below runs once. transformWhile passes on states while the form is
        // shown and emits null then stops at the first other screen. distinctUntilChangedBy lets
        // the first form state through. firstOrNull takes the first Unit that mapLatest emits and
        // cancels the rest. If the form is not showing, the null goes through, the block returns
        // at once and nothing changes.
        containerContext
            .stateFlow
            .transformWhile<TopLevelState, TopLevelState?> { topLevelState ->
                if (topLevelState is TopLevelState
                    && topLevelState.screenContentState is EnterInformationScreenState.EnterInformation
                ) {
                    emit(topLevelState)
                    true
                } else {
                    emit(null)
                    false
                }
            }
            .distinctUntilChangedBy { it != null }
            .mapLatest { topLevelState ->
                if (topLevelState == null) return@mapLatest
                // This cast holds because non-null values only come from the EnterInformation
                // branch above.
                val screenContentState =
                    topLevelState.screenContentState as EnterInformationScreenState.EnterInformation

                val emailIsBlank = email.isBlank()
                // Zip and name checks apply only when the config shows those fields. For example,
                // with showZip false an empty zipCode is accepted and is later sent as null.
                val zipInvalid = screenContentState.showZip && zipCode.isBlank()

                val firstNameInvalid = screenContentState.showFirstAndLastName && firstName.isBlank()
                val lastNameInvalid = screenContentState.showFirstAndLastName && lastName.isBlank()

                val dobInvalid = !isValidDateOfBirthString(birthdayString)

                // Email and date of birth are checked whatever the config; only blankness is
                // checked for the text fields, not their format.
                val formValid = !emailIsBlank && !zipInvalid && !firstNameInvalid && !lastNameInvalid && !dobInvalid

                // A valid form clears every error and sets isSubmitting. An invalid one sets a
                // message only for each failing field and leaves isSubmitting as it was.
                val newScreen =
                    if (formValid) {
                        screenContentState.copy(
                            firstNameError = null,
                            lastNameError = null,
                            emailError = null,
                            zipCodeError = null,
                            dateOfBirthError = null,
                            isSubmitting = true
                        )
                    } else {
                        // Each message is null when its field passed, so fields corrected since
                        // the last attempt lose their old error.
                        val firstNameError = if (firstNameInvalid) "Enter first name." else null
                        val lastNameError = if (lastNameInvalid) "Enter last name." else null
                        val emailError = if (emailIsBlank) "Enter email address." else null
                        val zipError = if (zipInvalid) "Enter zip code." else null
                        val dateOfBirthError = if (dobInvalid) "Enter valid date of birth." else null
                        screenContentState.copy(
                            firstNameError = firstNameError,
                            lastNameError = lastNameError,
                            emailError = emailError,
                            zipCodeError = zipError,
                            dateOfBirthError = dateOfBirthError
                        )
                    }
                // Only applied while the form is still the shown content.
                reduce {
                    // The state may have changed since the snapshot used above. Checking again
                    // keeps a screen that has left the form from being switched back to it.
                    if (state.screenContentState is EnterInformationScreenState.EnterInformation) {
                        state.copy(screenContentState = newScreen)
                    } else {
                        state
                    }
                }
                if (formValid) {
                    // This runs as a separate intent and receives the screen state set by the
                    // reduce above. Its later updates are built from that state, with errors
                    // cleared and isSubmitting true.
                    submitUserInformation(
                        firstName,
                        lastName,
                        email,
                        zipCode,
                        birthdayString,
                        newScreen
                    )
                }
            }
            .firstOrNull()
    }

    /**
     * Receives the screen state that handleSubmitForm has just set. Every later reduce copies from
     * that value, not from the current state.
     */
    private fun submitUserInformation(
        firstName: String,
        lastName: String,
        email: String,
        zipCode: String,
        birthdayString: String,
        screenContentState: EnterInformationScreenState.EnterInformation
    ) = intent {
        // isValidDateOfBirthString already passed, but a null Calendar is still handled. It puts
        // the date error back and clears isSubmitting so the form can be sent again.
        val dateTime = getCalendarFromDobString(birthdayString)

        if (dateTime == null) {
            reduce {
                state.copy(
                    screenContentState = screenContentState.copy(
                        dateOfBirthError = "Enter valid date of birth.",
                        isSubmitting = false
                    )
                )
            }
            return@intent
        }

        // Gives up after 10 seconds; a timeout is treated as an unknown failure.
        val submitDemographicFormResult = withTimeoutOrNull(
            timeMillis = 10_000L
        ) {
            // The callback API is turned into a suspension. The isActive check skips the resume
            // once the 10-second timeout has cancelled the wait or the continuation has already
            // resumed.
            suspendCancellableCoroutine<DemographicInteractions.SubmitDemographicFormResult> { cont ->
                demographicInteractions.submitDemographicForm(
                    dobDay = dateTime.get(Calendar.DAY_OF_MONTH),
                    dobMonth = dateTime.get(Calendar.MONTH) + 1,
                    dobYear = dateTime.get(Calendar.YEAR),
                    email = email,
                    zip = if (screenContentState.showZip) zipCode else null,
                    firstName = if (screenContentState.showFirstAndLastName) firstName else null,
                    lastName = if (screenContentState.showFirstAndLastName) lastName else null,
                    onResult = { submitDemographicFormResult ->
                        if (cont.isActive) cont.resume(submitDemographicFormResult)
                    }
                )
            }
        } ?: DemographicInteractions.SubmitDemographicFormResult.Failure(
            error = DemographicInteractions.DemographicFormError.Unknown
        )

        // Each branch ends submission. Success leaves isSubmitting true and hands off to the exit
        // intent; a failure resets isSubmitting to false.
        when (submitDemographicFormResult) {
            is DemographicInteractions.SubmitDemographicFormResult.Success -> {
                waitForReflectedUserChangesThenExit()
            }

            is DemographicInteractions.SubmitDemographicFormResult.Failure -> {
                // APIError shows the message from the error itself. All other error types share
                // one fixed message and are logged as a breadcrumb.
                val error = submitDemographicFormResult.error

                when (error) {
                    is DemographicInteractions.DemographicFormError.APIError -> {
                        reduce {
                            state.copy(
                                errorDialogState = ErrorDialogState.Shown(
                                    message = error.message
                                ),
                                screenContentState = screenContentState.copy(isSubmitting = false)
                            )
                        }
                    }

                    is DemographicInteractions.DemographicFormError.NotInitialized,
                    is DemographicInteractions.DemographicFormError.NotAllowed,
                    is DemographicInteractions.DemographicFormError.InvalidDateOfBirth,
                    is DemographicInteractions.DemographicFormError.Unknown -> {
                        logger.breadcrumb(
                            "submitDemographicForm failed with error: $error"
                        )
                        reduce {
                            state.copy(
                                errorDialogState = ErrorDialogState.Shown(
                                    message = "Failed to update user information. Try again."
                                ),
                                screenContentState = screenContentState.copy(isSubmitting = false)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs as its own intent after a successful submit and always ends by posting NavigateBack,
     * whether or not the updated data was seen.
     */
    private fun waitForReflectedUserChangesThenExit() = intent {
        logger.breadcrumb("Waiting for user demographic data to be updated...")

        val userMap = withTimeoutOrNull(
            timeMillis = 5_000L // Wait at most 5 seconds for the updated user data.
        ) {
            // Completes on the first emission for which the user no longer needs demographic
            // collection under the loaded config. A null or unsuccessful emission also counts as
            // done, because requiresR defaults to false.
            userRepository.currentUserFlow.firstOrNull {
                val currentUser = it.asSuccess()?.invoke()
                val requiresR = currentUser?.requiresDemographicCollection(
                    config = demographicConfig
                ) ?: false

                if (requiresR.not()) {
                    logger.breadcrumb("User demographic data updated successfully.")
                } else {
                    logger.breadcrumb("User demographic data not updated yet, still waiting...")
                }

                requiresR.not()
            }
        }

        // userMap is null only when nothing matched within 5 seconds, for example after a timeout.
        // The log then reports false and navigation goes ahead anyway.
        logger.breadcrumb(
            "Now proceeding. Demographic data updated before moving on? ${userMap != null}"
        )

        postSideEffect(SideEffect.NavigateBack)
    }

    public companion object {
        /**
         * Builds the view model from the SDK dependency holder, so callers can obtain it through
         * ViewModelProvider without their own factory.
         */
        public fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    DemographicFormViewModel(
                        userRepository = deps.userRepository,
                        featureFlagRepository = deps.featureFlagRepository,
                        logger = deps.lucraLogger,
                        demographicInteractions = deps.demographicInteractions
                    )
                }
            }
    }
}
