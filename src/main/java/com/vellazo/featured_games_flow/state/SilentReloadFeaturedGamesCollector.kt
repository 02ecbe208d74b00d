/*
 * Turns each result of a featured-games reload into screen state without showing a loading view. A
 * successful list is grouped into ordered rows and filtered reminders, then compared with what is
 * on screen, and the state is rewritten only when they differ. A failure only clears the reloading
 * flag, and other Async values are ignored.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import com.vellazo.matchup.FeaturedGameItem
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class SilentReloadFeaturedGamesCollector(
    private val syntax: Syntax<State, SideEffect>,
) : FlowCollector<Async<List<FeaturedGameItem>>> {
    override suspend fun emit(value: Async<List<FeaturedGameItem>>) {
        when (value) {
            is Success -> {
                // value() yields the list carried by Success.
                val items = value()
                // For example, items with groupOrder 2, 1, 2 give two rows ordered 1 then 2. Each
                // row's title and description come from its first item in input order, which need
                // not be the item with the lowest itemOrder.
                val rows = items
                    .groupBy { it.groupOrder }
                    .map { (groupOrder, groupItems) ->
                        FeaturedGameRow(
                            order = groupOrder,
                            title = groupItems.firstOrNull()?.title ?: "",
                            description = groupItems.firstOrNull()?.description ?: "",
                            // items within the row are sorted by itemOrder
                            items = groupItems.sortedBy { it.itemOrder }
                        )
                    }
                    .sortedBy { it.order }
                // Reminders from all items are flattened in item input order, dropping any that
                // DismissedReminders reports as dismissed.
                val reminders = items.flatMap { it.reminderItems.filterNot(DismissedReminders::wasDismissed) }
                // If the current state holds no featured-games screen, the result is discarded and
                // no reduce runs.
                val featuredGamesState = syntax.state.featuredGamesState ?: return
                // This relies on equality of the row and reminder lists. When a reload returns
                // identical content, only the reloading flag is cleared and the content is not
                // replaced.
                if (rows == featuredGamesState.featuredGameRows && reminders == featuredGamesState.reminderItems) {
                    syntax.reduce {
                        // This copies the snapshot read before the reduce, not
                        // state.featuredGamesState inside it.
                        state.copy(screenSubState = featuredGamesState.copy(reloadingFeaturedGames = false))
                    }
                } else {
                    val newState = featuredGamesState.copy(
                        featuredGameRows = rows,
                        reminderItems = reminders,
                        reloadingFeaturedGames = false,
                    )
                    // New content goes to both the cache and the visible sub-state only while the
                    // screen is a GameListScreenState. Otherwise nothing is reduced on this path.
                    if (syntax.state.screenSubState is GameListScreenState) {
                        syntax.reduce {
                            state.copy(gameListScreenStateCache = newState, screenSubState = newState)
                        }
                    }
                }
            }
            is Fail -> {
                syntax.reduce {
                    // If the state no longer holds a featured-games screen, it is left as it is.
                    val featuredGamesState = state.featuredGamesState ?: return@reduce state
                    state.copy(screenSubState = featuredGamesState.copy(reloadingFeaturedGames = false))
                }
            }
            else -> {}
        }
    }
}
