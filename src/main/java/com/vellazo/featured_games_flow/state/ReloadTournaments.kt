/*
 * Applies the result of a tournament rail request to the featured games state. Results are dropped
 * when there is no featured games state or when the filters changed after the request started. A
 * null rail clears the loading flags and reports an error. Otherwise the rows are rebuilt, and the
 * next offset and the empty flag are recomputed. The result is written to both screenSubState and
 * gameListScreenStateCache.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.data.repository.featured_page.HomeTournamentsPage
import com.vellazo.featured_games_flow.data.forge.MappedHomePage
import com.vellazo.featured_games_flow.data.forge.ParsedTournamentsPage
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.TournamentQueryParams
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FeaturedGamesViewModel.reloadTournaments(
    syntax: Syntax<State, SideEffect>,
    params: TournamentQueryParams,
    rail: ParsedTournamentsPage?,
    homePage: MappedHomePage,
    railPage: HomeTournamentsPage?,
) {
    val currentFeaturedGamesState = syntax.state.featuredGamesState ?: return
    // The user could have changed filters while the request was in-flight.
    // In this case, we don't want to show the results of the now stale request.
    if (params != syntax.state.homeFilter.appliedQueryParams) return

    // A null rail means the request failed. Only screenSubState loses its loading and refresh
    // flags, and the cache keeps its previous value.
    if (rail == null) {
        syntax.reduce {
            state.copy(
                screenSubState = currentFeaturedGamesState.copy(
                    isLoadingMoreTournaments = false,
                    isRefreshingTournamentRail = false,
                ),
            )
        }
        handleError("Unable to load tournaments. Please try again.")
        return
    }

    // The new rail items first pass through preserveJoinedLeaderboardData against the rows
    // currently shown, then are combined with the home page.
    val newFeaturedGameRows = buildRows(
        homePage,
        rail.items.preserveJoinedLeaderboardData(
            existingRows = currentFeaturedGamesState.featuredGameRows,
        ),
    )

    // nextTournamentsOffset becomes null whenever railPage is null, as it is for a page with no
    // paging info.
    val gameListState = currentFeaturedGamesState.copy(
        featuredGameRows = newFeaturedGameRows,
        isLoadingMoreTournaments = false,
        nextTournamentsOffset = railPage?.nextOffsetWith(rail),
        isRefreshingTournamentRail = false,
        tournamentRailIsEmpty = hasNoVisibleTournament(rail.items),
    )
    // Storing the same state in the cache lets returnToFeaturedGamesScreen restore this list
    // later.
    syntax.reduce {
        state.copy(
            gameListScreenStateCache = gameListState,
            screenSubState = gameListState,
        )
    }
}
