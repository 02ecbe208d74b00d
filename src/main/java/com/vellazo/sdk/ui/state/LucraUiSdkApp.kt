/*
 * Hosts the SDK's root Compose UI for one requested flow. It builds a view model keyed by that
 * flow and a terms-of-service view model, then collects three view-model flows in launched effects
 * that drive navigation through the shared `uiState` and its nav controller. Plain view-model
 * properties read during composition decide which layers are emitted. Either a restriction overlay
 * or a themed scaffold holding the nav host comes first, followed by the global error, no-network
 * and claim-prize layers. The initial-graph reset waits for the nav host's first back stack entry,
 * because the graph is not set before then.
 */
package com.vellazo.sdk.ui.state

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import com.vellazo.HowNaughtyIsUser
import com.vellazo.common.ErrorEntity
import com.vellazo.core.designsystem.component.OnLifecycleEvent
import com.vellazo.core.designsystem.component.dialog.ApiErrorDialog
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.glass.LucraGlassLayer
import com.vellazo.core.designsystem.component.glass.lucraGlassSource
import com.vellazo.core.designsystem.component.glass.LocalLucraGlassBackdrop
import com.vellazo.core.designsystem.component.glass.rememberLucraGlassBackdrop
import com.vellazo.core.designsystem.component.network.NoNetworkOverlay
import com.vellazo.core.designsystem.component.tournament.ClaimPrizeBottomSheet
import com.vellazo.core.designsystem.component.warnings.ErrorOverlay
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.LocalHideCloseButton
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.home_landing.screens.NaughtyUserOverlaySDK
import com.vellazo.login_flow.handshake_tos.presentation.HandshakeTosPopup
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.ui.components.terms_and_conditions.TermsAndConditionsDialog
import com.vellazo.sdk.ui.components.terms_and_conditions.TermsAndConditionsViewModel
import com.vellazo.sdk.ui.components.terms_and_conditions.TosUiState
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Fixed width for the sign-in loading dialog; it only takes effect because that dialog opts out of
 * the platform default width.
 */
private val HANDSHAKE_LOADING_DIALOG_WIDTH = 150.dp

/**
 * Both view models are resolved from `LocalViewModelStoreOwner`, which must be non-null for the
 * first one (`!!`), and `LocalSdkDependencies` must hold a `LucraSdkGraph` or the cast throws.
 * Keying by `requestedLucraFlow.toString()` gives each distinct flow its own instance in the same
 * store, while the same flow reuses the existing one. The owner's default creation extras are
 * copied and extended with a `DEFAULT_ARGS_KEY` bundle, which is what a `SavedStateHandle` built
 * from these extras is seeded from.
 */
@Composable
internal fun LucraUiSdkApp(
    requestedLucraFlow: LucraUiProvider.LucraFlow,
    viewModel: LucraUiSdkViewModel =
        viewModel(
            key = requestedLucraFlow.toString(),
            factory =
                LucraUiSdkViewModel.Factory(
                    graph = LocalSdkDependencies.current as LucraSdkGraph,
                ),
            extras =
                MutableCreationExtras(
                    (LocalViewModelStoreOwner.current!! as? HasDefaultViewModelProviderFactory)
                        ?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty,
                ).apply {
                    set(
                        DEFAULT_ARGS_KEY,
                        bundleOf().apply {
                            // Stored under this literal key; anything reading the flow back from
                            // saved state must use the same string.
                            putSerializable("request_flow_arg", requestedLucraFlow)
                        },
                    )
                },
        ),
    tosViewModel: TermsAndConditionsViewModel =
        viewModel(
            factory = TermsAndConditionsViewModel.Factory(LocalSdkDependencies.current),
            extras =
                (LocalViewModelStoreOwner.current as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty,
        ),
) {
    // Scope tied to this composable's time in composition, so coroutines launched by the
    // verification handler or the nav host through it are cancelled when the SDK UI leaves
    // composition.
    val scope = rememberCoroutineScope()
    // One backdrop instance is shared. The content row registers itself as a glass source on it,
    // and it is provided to both the nav host subtree and the claim-prize sheet.
    val sdkGlassBackdrop = rememberLucraGlassBackdrop()
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val logger = LocalLucraLogger.current
    // Remembered so the same host state survives recomposition. It is shared by the scaffold's
    // snackbar host, the verification handler and the nav host.
    val snackbarHostState = remember { SnackbarHostState() }
    // The callback requests an SDK exit; the returned state owns the `navController` used by the
    // effects and the nav host below.
    val uiState =
        rememberLucraUiSdkState { viewModel.onExitRequested(context) }
    val tosUiState by tosViewModel.tosUiState.collectAsState()

    // Only resume and pause reach the view model; every other lifecycle event is ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.onResume()
            Lifecycle.Event.ON_PAUSE -> viewModel.onPause()
            else -> Unit
        }
    }

    // The `Unit` key makes this run once per entry into composition. The flag is cleared each time
    // before any destination arrives, and `launchIn(this)` ties collection to the effect so it
    // stops on disposal.
    LaunchedEffect(Unit) {
        viewModel.hasResetInitialGraph = false
        // The NavHost sets its graph only when the Scaffold's content is measured: wait for its first entry.
        uiState.navController.currentBackStackEntryFlow.first()
        viewModel.startingDestinationAndRouteAsync
            .onEach { destination ->
                resetToInitialGraph(
                    viewModel = viewModel,
                    sdkState = uiState,
                    async = destination,
                )
            }.launchIn(this)
    }

    LaunchedEffect(Unit) {
        // `drop(1)` discards the first value emitted after subscription (for a state flow, the
        // current value). Only later verification changes reach `onVerificationStatus`.
        viewModel.userVerificationState
            .drop(1)
            .onEach { userVerification ->
                onVerificationStatus(
                    viewModel = viewModel,
                    scope = scope,
                    sdkState = uiState,
                    snackbarHostState = snackbarHostState,
                    status = userVerification,
                )
            }.launchIn(this)
    }

    LaunchedEffect(Unit) {
        // Unlike the verification flow, nothing is dropped, so the first emitted session id is
        // also forwarded.
        viewModel.trackmanLinkingRequired
            .onEach { sessionId ->
                navigateToTrackmanLinkingOnUnit(
                    viewModel = viewModel,
                    sdkState = uiState,
                    unit = sessionId,
                )
            }.launchIn(this)
    }

    // Any value other than `Nice` replaces the whole themed scaffold with the restriction overlay.
    // The error and network layers further down are still evaluated.
    val isNaughtyFromQuery = viewModel.naughtyState != HowNaughtyIsUser.Nice

    if (isNaughtyFromQuery) {
        NaughtyUserOverlaySDK(
            howNaughtyIsUser = viewModel.naughtyState,
            onClose = { viewModel.onExitRequested(context) },
        )
    } else {
        LucraTheme {
            // Content insets are zeroed, so `innerPadding` adds no system-bar padding. Horizontal
            // safe-drawing insets are applied on the row instead, while the top and bottom are
            // left to the screens.
            Scaffold(
                snackbarHost = {
                    Box(modifier = Modifier.fillMaxSize()) {
                        SnackbarHost(
                            hostState = snackbarHostState,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(horizontal = 16.dp, vertical = 16.dp),
                            snackbar = { snackbarData -> Snackbar(snackbarData) },
                        )
                    }
                },
                containerColor = backgroundColor(),
                contentColor = MaterialTheme.colorScheme.onBackground,
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) { innerPadding ->
                val suppressLobbyDismissClose = LocalHideCloseButton.current
                val navController = uiState.navController
                // Observed so the close button visibility recomposes on navigation.
                navController.currentBackStackEntryAsState()
                // The close button is hidden only when the outer value asks for it and there is no
                // previous entry. For example, outer true at the root gives true (hidden), but
                // after one push `previousBackStackEntry` is non-null, giving false (shown).
                CompositionLocalProvider(
                    LocalHideCloseButton provides (suppressLobbyDismissClose && navController.previousBackStackEntry == null),
                    LocalLucraGlassBackdrop provides sdkGlassBackdrop,
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .lucraGlassSource(
                                        sdkGlassBackdrop,
                                        LucraGlassLayer.HostContent,
                                    ).windowInsetsPadding(
                                        WindowInsets.safeDrawing.only(
                                            WindowInsetsSides.Horizontal,
                                        ),
                                    ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Every navigation callback forwards `uiState` to the view model, so
                            // navigation decisions run there against the shared nav controller.
                            // Exit callbacks pass `context` instead.
                            LucraUiSdkNavHost(
                                navController = navController,
                                onNavigateToDestination = { destination, args ->
                                    viewModel.consumeNavigationEvent(uiState, destination, args)
                                },
                                onNavigateToPhoneAuthFallback = { presentation ->
                                    viewModel.consumePhoneAuthFallback(uiState, presentation)
                                },
                                onBackClick = uiState::onBackClick,
                                signInPhoneCompletedNavigate = {
                                    viewModel.navigateAfterSignIn(uiState)
                                },
                                modifier =
                                    Modifier
                                        .padding(innerPadding)
                                        .fillMaxSize(),
                                requestExitSDK = { viewModel.onExitRequested(context) },
                                snackbarHostState = snackbarHostState,
                                sdkScope = scope,
                                onTrackmanCloseClicked = { viewModel.onTrackmanExitRequested(context) },
                                onTrackmanCompleted = { user ->
                                    viewModel.onTrackmanCompleted(uiState, user)
                                },
                            )
                        }

                        // Placed after the row inside the same box so it covers the nav host. A
                        // dismiss request cancels the in-flight handshake auth.
                        if (viewModel.isMidFlowHandshakeAuthInFlight) {
                            HandshakeAuthBlockingOverlay(onCancel = viewModel::cancelMidFlowHandshakeAuth)
                        }
                    }
                }
            }

            // Shown for every state other than `NoActionNeeded`. The loading flag is set only for
            // `Loading` and the message only for `Error`; for any other state both stay false or
            // null.
            if (tosUiState !is TosUiState.NoActionNeeded) {
                TermsAndConditionsDialog(
                    isLoading = tosUiState is TosUiState.Loading,
                    error = (tosUiState as? TosUiState.Error)?.message,
                    onContinue = tosViewModel::updateTosDate,
                )
            }

            // Declining passes `context` for an exit, while signing in passes `uiState` so the
            // view model can continue navigation.
            if (viewModel.requiresHandshakeTos) {
                HandshakeTosPopup(
                    onDeclined = { viewModel.onHandshakeTosDeclined(context) },
                    onSignedIn = { viewModel.onHandshakeTosSignedIn(uiState) },
                )
            }

            // Keyed on the flag, so the effect restarts whenever it changes but only acts when it
            // becomes true.
            LaunchedEffect(viewModel.leaveOnSessionEnded) {
                if (viewModel.leaveOnSessionEnded) {
                    handleLeaveOnSessionEnded(viewModel)
                }
            }
        }
    }

    // Sits outside the restriction branch, so a global error is shown in both cases. The back
    // handler forces exit while any error is set, even for error types that render nothing.
    viewModel.globalError?.let { globalError ->
        BackHandler { viewModel.onExitRequested(context) }
        // `LocationBlocked` and `Generic` get the full overlay, where both callbacks exit.
        // `GenericError` gets a dialog with a fixed title and the error message as body. Other
        // error types draw no UI.
        when (globalError) {
            is ErrorEntity.ApiError.LocationBlocked, is ErrorEntity.Generic -> {
                ErrorOverlay(
                    globalError.message,
                    globalError.subMessage,
                    "Close",
                    { viewModel.onExitRequested(context) },
                    { viewModel.onExitRequested(context) },
                )
            }
            is ErrorEntity.ApiError.GenericError -> {
                ApiErrorDialog(
                    "We're experiencing issues, please try again later!",
                    globalError.message,
                    onPrimaryButtonClicked = { viewModel.onExitRequested(context) },
                )
            }
            else -> Unit
        }
    }

    // Back and the exit callback both leave the SDK; the retry callback asks the view model to
    // re-check the network state.
    if (!viewModel.networkAvailable) {
        BackHandler { viewModel.onExitRequested(context) }
        NoNetworkOverlay(
            { viewModel.retryNetworkState() },
            { viewModel.onExitRequested(context) },
        )
    }

    // Shown while any earned reward item remains. It is wrapped in its own theme and backdrop
    // provider because it sits outside the scaffold's providers.
    if (viewModel.claimPrizeSheetItems.isNotEmpty()) {
        LucraTheme {
            CompositionLocalProvider(LocalLucraGlassBackdrop provides sdkGlassBackdrop) {
                ClaimPrizeBottomSheet(
                    viewModel.claimPrizeSheetItems.map { it.prize },
                    { rewardId, claimUrl ->
                        try {
                            // `openUri` runs before `claimReward`, so if opening throws, the
                            // reward is not claimed; the failure is logged and a short toast is
                            // shown. A null URL skips opening and claims directly.
                            if (claimUrl != null) {
                                uriHandler.openUri(claimUrl)
                            }
                            viewModel.claimReward(rewardId)
                        } catch (e: Exception) {
                            logger.logNonFatalException(e, "Failed to open claim URL")
                            Toast.makeText(context, "Couldn't open the reward link.", Toast.LENGTH_SHORT).show()
                        }
                    },
                    { viewModel.markRewardsAsViewed() },
                    { viewModel.dismissAllEarnedRewards() },
                    viewModel::trackAnalytic,
                )
            }
        }
    }
}

/**
 * Blocking sign-in indicator shown at a fixed 150 dp width; `usePlatformDefaultWidth = false` lets
 * that width override the platform dialog width. Any dismiss request on the dialog calls
 * `onCancel`.
 */
@Composable
fun HandshakeAuthBlockingOverlay(
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LoadingDialog(
        modifier =
            modifier.width(
                HANDSHAKE_LOADING_DIALOG_WIDTH,
            ),
        text = "Signing in...",
        dismissRequest = onCancel,
        usePlatformDefaultWidth = false,
    )
}
