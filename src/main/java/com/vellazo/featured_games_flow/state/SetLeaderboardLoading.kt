/*
 * Adds or removes a tournament id in the collection of tournaments whose leaderboard is loading.
 * It stores the result in both the screen state and its cache, so a later return to the list shows
 * the same loading markers.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.setLeaderboardLoading(
    loading: Boolean,
    tournamentId: String,
) {
    val currentFeaturedGamesState = state.featuredGamesState ?: return
    val loadingLeaderboardTournamentIds = if (loading) {
        currentFeaturedGamesState.loadingLeaderboardTournamentIds + tournamentId
    } else {
        currentFeaturedGamesState.loadingLeaderboardTournamentIds - tournamentId
    }
    // Skip the reduce when nothing changed, for example when removing an id that was not present.
    if (loadingLeaderboardTournamentIds == currentFeaturedGamesState.loadingLeaderboardTournamentIds) return

    val gameListState = currentFeaturedGamesState.copy(
        loadingLeaderboardTournamentIds = loadingLeaderboardTournamentIds,
    )
    reduce {
        state.copy(
            gameListScreenStateCache = gameListState,
            screenSubState = gameListState,
        )
    }
}
