/*
 * One-time events the matchups state emits: going back, opening a matchup or a tournament by its
 * id, or opening a claim URL.
 */
package com.vellazo.minigames_profile.state

sealed interface MinigamesProfileMatchupsSideEffect {
    data object NavigateBack : MinigamesProfileMatchupsSideEffect

    data class NavigateToMatchupDetails(
        val matchupId: String,
    ) : MinigamesProfileMatchupsSideEffect

    data class NavigateToTournamentDetails(
        val tournamentId: String,
    ) : MinigamesProfileMatchupsSideEffect

    data class OpenClaimUrl(
        val url: String,
    ) : MinigamesProfileMatchupsSideEffect
}
