/*
 * Applies each result of the tournament join flow to the featured-games screen. Only Fail and
 * Success emissions act. Each one clears the joining flag by copying the games snapshot passed in
 * at construction, so that snapshot replaces whatever sub-state is current.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.matchup.FeaturedTournament
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Collects emissions from joinTournament(): Success navigates, Fail shows an error; both
// then reset the loading flag. Other states are ignored.
internal class JoinTournamentResultCollector(
    private val viewModel: FeaturedGamesViewModel,
    private val syntax: Syntax<State, SideEffect>,
    private val tournament: FeaturedTournament,
    private val games: GameListScreenState.FeaturedGames,
) : FlowCollector<Async<Boolean>> {
    override suspend fun emit(value: Async<Boolean>) {
        when (value) {
            is Fail -> {
                // The exception's localized message is preferred, and the fixed text is used only
                // when it is null.
                viewModel.handleError(value.error.localizedMessage ?: "Unable to join tournament. Please try again.")
                syntax.reduce { state.copy(screenSubState = games.copy(attemptingToJoinTournament = false)) }
            }
            is Success -> {
                // gameId is null when the tournament has no game, and it is passed on as null.
                val gameId = tournament.game?.id
                // The navigation side effect is posted before the joining flag is cleared.
                syntax.postSideEffect(SideEffect.NavigateToTournament(tournament.id, gameId, autoJoined = true))
                syntax.reduce { state.copy(screenSubState = games.copy(attemptingToJoinTournament = false)) }
            }
            else -> Unit
        }
    }
}
