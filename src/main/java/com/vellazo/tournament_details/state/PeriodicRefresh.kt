/*
 * Runs a polling loop that refetches the tournament on a fixed interval; the view model launches
 * it as pollingJob and cancels that job to stop it.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.orbitmvi.orbit.syntax.Syntax

private const val REFRESH_INTERVAL_MS = 60_000L

/**
 * Refetches the tournament every [REFRESH_INTERVAL_MS] while the `TournamentDetails` screen is shown,
 * until the scope is cancelled.
 */
internal suspend fun CoroutineScope.setupPeriodicRefresh(
    syntax: Syntax<TournamentDetailsState, SideEffect>,
    model: TournamentDetailsViewModel,
) {
    while (isActive) {
        // Waits before each fetch, so the first refetch comes a full interval after the start; a
        // cancellation ends the loop here.
        delay(REFRESH_INTERVAL_MS)
        // State is read live on each tick, so polling pauses without stopping while another
        // screen, such as the full leaderboard, is shown.
        if (syntax.state.screenState is ScreenState.TournamentDetails) model.fetchTournament()
    }
}
