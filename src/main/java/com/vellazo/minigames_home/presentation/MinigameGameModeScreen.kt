/*
 * Connects the game-mode screen to its Orbit view model. It renders the view model's state, maps
 * each side effect to a navigation callback, and passes most UI events back as view-model calls.
 * While the screen is resumed, it also keeps a subscriber on the view model's state flow. Profile,
 * rewards and add-funds clicks skip the view model and call the navigation callbacks directly.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.minigames_home.state.MinigameGameModeSideEffect
import com.vellazo.minigames_home.state.MinigameGameModeViewModel
import com.vellazo.minigames_home.state.SelectableMode
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
internal fun MinigameGameModeRoute(
    onBackClick: () -> Unit,
    onNavigateToProfile: () -> Unit,
    onNavigateToRewards: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onPlay: (gameId: String, mode: SelectableMode, betAmount: Double) -> Unit,
    onLaunchPractice: (gameId: String) -> Unit,
    onNavigateToTournamentDetails: (tournamentId: String) -> Unit,
    viewModel: MinigameGameModeViewModel =
        viewModel(factory = MinigameGameModeViewModel.Factory(LocalSdkDependencies.current)),
) {
    val state by viewModel.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Work that runs only while the screen is resumed.
    LaunchedEffect(lifecycleOwner) {
        // repeatOnLifecycle cancels this block when the lifecycle drops below RESUMED and restarts
        // it on each return to RESUMED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.collectModelState()
        }
    }

    // Side effects are routed straight to the corresponding callbacks.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            // Back goes through the view model, which emits NavigateBack, so onBackClick runs only
            // from this effect.
            MinigameGameModeSideEffect.NavigateBack -> onBackClick()
            MinigameGameModeSideEffect.NavigateToAddFunds -> onNavigateToAddFunds()
            is MinigameGameModeSideEffect.Play ->
                onPlay(effect.gameId, effect.mode, effect.amount)
            is MinigameGameModeSideEffect.LaunchPractice ->
                onLaunchPractice(effect.gameId)
            is MinigameGameModeSideEffect.NavigateToTournamentDetails ->
                onNavigateToTournamentDetails(effect.tournamentId)
        }
    }

    MinigameGameModeScreen(
        state = state,
        onBackClick = { viewModel.onBackClick() },
        onProfileClick = onNavigateToProfile,
        onRewardsClick = onNavigateToRewards,
        onAddFundsClick = onNavigateToAddFunds,
        onPracticeClick = { viewModel.onPracticeClick() },
        onModeSelected = { viewModel.onModeSelected(it) },
        onWagerSelected = { viewModel.onWagerSelected(it) },
        onBattleTierSelected = { viewModel.onBattleTierSelected(it) },
        onTournamentClick = { viewModel.onTournamentClick(it) },
        onTournamentCardVisible = { viewModel.onTournamentCardVisible(it) },
        onPlayClick = { viewModel.onPlayClick() },
        onRetryLoad = { viewModel.onRetryLoad() },
    )
}

/**
 * Subscribes to the state flow and discards every value; since a state flow never completes, this
 * suspends until its coroutine is cancelled.
 */
private suspend fun MinigameGameModeViewModel.collectModelState() {
    container.stateFlow.collect { }
}
