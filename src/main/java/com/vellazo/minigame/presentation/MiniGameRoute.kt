/*
 * Hosts a mini-game screen in Compose and connects a MiniGameViewModel's state and one-off side
 * effects to the caller's navigation lambdas, haptics and a location-permission sheet.
 * MiniGameRoute collects the model's state and calls onResume on every entry into RESUMED. It
 * routes each side effect to a callback, a haptic call or the sheet, and the sheet's outcome is
 * reported back to the model. MiniGameScreen draws purely from the sub-state: a web view while
 * playing, an error message, a loading overlay that fades out once the web view is ready, and a
 * close button until then.
 */
package com.vellazo.minigame.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.logging.LocalLucraLogger
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigame.MiniGameMode
import com.vellazo.minigame.state.MiniGameReadySignal
import com.vellazo.minigame.state.MiniGameScreenState
import com.vellazo.minigame.state.MiniGameSideEffect
import com.vellazo.minigame.state.MiniGameViewModel
import com.vellazo.minigame.state.SubState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Semi-transparent black (alpha byte 0x99) so the close button stays visible over both the loading
 * overlay and the background.
 */
private val CloseButtonBackground = Color(0x99000000)

@Composable
internal fun MiniGameRoute(
    onDismiss: () -> Unit,
    onNavigateToMatchupDetails: (String) -> Unit,
    onNavigateToVerifyId: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToCollectDemographicInfo: () -> Unit,
    model: MiniGameViewModel = viewModel(
        factory = MiniGameViewModel.Factory(LocalSdkDependencies.current)
    ),
) {
    // State is only collected while the lifecycle is at least STARTED, so the screen keeps the
    // last value while in the background.
    val state by model.container.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val logger = LocalLucraLogger.current

    // Set to true only by the RequestLocationPermission side effect and cleared on every sheet
    // outcome, so one request shows the sheet once.
    var showLocationPermissionSheet by remember { mutableStateOf(false) }

    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showLocationPermissionSheet,
        onDismiss = { showLocationPermissionSheet = false },
        permissionAllowed = {
            showLocationPermissionSheet = false
            model.onLocationPermissionAllowed()
        },
        onUserDeclined = {
            showLocationPermissionSheet = false
            model.onLocationPermissionDenied()
        },
    )

    // Keyed on the lifecycle owner, so a single coroutine lives for the owner's lifetime. Each
    // time the lifecycle re-enters RESUMED, for example after returning from the background, the
    // block runs again and calls onResume.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            model.onResume()
        }
    }

    // Side effects are events rather than state, so navigation and haptics fire once per emission
    // instead of on every recomposition.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is MiniGameSideEffect.Dismiss -> onDismiss()
            is MiniGameSideEffect.NavigateToMatchupDetails -> onNavigateToMatchupDetails(sideEffect.matchupId)
            is MiniGameSideEffect.TriggerHaptic -> performMiniGameHaptic(context, view, sideEffect.type, logger)
            is MiniGameSideEffect.NavigateToVerifyId -> onNavigateToVerifyId()
            is MiniGameSideEffect.NavigateToAddFunds -> onNavigateToAddFunds()
            is MiniGameSideEffect.NavigateToCollectDemographicInfo -> onNavigateToCollectDemographicInfo()
            is MiniGameSideEffect.RequestLocationPermission -> showLocationPermissionSheet = true
        }
    }

    MiniGameScreen(
        state = state,
        onCloseGame = model::onCloseGame,
        onHapticFeedback = model::onHapticFeedback,
        onWebViewLoaded = model::onWebViewLoaded,
        onDismiss = onDismiss,
    )
}

@Composable
private fun MiniGameScreen(
    state: MiniGameScreenState,
    onCloseGame: () -> Unit,
    onHapticFeedback: (String) -> Unit,
    onWebViewLoaded: (MiniGameReadySignal) -> Unit,
    onDismiss: () -> Unit,
) {
    // Safe casts give null for any other sub-state, so at most one of playing and error is
    // non-null.
    val playing = state.subState as? SubState.Playing
    val error = state.subState as? SubState.Error
    // The overlay shows while Loading, and also while Playing with webViewReady false. In that
    // case the web view is already composed underneath and loads hidden behind the overlay.
    val showLoadUi = state.subState is SubState.Loading ||
        (playing != null && !playing.webViewReady)

    // Swallow back presses while a game is in progress
    BackHandler(enabled = state.subState is SubState.Playing) {
        // Back is disabled; the user must use the close button
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor()),
    ) {
        // Composed as soon as the state is Playing, not when ready, so its ready signal can reach
        // the model through onWebViewLoaded and flip webViewReady.
        if (playing != null) {
            MiniGameWebView(
                iframeUrl = playing.iframeUrl,
                onReadySignal = onWebViewLoaded,
                onClose = onCloseGame,
                onHapticFeedback = onHapticFeedback,
                modifier = Modifier.fillMaxSize(),
            )
        }

        if (error != null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = error.message,
                    color = Color.White.copy(alpha = 0.85f),
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Declared after the web view so the Box draws it on top. Once showLoadUi turns false it
        // fades out over 300 ms and reveals the already loaded game.
        AnimatedVisibility(
            visible = showLoadUi,
            exit = fadeOut(
                animationSpec = tween(durationMillis = 300),
            ),
        ) {
            // A Loading state's own message wins. Otherwise, including Playing before ready (where
            // the cast yields null), the per-mode text is used.
            MiniGameLoadingScreen(
                message = (state.subState as? SubState.Loading)?.message
                    ?: loadingTextFor(state.gameMode),
                achievement = state.activeAchievement,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // Close button — shown during init/error (always) and during playing until the WebView
        // reports ready
        if (playing == null || !playing.webViewReady) {
            // While playing, closing goes through the model's onCloseGame. Before a game exists,
            // or on error, it dismisses directly. After the web view is ready the button is
            // removed, and the web view's own onClose is the remaining way out because back
            // presses are swallowed.
            CloseButton(
                onClick = if (playing != null) onCloseGame else onDismiss,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 20.dp, top = 58.dp),
            )
        }
    }
}

/**
 * A 38 dp circular tap target with a white cross glyph. Its position is supplied by the caller's
 * modifier.
 */
@Composable
private fun CloseButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(38.dp)
            .clip(CircleShape)
            .background(CloseButtonBackground)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "✕",
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

// ── Helpers ────────────────────────────────────────────────────────────────────

private fun loadingTextFor(mode: MiniGameMode): String = when (mode) {
    // Fallback loading text chosen by game mode. It is used only when no Loading message is
    // present.
    MiniGameMode.Practice -> "Loading practice session…"
    MiniGameMode.OneVsOne -> "Searching for an opponent…"
    MiniGameMode.FreeForAll -> "Loading session…"
    MiniGameMode.Tournament -> "Loading tournament session…"
}
