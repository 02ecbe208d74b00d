/*
 * Casts the current sub-state to a specific screen type and switches real-money actions on or off.
 * The toggle sets the top-level flag and updates the cached game list. It updates the visible
 * sub-state only when that sub-state is a game list, so all three agree.
 */
package com.vellazo.featured_games_flow.state.mvi

/**
 * Null whenever a different sub-state is showing.
 */
val State.featuredGamesState: GameListScreenState.FeaturedGames?
    get() = screenSubState as? GameListScreenState.FeaturedGames

val State.locationSelectionState: LocationSelectionScreenState?
    get() = screenSubState as? LocationSelectionScreenState

fun State.withRealMoneyActionsEnabled(enabled: Boolean): State {
    val updatedCache = gameListScreenStateCache.withRealMoneyActionsEnabled(enabled)
    return copy(
        realMoneyActionsEnabled = enabled,
        gameListScreenStateCache = updatedCache,
        screenSubState = (screenSubState as? GameListScreenState)
            ?.withRealMoneyActionsEnabled(enabled)
            ?: screenSubState,
    )
}

private fun GameListScreenState.withRealMoneyActionsEnabled(enabled: Boolean): GameListScreenState =
    when (this) {
        // Loading carries no flag, so it is returned unchanged.
        GameListScreenState.Loading -> this
        is GameListScreenState.NoGamesAvailable -> copy(realMoneyActionsEnabled = enabled)
        is GameListScreenState.FeaturedGames -> copy(realMoneyActionsEnabled = enabled)
    }
