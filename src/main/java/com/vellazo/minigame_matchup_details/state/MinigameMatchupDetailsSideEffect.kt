/*
 * Sealed set of four screen events: going back, opening a claim URL, showing a claim error, or
 * replaying a game by its id.
 */
package com.vellazo.minigame_matchup_details.state

sealed interface MinigameMatchupDetailsSideEffect {
    data object NavigateBack : MinigameMatchupDetailsSideEffect
    data class OpenClaimUrl(val url: String) : MinigameMatchupDetailsSideEffect
    data object ShowClaimError : MinigameMatchupDetailsSideEffect
    data class NavigateToPlayAgain(val gameId: String) : MinigameMatchupDetailsSideEffect
}
