/*
 * Collects one-off side effects from the view model's shared flow and turns each one into a screen
 * action. These are opening contest details, opening the system share menu for text, or opening
 * demographic info collection. Collection runs in a LaunchedEffect, so it starts when the
 * composable enters composition and is cancelled when it leaves.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.vellazo.NavigationBackStrategy
import com.vellazo.core.designsystem.ext.sendTextContent
import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupSideEffect

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun ObserveCreateAllSportsMatchupSideEffects(
    clearAlert: () -> Unit,
    navigateToContestDetails: (String, NavigationBackStrategy) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    sideEffects: SharedFlow<CreateAllSportsMatchupSideEffect>
) {
    val context = LocalContext.current

    // Because the key is Unit, the effect is not restarted on recomposition, so the lambdas
    // captured at first composition stay in use.
    LaunchedEffect(Unit) {
        sideEffects
            .onEach { sideEffect ->
                when (sideEffect) {
                    is CreateAllSportsMatchupSideEffect.ContestShared -> {
                        // Any dialog state is cleared before navigating to the contest's details.
                        clearAlert()
                        navigateToContestDetails(
                            sideEffect.contestId,
                            sideEffect.navigationBackStrategy,
                        )
                    }

                    is CreateAllSportsMatchupSideEffect.PromptTextShareSystemMenu -> {
                        context.sendTextContent(sideEffect.text)
                    }

                    CreateAllSportsMatchupSideEffect.NavigateToCollectDemographicInfo -> {
                        navigateToCollectDemographicInfo()
                    }
                }
            }
            .launchIn(this)
    }
}
