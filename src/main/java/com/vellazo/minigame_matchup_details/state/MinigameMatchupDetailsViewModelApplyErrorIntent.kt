/*
 * Switches the screen to the error state, leaving every other state field unchanged.
 */
package com.vellazo.minigame_matchup_details.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigameMatchupDetailsState, MinigameMatchupDetailsSideEffect>.applyErrorIntent() {
    reduce {
        state.copy(screenState = ScreenState.Error)
    }
}
