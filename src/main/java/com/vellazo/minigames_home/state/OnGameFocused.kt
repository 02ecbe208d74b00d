/*
 * Selects the focused game and loads its tournament card. Focusing the index that is already
 * selected, or an index outside the game list, does nothing.
 */
package com.vellazo.minigames_home.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onGameFocused(
    syntax: Syntax<MinigamesHomeState, MinigamesHomeSideEffect>,
    index: Int,
    viewModel: MinigamesHomeViewModel,
) {
    if (index == syntax.state.selectedGameIndex || index !in syntax.state.games.indices) return
    syntax.reduce { state.copy(selectedGameIndex = index) }
    viewModel.loadTournamentCard(syntax.state.games[index].gameId)
}
