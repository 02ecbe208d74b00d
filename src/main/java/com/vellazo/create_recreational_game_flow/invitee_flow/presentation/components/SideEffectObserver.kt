/*
 * Listens for one-off side effects from a SharedFlow and turns each into a navigation callback or
 * a short Toast. Events emitted while this composable is not in composition are not received here,
 * because a SharedFlow only delivers to active collectors.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.vellazo.create_recreational_game_flow.invitee_flow.state.JoinRecreationalGameSideEffect
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ObserveJoinRecreationalGameSideEffects(
    sideEffects: SharedFlow<JoinRecreationalGameSideEffect>,
    navigateToMatchupDetails: (String) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: () -> Unit,
    nvigateToVerifyIdThenToAddFunds: () -> Unit,
    navigateToCollectDemographicInfo: () -> Unit
) {

    // Read during composition, because a CompositionLocal cannot be read inside the effect's
    // coroutine.
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it; a new sideEffects argument does not restart it.
    LaunchedEffect(Unit) {
        sideEffects.onEach {
            // Plain event objects match by equality, while the is branches smart-cast so gameId
            // and message can be read.
            when (it) {
                JoinRecreationalGameSideEffect.NavigateToAddFunds -> navigateToAddFunds()
                is JoinRecreationalGameSideEffect.NavigateToMatchupDetails -> navigateToMatchupDetails(
                    it.gameId
                )

                JoinRecreationalGameSideEffect.NavigateToVerifyId -> navigateToVerifyId()
                is JoinRecreationalGameSideEffect.ShowErrorToast -> Toast.makeText(
                    context,
                    it.message,
                    Toast.LENGTH_SHORT
                ).show()

                JoinRecreationalGameSideEffect.NavigateToCollectDemographicInfo -> navigateToCollectDemographicInfo()
                JoinRecreationalGameSideEffect.NavigateToVerifyIdThenToAddFunds -> nvigateToVerifyIdThenToAddFunds()
            }
        }.launchIn(this)

    }
}
