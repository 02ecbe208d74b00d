/*
 * Collects a shared stream of side effects for as long as the composable stays composed, and sends
 * each one to a phone action (sharing or copying a link) or to one of the navigation callbacks
 * passed in.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.vellazo.core.designsystem.ext.copyToClipBoard
import com.vellazo.core.designsystem.ext.sendTextContent
import com.vellazo.create_recreational_game_flow.creator_flow.state.CreateRecreationalGameSideEffect
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ObserveCreateRecreationalGameSideEffects(
    sideEffects: SharedFlow<CreateRecreationalGameSideEffect>,
    navigateToMatchupDetails: (gameId: String) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: () -> Unit,
    navigateToVerifyIdThenToAddFunds: () -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
) {

    val context = LocalContext.current

    // Keyed on Unit, so the effect starts once on entering composition and is cancelled on
    // leaving. A new sideEffects flow or new callbacks passed on recomposition are not picked up.
    LaunchedEffect(Unit) {
        // A SharedFlow keeps no events for absent collectors beyond its replay, so events emitted
        // before this starts or after cancellation are not handled here.
        sideEffects.onEach { sideEffect ->
            when (sideEffect) {
                is CreateRecreationalGameSideEffect.ShareByText -> {
                    context.sendTextContent(sideEffect.link)
                }

                is CreateRecreationalGameSideEffect.CopyLink -> {
                    // The clip is stored under the label "Invite Link".
                    context.copyToClipBoard("Invite Link", sideEffect.link)
                }

                is CreateRecreationalGameSideEffect.NavigateToMatchupDetails -> {
                    navigateToMatchupDetails(sideEffect.gameId)
                }

                // Singleton cases match by equality, so no `is` is needed.
                CreateRecreationalGameSideEffect.NavigateToAddFunds -> {
                    navigateToAddFunds()
                }

                CreateRecreationalGameSideEffect.NavigateToVerifyId -> {
                    navigateToVerifyId()
                }

                CreateRecreationalGameSideEffect.NavigateToCollectDemographicInfo -> navigateToCollectDemographicInfo()
                CreateRecreationalGameSideEffect.NavigateToVerifyIdThenToAddFunds -> navigateToVerifyIdThenToAddFunds()
            }

        }.launchIn(this)
    }
}
