/*
 * Handles each filter intention by updating the home filter held in state and then handing
 * follow-up work to the view model: committing a search, emitting a count request, or reloading
 * tournaments. Every branch builds its new filter from one snapshot taken on entry. Where a branch
 * both reduces and calls the view model, the reduce runs first.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.ActiveFilterKey
import com.vellazo.featured_games_flow.state.mvi.BuyInFilter
import com.vellazo.featured_games_flow.state.mvi.CountRequest
import com.vellazo.featured_games_flow.state.mvi.FilterCountState
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.PrizeFilter
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Sub-handler for [FeaturedGamesViewModel] that reduces the home filter
 * state for every [Intention.FilterIntention] and triggers the matching
 * search commit or tournament reload on [model].
 */
internal suspend fun Syntax<State, SideEffect>.handleFilterIntention(
    intention: Intention.FilterIntention,
    model: FeaturedGamesViewModel,
) {
    // Snapshot taken before any reduce. Each branch copies from it, so a homeFilter change made
    // between here and a branch's reduce would be overwritten.
    val filter = state.homeFilter
    when (intention) {
        is Intention.FilterIntention.SearchTextChanged -> {
            // Ignore edits that don't change the current search text.
            if (intention.text == filter.searchText) return
            reduce { state.copy(homeFilter = filter.copy(searchText = intention.text)) }
            // Mark the rail as refreshing only when the trimmed text differs
            // from the last dispatched search.
            if (intention.text.trim() != model.lastDispatchedSearch) model.setRailRefreshing(true)
        }
        is Intention.FilterIntention.SearchCommitted -> {
            // Only writes state when the text differs, but the commit below runs either way.
            // Committing text equal to the current text still dispatches it, untrimmed.
            if (intention.text != filter.searchText) {
                reduce { state.copy(homeFilter = filter.copy(searchText = intention.text)) }
            }
            model.commitSearch(intention.text)
        }
        is Intention.FilterIntention.ClearSearchText -> {
            // Runs even when the text is already empty, so an empty search is committed again.
            reduce { state.copy(homeFilter = filter.copy(searchText = "")) }
            model.commitSearch("")
        }
        is Intention.FilterIntention.OpenFilterPanel -> {
            // Count starts as Loading on every open. Pending selection changes then only emit
            // count requests and leave this filter untouched.
            reduce { state.copy(homeFilter = filter.copy(isPanelOpen = true, countState = FilterCountState.Loading)) }
        }
        is Intention.FilterIntention.CloseFilterPanel -> {
            // Only the open flag changes; countState keeps its last value.
            reduce { state.copy(homeFilter = filter.copy(isPanelOpen = false)) }
        }
        is Intention.FilterIntention.PendingSelectionChanged -> {
            // Just request a count — don't touch the browse list.
            model.pendingCountRequests.tryEmit(
                CountRequest(
                    locationId = state.selectedTournamentLocation?.id,
                    params = filter.queryParamsFor(intention.selection),
                ),
            )
        }
        is Intention.FilterIntention.ApplyFilters -> {
            // Applies the selection and closes the panel in one reduce, leaving searchText as it
            // is.
            val selection = intention.selection
            reduce {
                state.copy(
                    homeFilter = filter.copy(
                        buyIn = selection.buyIn,
                        prize = selection.prize,
                        selectedGameIds = selection.selectedGameIds,
                        selectedTagIds = selection.selectedTagIds,
                        isPanelOpen = false,
                    ),
                )
            }
            model.reloadTournaments()
        }
        is Intention.FilterIntention.RemoveActiveFilter -> {
            val active = intention.chip
            // Buy-in and prize reset to ALL. Game and tag chips drop every matching id, so
            // removing 3 from [3, 5, 3] leaves [5].
            val updatedFilter = when (active.key) {
                ActiveFilterKey.BUY_IN -> filter.copy(buyIn = BuyInFilter.ALL)
                ActiveFilterKey.PRIZE -> filter.copy(prize = PrizeFilter.ALL)
                ActiveFilterKey.GAME -> filter.copy(
                    selectedGameIds = filter.selectedGameIds.filter { it != active.id },
                )
                ActiveFilterKey.CUSTOM_FIELD -> filter.copy(
                    selectedTagIds = filter.selectedTagIds.filter { it != active.id },
                )
            }
            reduce { state.copy(homeFilter = updatedFilter) }
            model.reloadTournaments()
        }
        is Intention.FilterIntention.ResetFilters -> {
            // Only reset when a query is active; bump searchResetVersion so
            // the UI resets its local text state.
            if (!filter.hasActiveQuery) return
            // With this cleared, a later SearchTextChanged of "a" differs from "" and sets the
            // rail refreshing.
            model.lastDispatchedSearch = ""
            // Bumps searchResetVersion, for example 4 to 5, while leaving isPanelOpen and
            // countState unchanged.
            reduce {
                state.copy(
                    homeFilter = filter.copy(
                        searchText = "",
                        buyIn = BuyInFilter.ALL,
                        prize = PrizeFilter.ALL,
                        selectedGameIds = emptyList(),
                        selectedTagIds = emptyList(),
                        searchResetVersion = filter.searchResetVersion + 1,
                    ),
                )
            }
            // Reset reloads tournaments instead of calling commitSearch.
            model.reloadTournaments()
        }
    }
}
