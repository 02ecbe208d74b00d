/*
 * Drives the identity verification screen by collecting the view model's state and its one-shot
 * side effects. The side effects become navigation callbacks, snackbars, haptics, or an error
 * dialog kept in saveable local state. VerifyIdentityScreen draws one of two layouts: a
 * full-screen ID-scan web view, or a scaffolded page with a hero image, headline, subcopy and a
 * panel whose content follows the screen content state. Dialog buttons go through
 * handleDialogAction, which turns each DialogAction into side effects and intentions posted back
 * to the view model. Back presses also go through the view model, so the side-effect collector is
 * the single place that calls onBackClick.
 */
package com.vellazo.login_flow.verify_identity.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.PrivateInfo
import com.vellazo.VerificationProcedure
import com.vellazo.VerificationStatus
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.component.dialog.IdentityVerificationDialog
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.onboarding.OnboardingSurfacePanel
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.data.util.State
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.login_flow.verify_identity.analytic.VerifyIdentityAnalytics
import com.vellazo.login_flow.verify_identity.navigation.KycReason
import com.vellazo.login_flow.verify_identity.presentation.screen.IdentityFormScreen
import com.vellazo.login_flow.verify_identity.presentation.screen.LoadingScreen
import com.vellazo.login_flow.verify_identity.presentation.screen.VerifyIdentityScanIdWebView
import com.vellazo.login_flow.verify_identity.state.VerifyIdentityViewModel
import com.vellazo.login_flow.verify_identity.state.mvi.DialogAction
import com.vellazo.login_flow.verify_identity.state.mvi.ErrorDialogData
import com.vellazo.login_flow.verify_identity.state.mvi.Intention
import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import com.vellazo.login_flow.verify_identity.state.mvi.VerificationScreenContentState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Width of the hero box; the radial glow and the hero image both fill this box through
 * matchParentSize, so they always share its size.
 */
private val HeroWidth = 63.dp

/**
 * Height of the same hero box; changing it resizes the glow and the image together.
 */
private val HeroHeight = 41.dp

/**
 * Height reserved above the surface panel; it is subtracted from the container height along with
 * the top bar padding to get the panel's minimum height.
 */
private val HeaderHeight = 210.dp

/**
 * Placeholder private info built positionally for the previews only, with an Unverified status;
 * the running route never reads it.
 */
private val previewPrivateInfo =
    PrivateInfo(
        null,
        null,
        null,
        null,
        0.0,
        "",
        "",
        null,
        null,
        null,
        null,
        VerificationStatus.Unverified,
        null,
        false,
        false,
        null,
    )

/**
 * Route entry point; each navigation callback is invoked only from the side-effect collector
 * below, and the default view model is built from the SDK dependencies in the composition local.
 */
@Composable
internal fun VerifyIdentityLandingRoute(
    onBackClick: () -> Unit,
    onContactUs: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToWithdrawFunds: () -> Unit,
    snackbarHostState: SnackbarHostState,
    viewModel: VerifyIdentityViewModel = viewModel(factory = VerifyIdentityViewModel.Factory(LocalSdkDependencies.current)),
) {
    // The SubmissionCompleted branch and the BackHandler both read this state to decide where to
    // go.
    val screenState by viewModel.collectAsState()
    val scope = rememberCoroutineScope()
    val view = LocalView.current

    // A null value means no error dialog; rememberSaveable keeps the current dialog across
    // recreation of the composition.
    var showErrorDialog by rememberSaveable { mutableStateOf<ErrorDialogData?>(null) }

    // Every side effect the view model posts lands here, which makes this the only place that
    // performs navigation, snackbars and haptics for the route.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is SideEffect.ShowErrorDialog -> {
                // Replaces any dialog already showing, so only the latest error dialog is visible.
                showErrorDialog = sideEffect.dialogData
            }

            SideEffect.HideErrorDialog -> showErrorDialog = null
            // The snackbar is launched in the composition's scope so the collector returns right
            // away instead of waiting for the snackbar to be dismissed.
            SideEffect.AlreadyVerified ->
                scope.launch {
                    showAlreadyVerifiedSnackbar(snackbarHostState)
                }
            // Clears the dialog before handing control to the contact-us callback.
            SideEffect.NavigateToCustomerSupport -> {
                showErrorDialog = null
                onContactUs()
            }
            SideEffect.PerformErrorHaptic -> performErrorHaptic(view)
            SideEffect.NavigateBack -> onBackClick()
            // Add funds takes priority when both flags are set; for example navigateToAddFunds
            // true and navigateToWithdrawFunds true goes to add funds, and both false falls back
            // to onBackClick.
            SideEffect.SubmissionCompleted -> {
                when {
                    screenState.navigateToAddFundsAfterSuccess -> onNavigateToAddFunds()
                    screenState.navigateToWithdrawFundsAfterSuccess -> onNavigateToWithdrawFunds()
                    else -> onBackClick()
                }
            }
        }
    }

    // Tracks the load analytic first, then collects error messages. Each showSnackbar call
    // suspends until dismissed, so messages are shown one after another; a null message falls back
    // to the generic text.
    OnComposableAppear {
        viewModel.onIntention(Intention.TrackAnalytic(VerifyIdentityAnalytics.LoadKYC))
        viewModel.errorSnackbarMessage.collect { errorMessage ->
            snackbarHostState.showSnackbar(
                message = errorMessage ?: "Oops, something went wrong. Please try again.",
            )
        }
    }

    // Inside the ID-scan web view a back press asks the view model for exit confirmation instead
    // of leaving; on every other screen it posts NavigateBack, which the collector above turns
    // into onBackClick.
    BackHandler {
        if (screenState.screenContentState is VerificationScreenContentState.IdScanWebView) {
            viewModel.onIntention(Intention.PromptExitIdScanWebViewConfirmation)
        } else {
            viewModel.postSideEffect(SideEffect.NavigateBack)
        }
    }

    // The screen receives only state and the two view model entry points, so it has no direct
    // access to navigation.
    VerifyIdentityScreen(
        screenContentState = screenState,
        onIntention = viewModel::onIntention,
        postSideEffect = viewModel::postSideEffect,
    )

    // The dialog is shown while an error dialog value is held. The viewed analytic fires each time
    // the dialog enters composition, and the let skips drawing once the value becomes null.
    AnimatedVisibility(visible = showErrorDialog != null) {
        OnComposableAppear {
            viewModel.onIntention(Intention.TrackAnalytic(VerifyIdentityAnalytics.ContactSupportDialogViewed))
        }
        // The secondary button click is built only when a secondary action exists; otherwise null
        // is passed and the dialog receives no secondary handler.
        showErrorDialog?.let { dialogData ->
            IdentityVerificationDialog(
                title = dialogData.title,
                subTitle = dialogData.message,
                primaryButtonString = dialogData.primaryButtonText,
                primaryButtonClicked = {
                    handleDialogAction(dialogData.primaryAction, viewModel)
                },
                onDismissRequest = { viewModel.postSideEffect(SideEffect.HideErrorDialog) },
                secondaryButtonString = dialogData.secondaryButtonText,
                secondaryButtonClicked =
                    dialogData.secondaryAction?.let { action ->
                        { handleDialogAction(action, viewModel) }
                    },
            )
        }
    }

    // The loading overlay follows the state flag directly and tracks its own viewed analytic each
    // time it appears.
    AnimatedVisibility(visible = screenState.showLoadingOverlay) {
        OnComposableAppear {
            viewModel.onIntention(Intention.TrackAnalytic(VerifyIdentityAnalytics.IdVerificationInProgressViewed))
        }
        LoadingDialog(text = "ID Verification in Progress")
    }
}

/**
 * Stateless renderer: it draws from the given state and reports user actions only through the two
 * callbacks, which is what lets the previews pass no-op lambdas.
 */
@Composable
private fun VerifyIdentityScreen(
    screenContentState: TopLevelVerificationState,
    onIntention: (Intention) -> Unit,
    postSideEffect: (SideEffect) -> Unit,
) {
    // Read once into a local so the smart casts in the branches below apply to a stable value.
    val screenContent = screenContentState.screenContentState

    // The web view takes the whole screen with no top bar; its own back handling posts the same
    // NavigateBack side effect as the close icon.
    if (screenContent is VerificationScreenContentState.IdScanWebView) {
        VerifyIdentityScanIdWebView(
            modifier = Modifier.fillMaxSize(),
            initialWebUrls = screenContent.url,
            finalWebUrl = screenContent.urlToCallOnBack,
            onBackPressed = { postSideEffect(SideEffect.NavigateBack) },
        )
    } else {
        // Non-web-view states share this scaffold; the close icon in the top bar posts
        // NavigateBack rather than calling navigation itself.
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleString = screenContentState.navBarTitle,
                    backIcon = painterResource(LucraIcons.closeIcon),
                    onBackClick = { postSideEffect(SideEffect.NavigateBack) },
                    style = LucraTopBarStyle.FullBleed,
                )
            },
        ) { innerPadding ->
            val topPadding = innerPadding.calculateTopPadding()

            // Full-screen background box, so the themed background still shows behind content that
            // is shorter than the screen.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(backgroundColor()),
                contentAlignment = Alignment.TopStart,
            ) {
                // The wrapper supplies the available height. The column's minimum height matches
                // it, so the content fills the screen when short and scrolls when taller.
                ScrollableMinScreenWrapper { containerHeight ->
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .heightIn(min = containerHeight)
                                .padding(top = topPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Hero box offset 7dp below the top padding; it stacks the glow and then
                        // the image, so the image draws on top.
                        Box(
                            modifier =
                                Modifier
                                    .padding(top = 7.dp)
                                    .size(width = HeroWidth, height = HeroHeight),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Radial glow from the primary color at half alpha fading to
                            // transparent, drawn behind the hero image.
                            Spacer(
                                modifier =
                                    Modifier
                                        .matchParentSize()
                                        .background(
                                            Brush.radialGradient(
                                                colors =
                                                    listOf(
                                                        primaryColor()
                                                            .copy(alpha = 0.5f),
                                                        Color.Transparent,
                                                    ),
                                            ),
                                        ),
                            )
                            // The hero icon comes from state and is scaled with Fit, so it keeps
                            // its aspect ratio inside the fixed hero box.
                            Image(
                                painter = painterResource(screenContentState.heroIcon),
                                contentDescription = null,
                                modifier = Modifier.matchParentSize(),
                                contentScale = ContentScale.Fit,
                            )
                        }
                        // The headline uses the H3 style with a medium weight and a fixed 38sp
                        // line height.
                        Text(
                            text = screenContentState.headline,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(top = 11.dp)
                                    .padding(horizontal = 19.dp),
                            color = onBackgroundColor(),
                            textAlign = TextAlign.Center,
                            style =
                                H3Font().copy(
                                    fontWeight = FontWeight.Medium,
                                    lineHeight = 38.sp,
                                ),
                        )
                        // The subcopy sits between the headline and the panel, with 20dp vertical
                        // padding on each side.
                        Text(
                            text = screenContentState.subcopy,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 20.dp)
                                    .padding(horizontal = 18.dp),
                            color = onBackgroundVariantColor(),
                            textAlign = TextAlign.Center,
                            style = BodySmallFont().copy(lineHeight = 20.sp),
                        )
                        // The panel's minimum height is whatever remains under the header; for
                        // example 800dp container, 64dp top padding and 210dp header gives 526dp,
                        // while a negative result is raised to 0dp.
                        val surfaceMinHeight =
                            (containerHeight - topPadding - HeaderHeight)
                                .coerceAtLeast(0.dp)
                        // The panel's content depends on the current screen content state.
                        OnboardingSurfacePanel(minHeight = surfaceMinHeight) {
                            // The when must be exhaustive, so the web view case is listed even
                            // though the outer if has already drawn it.
                            when (screenContent) {
                                is VerificationScreenContentState.IdentityForm -> {
                                    // An already verified user who is not mid-submission is sent
                                    // back. LaunchedEffect(Unit) posts the side effect once each
                                    // time this branch enters composition, not on every
                                    // recomposition.
                                    if (screenContent.userVerificationStatus == VerificationStatus.Verified &&
                                        !screenContent.isSubmitting
                                    ) {
                                        LaunchedEffect(Unit) {
                                            postSideEffect(SideEffect.NavigateBack)
                                        }
                                    }
                                    // Nullable address fields default to empty strings, and the
                                    // state dropdown is prefilled by looking up the stored
                                    // abbreviation.
                                    val privateInfo = screenContent.privateInfo
                                    IdentityFormScreen(
                                        prefilledFirstName = privateInfo.firstName,
                                        prefilledLastName = privateInfo.lastName,
                                        prefilledStreet = privateInfo.address.orEmpty(),
                                        prefilledCity = privateInfo.city.orEmpty(),
                                        prefilledZip = privateInfo.zip.orEmpty(),
                                        prefilledEmail = privateInfo.email.orEmpty(),
                                        prefilledState = State.findByAbbrev(privateInfo.state),
                                        isSubmitting = screenContent.isSubmitting,
                                        formErrors = screenContent.formErrors,
                                        onIntention = onIntention,
                                    )
                                }
                                is VerificationScreenContentState.IdScanWebView -> {
                                }
                                // The loading state draws its indicator inside the panel, below
                                // the header.
                                VerificationScreenContentState.Loading -> LoadingScreen()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps a dialog action to view model calls. Most branches post HideErrorDialog first; the customer
 * support branch relies on the collector clearing the dialog, and the back branch leaves the
 * dialog value as it is.
 */
private fun handleDialogAction(
    action: DialogAction,
    viewModel: VerifyIdentityViewModel,
) {
    when (action) {
        DialogAction.HIDE_DIALOG -> {
            viewModel.postSideEffect(SideEffect.HideErrorDialog)
        }
        // The dialog is hidden before the scan intention is sent, so the dialog is already closing
        // when the scan starts.
        DialogAction.START_ID_SCAN -> {
            viewModel.postSideEffect(SideEffect.HideErrorDialog)
            viewModel.onIntention(Intention.StartIdScan())
        }
        // Same as the branch above except that StartIdScan is given true instead of its default
        // argument.
        DialogAction.START_ID_SCAN_WITH_ANALYTICS -> {
            viewModel.postSideEffect(SideEffect.HideErrorDialog)
            viewModel.onIntention(Intention.StartIdScan(true))
        }
        // The contact-pressed analytic is sent before the navigation side effect, so it is
        // recorded even though the collector leaves the route right after.
        DialogAction.NAVIGATE_TO_CUSTOMER_SUPPORT -> {
            viewModel.onIntention(Intention.TrackAnalytic(VerifyIdentityAnalytics.ContactSupportPressed))
            viewModel.postSideEffect(SideEffect.NavigateToCustomerSupport)
        }
        // Goes through the same NavigateBack path as the back button and close icon.
        DialogAction.NAVIGATE_BACK -> {
            viewModel.postSideEffect(SideEffect.NavigateBack)
        }

        // Hides the dialog and then asks the view model to leave the web view.
        DialogAction.EXIT_ID_SCAN_WEBVIEW -> {
            viewModel.postSideEffect(SideEffect.HideErrorDialog)
            viewModel.onIntention(Intention.ExitIdScanWebView)
        }
    }
}

/**
 * Shared preview body: it draws the identity form with the placeholder info for a given KYC
 * reason, using no-op callbacks.
 */
@Composable
private fun VerifyIdentityScreenPreview(kycReason: KycReason) {
    LucraTheme {
        VerifyIdentityScreen(
            screenContentState =
                TopLevelVerificationState(
                    screenContentState =
                        VerificationScreenContentState.IdentityForm(
                            privateInfo = previewPrivateInfo,
                            verificationProcedure = VerificationProcedure.FullKYCVerification,
                            userVerificationStatus = VerificationStatus.Unverified,
                        ),
                    kycReason = kycReason,
                ),
            onIntention = {},
            postSideEffect = {},
        )
    }
}

/**
 * Deposit-reason preview, drawn at several font scales.
 */
@PreviewFontScale
@Composable
private fun VerifyIdentityScreenDepositPreview() {
    VerifyIdentityScreenPreview(KycReason.Deposit)
}

/**
 * Withdrawal-reason preview, drawn at several font scales.
 */
@PreviewFontScale
@Composable
private fun VerifyIdentityScreenWithdrawalPreview() {
    VerifyIdentityScreenPreview(KycReason.Withdrawal)
}

/**
 * Default-reason preview, drawn at several font scales.
 */
@PreviewFontScale
@Composable
private fun VerifyIdentityScreenDefaultPreview() {
    VerifyIdentityScreenPreview(KycReason.Default)
}
