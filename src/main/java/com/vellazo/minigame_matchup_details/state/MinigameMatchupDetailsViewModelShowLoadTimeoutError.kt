package com.vellazo.minigame_matchup_details.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Moves a [ScreenState.Loading] screen to [ScreenState.Error]. Any other screen state is left
 * unchanged, so this is a no-op once content has loaded.
 */
internal suspend fun Syntax<
    MinigameMatchupDetailsState,
    MinigameMatchupDetailsSideEffect,
>.showLoadTimeoutError() {
    // Checking first keeps a timeout that fires after Content, Unsupported or an earlier Error
    // from replacing that state.
    if (state.screenState is ScreenState.Loading) {
        reduce { state.copy(screenState = ScreenState.Error) }
    }
}
