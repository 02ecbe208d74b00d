/*
 * Connects the reward selection screen to its view model, passing the collected reward state and
 * the preselected id down together with the caller's back and selection callbacks.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.di.LocalSdkDependencies

@Composable
internal fun RewardSelectionRoute(
    onBackClick: () -> Unit,
    onRewardSelected: (String) -> Unit,
    model: RewardSelectionViewModel = viewModel(
        factory = RewardSelectionViewModel.Factory(LocalSdkDependencies.current)
    )
) {
    // Each new value from the reward state flow recomposes this screen, because collectAsState
    // turns it into Compose state.
    SelectRewardScreen(
        onBackClicked = onBackClick,
        availableRewards = model.availableRewards.collectAsState().value,
        onRewardSelected = onRewardSelected,
        preSelectedRewardId = model.preSelectedRewardId
    )
}
