package com.vellazo.minigames_home.presentation

import com.vellazo.minigames_home.state.MinigameGameModeViewModel

/**
 * Suspending callable, so it can serve as a coroutine effect body.
 */
internal class MinigameGameModeResumeEffect(
    private val viewModel: MinigameGameModeViewModel,
) : suspend () -> Unit {
    // Notify the ViewModel when the screen resumes.
    override suspend operator fun invoke() {
        viewModel.onScreenResumed()
    }
}
