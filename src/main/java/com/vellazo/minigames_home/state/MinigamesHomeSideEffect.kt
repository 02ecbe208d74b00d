/*
 * Navigation and launch events that the minigames home screen posts for its host to act on.
 */
package com.vellazo.minigames_home.state

internal sealed interface MinigamesHomeSideEffect {
    data class NavigateToGameMode(val gameId: String) : MinigamesHomeSideEffect
    data class NavigateToTournamentDetails(val tournamentId: String) : MinigamesHomeSideEffect
    data class LaunchPractice(val gameId: String) : MinigamesHomeSideEffect
    data class OpenClaimUrl(val url: String) : MinigamesHomeSideEffect
    data object NavigateClose : MinigamesHomeSideEffect
}
