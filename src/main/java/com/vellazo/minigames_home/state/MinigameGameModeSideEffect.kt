/*
 * Defines the closed set of events for a minigame mode screen; because the interface is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.vellazo.minigames_home.state

// ────────────────────────────────────────────────────────────────────
// Side effects — one-shot navigation events the screen reacts to.
// ────────────────────────────────────────────────────────────────────

sealed interface MinigameGameModeSideEffect {

    data class LaunchPractice(val gameId: String) : MinigameGameModeSideEffect

    /**
     * Bundles the game, the chosen mode and the amount into one event, so all three arrive
     * together.
     */
    data class Play(val gameId: String, val mode: SelectableMode, val amount: Double) :
        MinigameGameModeSideEffect

    data class NavigateToTournamentDetails(val tournamentId: String) :
        MinigameGameModeSideEffect

    data object NavigateToAddFunds : MinigameGameModeSideEffect

    data object NavigateBack : MinigameGameModeSideEffect
}
