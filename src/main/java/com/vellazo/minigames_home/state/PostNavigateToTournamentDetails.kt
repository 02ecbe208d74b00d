/*
 * Posts a NavigateToTournamentDetails side effect for the given tournament id from inside a
 * game-mode intent.
 */
package com.vellazo.minigames_home.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigameGameModeState, MinigameGameModeSideEffect>.postNavigateToTournamentDetails(
    tournamentId: String,
) {
    postSideEffect(MinigameGameModeSideEffect.NavigateToTournamentDetails(tournamentId))
}
