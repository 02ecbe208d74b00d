/*
 * Loads the home screen by starting the Forge home JSON fetch and the tournament rail fetch
 * concurrently in the given scope, then awaiting the home result first. A missing or unparsable
 * home page ends the step early: a silent reload restores the existing featured games, and any
 * other load reports an error. Otherwise the parsed page is stored in lastHomePage and the rail
 * items are merged with existing data or taken from the current screen. The result is then reduced
 * into the state as either NoGamesAvailable or FeaturedGames, and the filter's available games and
 * custom fields are refreshed from the page.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.data.repository.featured_page.HomeTournamentsPage
import com.vellazo.featured_games_flow.data.forge.MappedHomePage
import com.vellazo.featured_games_flow.data.forge.ParsedTournamentsPage
import com.vellazo.featured_games_flow.data.forge.parseHome
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.TournamentQueryParams
import com.vellazo.featured_games_flow.state.mvi.isFeaturedScrollRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.orbitmvi.orbit.syntax.Syntax
import com.vellazo.common.Async.Companion.asSuccess

/**
 * Loads Forge `/user/home` and the home tournaments rail in parallel and
 * reduces them into the featured games screen state.
 */
context(syntax: Syntax<State, SideEffect>)
internal suspend fun FeaturedGamesViewModel.loadHomeStep(
    scope: CoroutineScope,
    silent: Boolean,
    existing: GameListScreenState.FeaturedGames?,
    locationId: String,
    params: TournamentQueryParams,
) {
    val homeDeferred = scope.async { fetchHomeJson(locationId) }
    val railDeferred = scope.async { fetchHomeRail(locationId, params) }

    // This block yields null both when the home fetch gives no successful JSON and when parseHome
    // throws, so the elvis branch below handles both failures the same way.
    val page: MappedHomePage = run {
        val json = Async.asSuccess(homeDeferred.await())?.invoke()
        if (json != null) {
            runCatching { parseHome(json) }
                .onFailure { logger.logNonFatalException(it, "Failed to parse Forge /user/home") }
                .getOrNull()
        } else {
            null
        }
    } ?: run {
        // Only a silent reload with featured games already on screen avoids the error; a first
        // load, or a reload that is not silent, shows the error message.
        if (silent && existing != null) {
            // A silent reload keeps the current featured games on screen.
            syntax.reduce {
                state.copy(
                    screenSubState = existing.copy(reloadingFeaturedGames = false),
                )
            }
        } else {
            handleError("Unable to load featured games. Please try again.")
        }
        return
    }
    lastHomePage = page

    val railTournaments: HomeTournamentsPage? = railDeferred.await()
    val railPage: ParsedTournamentsPage? = railTournaments?.let(::parsedPage)
    // Without fresh rail items, fall back to the items of the existing featured scroll row.
    val featuredRailItems = railPage?.items?.let {
        // Fresh rail items carry over leaderboard join data from the existing rows. With no
        // existing state, the rail ends up as an empty list.
        it.preserveJoinedLeaderboardData(
            existing?.featuredGameRows ?: emptyList(),
        )
    } ?: existing?.featuredGameRows?.firstOrNull { it.isFeaturedScrollRow }?.items ?: emptyList()

    val rows = buildRows(page, featuredRailItems)

    val filterUpdate = syntax.state.homeFilter.copy(
        availableGames = page.availableGames,
        tenantCustomFields = page.tenantCustomFields,
    )

    // An empty page under an active filter query still falls through to FeaturedGames with no
    // rows, so NoGamesAvailable appears only when no query is active.
    if (rows.isEmpty() && !syntax.state.homeFilter.hasActiveQuery) {
        syntax.reduce {
            state.copy(
                screenSubState = GameListScreenState.NoGamesAvailable(state.realMoneyActionsEnabled),
                homeFilter = filterUpdate,
            )
        }
        return
    }

    val featuredGames = GameListScreenState.FeaturedGames(
        userState = syntax.state.user,
        featuredGameRows = rows,
        reminderItems = existing?.reminderItems.orEmpty(),
        dismissedReminderItems = existing?.dismissedReminderItems.orEmpty(),
        locationHasPrivateTournament = syntax.state.selectedTournamentLocation?.hasPrivateTournaments == true,
        realMoneyActionsEnabled = syntax.state.realMoneyActionsEnabled,
        shouldShowCarouselPeekAnimation = !CardPeekAnimation.wasShown(),
        nextTournamentsOffset = when {
            // When there is no rail page, the existing pagination offset is kept instead of being
            // reset.
            railPage == null -> existing?.nextTournamentsOffset
            railTournaments != null -> railTournaments.nextOffsetWith(railPage)
            else -> null
        },
        tournamentRailIsEmpty = railPage != null && hasNoVisibleTournament(railPage.items),
    )

    // The same FeaturedGames value is written to both the cache and the visible sub-state, so the
    // two stay equal after a load.
    syntax.reduce {
        state.copy(
            gameListScreenStateCache = featuredGames,
            screenSubState = featuredGames,
            homeFilter = filterUpdate,
        )
    }
}
