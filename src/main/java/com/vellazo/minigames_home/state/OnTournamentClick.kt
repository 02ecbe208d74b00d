/*
 * Navigates to a tournament's details by posting a side effect that carries the clicked ID. State
 * is untouched.
 */
package com.vellazo.minigames_home.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onTournamentClick(
    syntax: Syntax<MinigamesHomeState, MinigamesHomeSideEffect>,
    tournamentId: String,
) {
    syntax.postSideEffect(MinigamesHomeSideEffect.NavigateToTournamentDetails(tournamentId))
}
