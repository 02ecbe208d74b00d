/*
 * Asks the screen to navigate back, without changing any state.
 */
package com.vellazo.minigame_matchup_details.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigameMatchupDetailsState, MinigameMatchupDetailsSideEffect>.onBackPressedIntent() {
    postSideEffect(MinigameMatchupDetailsSideEffect.NavigateBack)
}
