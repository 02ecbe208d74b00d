package com.vellazo.login_flow.verify_identity.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.IDVerifyError
import com.vellazo.PrivateInfo
import com.vellazo.UserPreferences
import com.vellazo.VerificationProcedure
import com.vellazo.VerificationStatus
import com.vellazo.VerifyIdResult
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.filterForCompletion
import com.vellazo.common.validator.getCalendarFromDobString
import com.vellazo.common.validator.isDateOfBirthInPast
import com.vellazo.common.validator.isEmailValid
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.util.State
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.login_flow.verify_identity.analytic.VerifyIdentityAnalytics
import com.vellazo.login_flow.verify_identity.navigation.KycReason
import com.vellazo.login_flow.verify_identity.navigation.VerifyIdentityLandingDestination
import com.vellazo.login_flow.verify_identity.state.mvi.DialogAction
import com.vellazo.login_flow.verify_identity.state.mvi.ErrorDialogData
import com.vellazo.login_flow.verify_identity.state.mvi.FormErrorType
import com.vellazo.login_flow.verify_identity.state.mvi.Intention
import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState
import com.vellazo.login_flow.verify_identity.state.mvi.identityFormState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * ViewModel for the Verify Identity flow using MVI architecture.
 *
 * @param savedStateHandle Used to retrieve parameters passed during navigation from `VerifyIdentityLandingDestination`.
 * @param userRepository Repository for fetching user data and performing updates.
 * @param userPreferences Holds internal SDK state.
 * @param logger Handles breadcrumbs and events for logging errors and user interactions.
 * @param packageName The app’s package name, used to configure the ID Verify redirect URL.
 */
internal class VerifyIdentityViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val userRepository: UserRepository,
    internal val userPreferences: UserPreferences,
    internal val logger: LucraLogger,
    private val packageName: String,
) : ViewModel(),
    ContainerHost<TopLevelVerificationState, SideEffect> {
    internal val errorSnackbarMessage = MutableStateFlow<String?>(null)

    // Derived from navigation arguments passed to the Verify Identity screen.
    private val navigateToAddFundsAfterSuccess =
        savedStateHandle["navigate_to_add_funds_after_success"] ?: false
    /**
     * Both flags default to false when the navigation argument is absent.
     */
    private val navigateToWithdrawFundsAfterSuccess =
        savedStateHandle["navigate_to_withdraw_funds_after_success"] ?: false
    private val kycReason: KycReason =
        KycReason.fromName(
            savedStateHandle["kyc_reason"],
        )

    /**
     * The Orbit container that manages the screen's state and side effects.
     *
     * - Initial state is pre-configured with navigation flags and KYC reason
     * - On creation:
     *   1. Inspects for injected ID Verify errors.
     *   2. Fetches the current user, using optional preset verification method if provided.
     */
    override val container =
        container<TopLevelVerificationState, SideEffect>(
            TopLevelVerificationState(
                navigateToAddFundsAfterSuccess = navigateToAddFundsAfterSuccess,
                navigateToWithdrawFundsAfterSuccess = navigateToWithdrawFundsAfterSuccess,
                kycReason = kycReason,
            ),
        ) {
            // Runs before fetchCurrentUser, so a passed-in error dialog is queued before the user
            // fetch suspends.
            checkForInjectedError() // Promptly start rendering the submitted IDV error, if any

            fetchCurrentUser()
        }

    /**
     * Each call enqueues a separate Orbit intent.
     */
    internal fun onIntention(intention: Intention) = intent { OnIntentionAction(intention, this@VerifyIdentityViewModel)(this) }

    /**
     * Inside the intent lambda the Syntax receiver's own postSideEffect is resolved before this
     * member, so this does not recurse. It lets non-suspend helpers such as showIDVerifyError post
     * effects, each through a new intent.
     */
    internal fun postSideEffect(sideEffect: SideEffect) = intent { postSideEffect(sideEffect) }

    /**
     * Inspects for injected ID Verify errors.
     */
    private fun checkForInjectedError() {
        // The also block runs only when a non-null error comes back. With an absent code or an
        // unrecognised one, nothing is logged or shown.
        VerifyIdentityLandingDestination
            .deserializeIDVerifyError(savedStateHandle.get<String>("id_verify_error_code"))
            ?.also { error ->
                logger.trackFromParts(VerifyIdentityAnalytics.FailureSnackBarPressed)
                showIDVerifyError(error)
            }
    }

    /**
     * Fetches the current user to initialize the verification screen UI.
     *
     * This is the point where the app enters the correct screen for the current user, based on
     * the user's current account status.
     */
    private suspend fun fetchCurrentUser() {
        // A missing "verification_procedure_id" leaves this null, so the form is never pre-filled
        // and only the breadcrumb below is logged.
        val verificationProcedure =
            savedStateHandle.get<String>("verification_procedure_id")?.let {
                VerificationProcedure.fromId(it)
            }

        // Only the first value that filterForCompletion lets through is used. If the flow ends
        // without one, firstOrNull returns null and nothing is shown or logged.
        userRepository.currentUserFlow.filterForCompletion().firstOrNull()?.let { async ->
            when (async) {
                is Fail -> {
                    logger.breadcrumb("Failed to fetch current user for verify identity: ${async.error.message}")
                    // A null error falls through to the else branch of showIDVerifyError. That
                    // gives the Exit dialog, whose primary action navigates back.
                    showIDVerifyError(null)
                }

                is Success -> {
                    val lucraProfile: PrivateInfo? = async()?.privateInfo

                    // To proceed, a verification procedure must be present
                    // and we were able to pre-populate the UI with lucra profile info.
                    if (lucraProfile != null && verificationProcedure != null) {
                        // The form state is set in its own intent. The status dialogs below are
                        // posted separately and do not wait for this reduce.
                        intent {
                            FetchCurrentUserAction(
                                privateInfo = lucraProfile,
                                verificationProcedure = verificationProcedure,
                            )(this)
                        }

                        // At this point we know the UI will be rendered immediately for the user
                        // so we can now perform some additional routines to update any verification
                        // status or errors as needed
                        when (lucraProfile.accountStatus) {
                            VerificationStatus.Verified,
                            VerificationStatus.AGE_ASSURED_VERIFIED,
                            VerificationStatus.Unverified,
                            -> {
                                // Intentionally do nothing
                                // Proceed with the AndroidX Composable rendereding as-is
                            }

                            // ShouldScan reuses the ScanRequired dialog, whose primary action
                            // starts the ID scan.
                            VerificationStatus.ShouldScan -> showIDVerifyError(IDVerifyError.ScanRequired)

                            VerificationStatus.PendingScanVerification -> showPendingVerificationDialog()

                            else -> showIDVerifyError(null)
                        }
                    } else {
                        logger.breadcrumb("Failed to fetch current user to pre fill verify identity UI")
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Submits user input for identity verification.
     */
    internal fun submitIdentityForm(
        firstName: String,
        lastName: String,
        street: String,
        city: String,
        zip: String,
        dob: String,
        email: String,
        selectedState: State?,
    ) = intent {
        // When identityFormState yields null, the submission is dropped before any analytics,
        // validation or network call.
        val identityForm = state.identityFormState ?: return@intent

        // Let's log what the user is trying to do
        logger.trackFromParts(
            parts = VerifyIdentityAnalytics.SubmitPressed,
        )

        logger.breadcrumb("Submitting user identity info")

        // Before hitting backend, perform some form validation
        val dobCalendar = getCalendarFromDobString(dob)

        // Every field is checked, so all invalid fields are flagged in one pass rather than
        // stopping at the first.
        val errors =
            mutableSetOf<FormErrorType>().apply {
                if (firstName.isEmpty()) add(FormErrorType.INVALID_FIRST_NAME)
                if (lastName.isEmpty()) add(FormErrorType.INVALID_LAST_NAME)
                if (street.isEmpty()) add(FormErrorType.INVALID_ADDRESS)
                if (city.isEmpty()) add(FormErrorType.INVALID_CITY)
                if (zip.isEmpty()) add(FormErrorType.INVALID_ZIP_CODE)
                // An unparseable DOB string and a date not in the past give the same INVALID_DOB
                // error.
                if (dobCalendar == null || !isDateOfBirthInPast(dobCalendar)) add(FormErrorType.INVALID_DOB)
                // The || short-circuits, so isEmailValid only sees non-empty input.
                if (email.isEmpty() || !isEmailValid(email)) add(FormErrorType.INVALID_EMAIL)
                if (selectedState == null) add(FormErrorType.INVALID_STATE)
            }

        // An empty set guarantees selectedState is non-null and dobCalendar parsed, which the
        // requireNotNull calls below depend on.
        if (errors.isEmpty()) {
            // At this point, we know the validation is alright!
            // Let the UI show the "submtting form" loader
            reduce {
                // Clearing errors here removes field errors from an earlier failed attempt while
                // the loader shows.
                state.copy(
                    screenContentState =
                        identityForm.copy(
                            isSubmitting = true,
                            formErrors = emptySet(),
                        ),
                )
            }
        } else {
            // Render the validation errors for the corresponding form fields
            // and prevent moving onto the next screen.
            postSideEffect(SideEffect.PerformErrorHaptic)
            // isLoading is left as it was, because this path never started a request.
            reduce {
                state.copy(
                    screenContentState =
                        identityForm.copy(
                            formErrors = errors,
                        ),
                )
            }
            return@intent
        }

        // Submit the form to Lucra.
        userRepository
            .updateUserAndVerifyIdComply(
                address = street,
                city = city,
                email = email,
                lastName = lastName,
                firstName = firstName,
                state = requireNotNull(selectedState) { "state should be present" }.abbreviation,
                zip = zip,
                dob = requireNotNull(dobCalendar) { "DOB calendar should be present" },
                procedure = identityForm.verificationProcedure,
            ).collect { result ->
                when (result) {
                    is Fail -> {
                        // A failed request replaces any field errors with the single
                        // SUBMISSION_FAILED error and stops the loader.
                        logger.trackFromParts(
                            parts = VerifyIdentityAnalytics.SubmitFailed,
                        )
                        // The form submission failed. Stop the loading state on the form
                        // and show the failure to the user.
                        reduce {
                            state.copy(
                                screenContentState =
                                    identityForm.copy(
                                        isSubmitting = false,
                                        formErrors = setOf(FormErrorType.SUBMISSION_FAILED),
                                    ),
                            )
                        }
                    }

                    is Success -> {
                        when (val verifyIdResult = VerifyIdResult.from(result())) {
                            is VerifyIdResult.NewIdVerify -> {
                                val instanceId = verifyIdResult.instanceId
                                // Without an instance ID no scan starts. The form is restored and
                                // only a breadcrumb records it.
                                if (instanceId != null) {
                                    startIdScan(
                                        identityFormState = identityForm,
                                    )
                                } else {
                                    logger.breadcrumb(
                                        "Tried to start ID Verify, but instance ID was null",
                                    )
                                    // Replaces the loading copy set above with the form as
                                    // captured at the start of this intent.
                                    reduce { state.copy(screenContentState = identityForm) }
                                }
                            }

                            is VerifyIdResult.Error -> {
                                // The dialog is queued through its own intent before the form is
                                // restored here.
                                showIDVerifyError(verifyIdResult.idVerifyError)
                                reduce { state.copy(screenContentState = identityForm) }
                            }

                            is VerifyIdResult.NewPending -> {
                                // The pending dialog's only action navigates back out of the flow.
                                reduce { state.copy(screenContentState = identityForm) }
                                showPendingVerificationDialog()
                            }

                            is VerifyIdResult.Verified,
                            is VerifyIdResult.AgeAssuredVerified,
                            is VerifyIdResult.Unverified,
                            -> {
                                reduce { state.copy(screenContentState = identityForm) }
                                // If the form's verificationProcedure is null, the wait below is
                                // skipped. Neither HideErrorDialog nor SubmissionCompleted is then
                                // posted, and the user stays on the form.
                                userRepository.startCurrentUserSubscription()

                                // Wait until the updated user status is reflected before moving on.
                                identityForm.verificationProcedure?.let { procedure ->
                                    waitForReflectedUserChangesThenExit(procedure)
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
    }

    /**
     * Waits for user data to be reflected and updated for the given verification procedure, with a
     * 5-second timeout, before exiting.
     *
     * - In the success case, the user will get a slight freeze on the form screen with a
     * progress indicator.
     * - If the update is not reflected in time, the 5-second timeout serves as an upper bound
     * before moving on.
     */
    private suspend fun Syntax<TopLevelVerificationState, SideEffect>.waitForReflectedUserChangesThenExit(
        verificationProcedure: VerificationProcedure,
    ) {
        logger.breadcrumb("Waiting for user verified data to be updated...")

        // Wait for the current user to reflect the change, or for the 5s timeout
        val updateComplete =
            withTimeoutOrNull(5000) {
                // firstOrNull also yields null if the flow completes with no matching user. So a
                // null result means either no match or the 5000 ms timeout expired, and both cases
                // proceed the same way.
                userRepository.currentUserFlow.firstOrNull(
                        { isUserVerificationUpdated(it, verificationProcedure, this@VerifyIdentityViewModel) },
                )
            }

        logger.breadcrumb("Now proceeding. Verification data updated before moving on? ${updateComplete != null}")

        // Complete sequence: hide dialog, then submission
        postSideEffect(SideEffect.HideErrorDialog)
        // Both calls resolve to the Syntax receiver, so they post directly and in order:
        // HideErrorDialog first, then SubmissionCompleted.
        postSideEffect(SideEffect.SubmissionCompleted)
    }

    /**
     * Starts the ID scan flow.
     *
     * This function:
     * 1. Hides any currently shown error dialogs and sets a loading state.
     * 2. Prepares a return URL using a custom URI scheme (`lucra://returntoapp/<packageName>`) for
     *    redirecting back to the app from the web flow.
     * 3. Launches a coroutine to start the scan process with the provided URL.
     */
    internal fun startIdScan(identityFormState: VerificationScreenContentState.IdentityForm) =
        intent {
            logger.breadcrumb("launchComplyId called")

            // Dismiss any currently shown error dialogs
            postSideEffect(SideEffect.HideErrorDialog)

            // Indicate loading while we prepare and start the scan
            reduce {
                // This sets the top-level isLoading flag, not the form's own isLoading.
                state.copy(showLoadingOverlay = true)
            }

            // Deep link URI used to return to the app after scan completion
            val returnUrl = "lucra://returntoapp/$packageName"

            // Launch the ID scan flow
            viewModelScope.launch {
                collectIdScanUrl(this@VerifyIdentityViewModel, returnUrl, this@intent, identityFormState)
            }
        }

    /**
     * Called when the user taps "Exit" while on the ID Scan WebView screen.
     */
    internal fun confirmExitIdScanWebView() =
        intent {
            (state.screenContentState as? VerificationScreenContentState.IdScanWebView)?.also {
                // This is a no-op unless the current screen is IdScanWebView, and the launched
                // work uses that screen state.
                viewModelScope.launch {
                    ConfirmExitIdScanWebViewAction(this@VerifyIdentityViewModel, this@intent, it)()
                }
            }
        }

    /*
     * Shows an error dialog for the given ID verify error.
     */
    internal fun showIDVerifyError(error: IDVerifyError?) {
        // A null error is logged as "ID verify error: null".
        logger.breadcrumb("ID verify error: $error")

        val failedDialogData =
            ErrorDialogData(
                title = "UNABLE TO VERIFY",
                message = "We're unable to verify your identity. You can try again or contact our support for assistance.",
                primaryButtonText = "Ok",
                primaryAction = DialogAction.HIDE_DIALOG,
                secondaryButtonText = "Contact Support",
                secondaryAction = DialogAction.NAVIGATE_TO_CUSTOMER_SUPPORT,
            )

        // Fallback dialog that leaves the flow
        val exitDialogData =
            failedDialogData.copy(primaryButtonText = "Exit", primaryAction = DialogAction.NAVIGATE_BACK)

        val errorDialogData =
            when (error) {
                // Both errors swap the primary action to START_ID_SCAN and make the secondary
                // button exit the flow.
                IDVerifyError.ScanRequired, IDVerifyError.IdNotFound ->
                    failedDialogData.copy(
                        message = "We're unable to verify your identity. Let's try with your ID.",
                        primaryButtonText = "Go to ID Scan",
                        primaryAction = DialogAction.START_ID_SCAN,
                        secondaryButtonText = "Exit",
                        secondaryAction = DialogAction.NAVIGATE_BACK,
                    )

                // The support action and the "Ok" dismiss button are kept from the base dialog.
                IDVerifyError.BirthdayNotMatched ->
                    failedDialogData.copy(
                        message =
                            "We're unable to verify your identity. It appears the date of birth you entered is incorrect. You can try again or contact our support for assistance.",
                        secondaryButtonText = "Contact support",
                        helpfulTips = listOf(),
                    )

                // The primary button keeps "Ok" and HIDE_DIALOG from the base dialog; only the
                // secondary action changes to START_ID_SCAN.
                IDVerifyError.TooManyAttempts, IDVerifyError.DuplicateAttempt ->
                    failedDialogData.copy(
                        title = "DUPLICATE ATTEMPT",
                        message = "It looks like you've already submitted your information. Please wait while we process your verification or contact our support for assistance.",
                        secondaryButtonText = "Go to ID Scan",
                        secondaryAction = DialogAction.START_ID_SCAN,
                    )

                IDVerifyError.IdProcessingError -> failedDialogData

                is IDVerifyError.InvalidResult ->
                    failedDialogData.copy(
                        message = error.message,
                        helpfulTips = listOf(),
                    )

                is IDVerifyError.Unknown -> {
                    // A blank message shows the Exit dialog rather than an empty text body.
                    if (error.message.isNotBlank()) {
                        failedDialogData.copy(
                            message = error.message,
                            helpfulTips = listOf(),
                        )
                    } else {
                        exitDialogData
                    }
                }

                else -> exitDialogData
            }

        postSideEffect(SideEffect.ShowErrorDialog(errorDialogData))
    }

    /**
     * Shows a dialog notifying the user that their uploaded ID is being verified.
     *
     * When to use:
     * - After submitting the verification form, if the user's ID is being checked in the background.
     * - When the account status of the user is found to be of "Pending" status.
     *
     * What it does:
     * - Informs the user to keep the app open until verification completes.
     */
    internal fun showPendingVerificationDialog() {
        // This reuses ErrorDialogData, but its only button navigates back, so dismissing it leaves
        // the flow.
        val dialogData =
            ErrorDialogData(
                title = "VERIFYING YOUR ID",
                message = "Your ID has been uploaded. Verification usually takes 1–2 minutes. We'll notify you as soon as it's complete.",
                primaryButtonText = "Ok",
                primaryAction = DialogAction.NAVIGATE_BACK,
                helpfulTips = listOf("Keep the app or web page open for the notification"),
            )
        postSideEffect(
            SideEffect.ShowErrorDialog(
                dialogData,
            ),
        )
    }

    internal fun exitIdScanWebView() = intent { ExitIdScanWebViewAction()(this) }

    /**
     * Shows a dialog notifying the user that the scan or verification process was incomplete,
     * and prompting them to confirm whether they want to exit the WebView flow.
     */
    internal fun showIDScanningNotCompleteDialog() {
        // The primary button only hides the dialog and keeps the scan open. Quitting needs the
        // secondary EXIT_ID_SCAN_WEBVIEW action.
        val errorDialogData =
            ErrorDialogData(
                title = "ID Scanning is not complete, do you want to quit?",
                message = "",
                primaryButtonText = "Continue With Scan",
                primaryAction = DialogAction.HIDE_DIALOG,
                secondaryButtonText = "Quit Scanning",
                secondaryAction = DialogAction.EXIT_ID_SCAN_WEBVIEW,
            )
        postSideEffect(SideEffect.ShowErrorDialog(errorDialogData))
    }

    companion object {
        /**
         * createSavedStateHandle reads the creation extras, so the navigation arguments read above
         * come from the destination that requested this ViewModel.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    VerifyIdentityViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        userRepository = deps.userRepository,
                        logger = deps.lucraLogger,
                        userPreferences = deps.userPreferences,
                        packageName = deps.packageName,
                    )
                }
            }
    }
}
