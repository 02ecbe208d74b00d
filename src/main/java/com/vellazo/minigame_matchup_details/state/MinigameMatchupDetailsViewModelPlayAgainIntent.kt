/*
 * Sends the user to play the current game again, or back when the screen has no content or the
 * game id is blank.
 */
package com.vellazo.minigame_matchup_details.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigameMatchupDetailsState, MinigameMatchupDetailsSideEffect>.playAgainIntent() {
    val gameId = (state.screenState as? ScreenState.Content)?.gameId?.takeIf { it.isNotBlank() }
    if (gameId != null) {
        postSideEffect(MinigameMatchupDetailsSideEffect.NavigateToPlayAgain(gameId))
    } else {
        postSideEffect(MinigameMatchupDetailsSideEffect.NavigateBack)
    }
}
