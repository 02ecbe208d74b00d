/*
 * Clears the redeem target from the state, leaving everything else unchanged.
 */
package com.vellazo.minigame_matchup_details.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigameMatchupDetailsState, MinigameMatchupDetailsSideEffect>.redeemDismissIntent() {
    reduce {
        state.copy(redeemTarget = null)
    }
}
