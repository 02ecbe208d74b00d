/*
 * Turns each emission of the featured-games flow into the game-list screen state. Successful lists
 * are filtered, grouped into ordered rows and written to the sub-state and its cache. Reminder
 * items come from the same emission. The collector reads the current Orbit state through the
 * shared syntax before each reduce, and reads process-wide flags from DismissedReminders and
 * CardPeekAnimation.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.MatchupVisibilityLevel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Collects emissions from the featured-game-items flow, maps them into screen state, filters out
// hidden private tournaments, and drops dismissed reminder items. Fail surfaces an error message.
// Other states are ignored.
internal class FeatureGameItemsCollector(
    private val syntax: Syntax<State, SideEffect>,
    private val viewModel: FeaturedGamesViewModel,
) : FlowCollector<Async<List<FeaturedGameItem>>> {
    override suspend fun emit(value: Async<List<FeaturedGameItem>>) {
        when (value) {
            is Fail -> viewModel.handleError("Unable to load featured games. Please try again.")
            is Success -> {
                // The user is read from the state as it is when the emission arrives, not from
                // inside the later reduce.
                val user = syntax.state.user
                val featuredGameItems = value()

                // Filter out PrivateHidden tournaments - they should not appear in game lists
                val filteredFeaturedGameItems = featuredGameItems.filterNot {
                    // Items whose tournament is null are kept, because null never equals
                    // PrivateHidden.
                    it.tournament?.visibilityLevel == MatchupVisibilityLevel.PrivateHidden
                }
                // Groups by groupOrder and takes title and description from the group's first item
                // in incoming list order, before sorting by itemOrder. For example, groupOrder
                // values 2, 1, 2 give two rows ordered 1 then 2, and row 2 uses the first of its
                // two items.
                val tournamentRows = filteredFeaturedGameItems.groupBy { it.groupOrder }.map { entry ->
                    FeaturedGameRow(
                        order = entry.key,
                        title = entry.value.firstOrNull()?.title ?: "",
                        description = entry.value.firstOrNull()?.description ?: "",
                        items = entry.value.sortedBy { it.itemOrder },
                    )
                }.sortedBy { it.order }
                // Reminders come from the unfiltered list, so items dropped as PrivateHidden still
                // add their reminders.
                val reminderItems = featuredGameItems.flatMap { it.reminderItems }
                    .filterNot { DismissedReminders.wasDismissed(it) }

                // This is empty when the list is empty or every item was PrivateHidden. Any
                // reminders are then dropped along with the rows.
                if (tournamentRows.isEmpty()) {
                    syntax.reduce {
                        state.copy(
                            screenSubState = GameListScreenState.NoGamesAvailable(
                                realMoneyActionsEnabled = state.realMoneyActionsEnabled,
                            ),
                        )
                    }
                } else {
                    // This is the current sub-state, not a new one. If it is not a
                    // GameListScreenState, the whole emission is discarded without a reduce.
                    val newState = syntax.state.screenSubState
                    val updatedScreen = GameListScreenState.FeaturedGames(
                        userState = user,
                        featuredGameRows = tournamentRows,
                        reminderItems = reminderItems,
                        locationHasPrivateTournament = syntax.state.selectedTournamentLocation
                            ?.hasPrivateTournaments == true,
                        realMoneyActionsEnabled = syntax.state.realMoneyActionsEnabled,
                        shouldShowCarouselPeekAnimation = !CardPeekAnimation.wasShown(),
                    )
                    // The cache and the visible sub-state receive the same instance, so they match
                    // after every successful update.
                    if (newState is GameListScreenState) {
                        syntax.reduce {
                            state.copy(
                                gameListScreenStateCache = updatedScreen,
                                screenSubState = updatedScreen,
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
