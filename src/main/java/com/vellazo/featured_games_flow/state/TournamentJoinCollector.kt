/*
 * Receives the results of a tournament join flow and turns them into view model effects. A Success
 * posts a navigation side effect through the Orbit syntax the collector was built with. A Fail
 * hands the error's message, or a fixed fallback text, to the view model's handleError. Any other
 * Async state is ignored.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.featured_games_flow.state.mvi.PostVerificationNavigation
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.matchup.FeaturedTournament

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

internal class TournamentJoinCollector(
    private val model: FeaturedGamesViewModel,
    private val syntax: Syntax<State, SideEffect>,
    private val tournament: FeaturedTournament,
    private val pendingNavigation: PostVerificationNavigation,
) : FlowCollector<Async<Boolean>> {
    override suspend fun emit(value: Async<Boolean>) {
        // A Success posts the navigation whatever Boolean value it carries.
        when (value) {
            is Success -> {
                // autoLaunchBuyIn is not passed here, unlike on the full KYC path, so it takes the
                // side effect's default value.
                syntax.postSideEffect(
                    SideEffect.NavigateToTournament(
                        tournamentId = tournament.id,
                        gameId = tournament.game?.id,
                        autoJoined = pendingNavigation.autoJoin,
                    )
                )

            }

            is Fail -> model.handleError(value.error.localizedMessage ?: "Unable to join tournament. Please try again.")

            else -> {}
        }
    }
}
