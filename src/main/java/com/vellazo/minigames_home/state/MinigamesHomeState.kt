/*
 * Holds the minigames home screen state: the game list, load flags, the selected index, and
 * per-game achievement and tournament card states keyed by game id. Getters resolve the selected
 * game's entries and fall back to Loading when the index is out of range or the game has no entry
 * yet.
 */
package com.vellazo.minigames_home.state

import com.vellazo.core.designsystem.component.minigames.RedeemReward

internal data class MinigamesHomeState(
    val games: List<HomeGame> = emptyList(),
    val isGamesLoading: Boolean = false,
    val isLoadError: Boolean = false,
    val selectedGameIndex: Int = 0,
    val achievementsByGame: Map<String, AchievementCardState> = emptyMap(),
    val tournamentsByGame: Map<String, TournamentCardState> = emptyMap(),
    val redeemTarget: RedeemReward? = null,
    val isClaiming: Boolean = false,
) {
    val selectedGame: HomeGame? get() = games.getOrNull(selectedGameIndex)

    val selectedAchievement: AchievementCardState
        get() = selectedGame?.gameId?.let { achievementsByGame[it] } ?: AchievementCardState.Loading

    val selectedTournamentState: TournamentCardState
        get() = selectedGame?.gameId?.let { tournamentsByGame[it] } ?: TournamentCardState.Loading

    /**
     * Only an explicit false hides the card; a null value or no selected game still shows it.
     */
    val showsTournamentCard: Boolean get() = selectedGame?.hasTournament != false
}
