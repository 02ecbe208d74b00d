/*
 * Collects the game detail screen's one-shot side effects and turns each into a system action, a
 * change to caller-owned state, or a navigation callback. Two effects run independently. One is
 * keyed on the overlay flag and hides the overlay 1500 ms after it turns on. The other is keyed on
 * Unit, so it subscribes once for as long as this composable stays in composition. MatchupStarted
 * is what turns the overlay on, which starts that timer.
 */
package com.vellazo.recreational_game_detail.presentation.component

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.vellazo.core.designsystem.ext.copyToClipBoard
import com.vellazo.core.designsystem.ext.sendTextContent
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.recreational_game_detail.state.RecreationalGameDetailSideEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun SideEffectObserver(
    sideEffects: SharedFlow<RecreationalGameDetailSideEffect>,
    showLetsStartOverlay: MutableState<Boolean>,
    showErrorDialog: MutableState<String?>,
    onMatchupCancelled: () -> Unit,
    onReturnToJoinGame: (String) -> Unit,
    onNavigateToMinigameDetails: (String) -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current

    // Handle "Let's Start!" overlay timeout
    LaunchedEffect(showLetsStartOverlay.value) {
        if (showLetsStartOverlay.value) {
            // If the flag is set true while already true, the key does not change, so no new timer
            // starts and the running delay keeps counting.
            delay(1500)
            showLetsStartOverlay.value = false
        }
    }

    // Observe side effects
    LaunchedEffect(Unit) {
        // launchIn(this) ties collection to the effect's scope, so it stops when the composable
        // leaves composition.
        sideEffects.onEach { sideEffect ->
            when (sideEffect) {
                is RecreationalGameDetailSideEffect.ShareByText -> {
                    context.sendTextContent(sideEffect.link)
                }
                is RecreationalGameDetailSideEffect.CopyLink -> {
                    context.copyToClipBoard("Invite Link", sideEffect.link)
                }
                is RecreationalGameDetailSideEffect.ShowToast -> {
                    Toast.makeText(context, sideEffect.message, Toast.LENGTH_SHORT).show()
                }
                RecreationalGameDetailSideEffect.MatchupStarted -> {
                    showLetsStartOverlay.value = true
                }
                RecreationalGameDetailSideEffect.MatchupCanceled -> {
                    onMatchupCancelled()
                }
                RecreationalGameDetailSideEffect.ErrorHaptic -> {
                    // Uses the current View from LocalView, not the context, as the haptic target.
                    performErrorHaptic(view)
                }
                is RecreationalGameDetailSideEffect.ReturnToJoinGame ->
                    onReturnToJoinGame(sideEffect.gameId)
                is RecreationalGameDetailSideEffect.NavigateToMinigameDetails ->
                    onNavigateToMinigameDetails(sideEffect.gameId)
                is RecreationalGameDetailSideEffect.ShowErrorDialog -> {
                    // This observer only ever writes a message here and never resets it to null.
                    showErrorDialog.value = sideEffect.errorMessage
                }
            }
        }.launchIn(this)
    }
}
