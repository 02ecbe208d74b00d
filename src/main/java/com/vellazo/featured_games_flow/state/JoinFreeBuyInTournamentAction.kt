/*
 * Joins a free tournament from the featured-games screen and marks the screen as joining first. A
 * user who still needs demographic collection is redirected instead. The follow-up tournament and
 * autoJoin flag are stored on the view model, to be used after verification. Otherwise the
 * repository's join flow is collected, and JoinTournamentResultCollector handles its results.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.featured_games_flow.state.mvi.PostVerificationNavigation
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.VerificationType
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import com.vellazo.matchup.FeaturedTournament
import org.orbitmvi.orbit.syntax.Syntax

// Action for joining a free buy-in tournament.
// When demographic fields are missing, stores the tournament for navigation after verification.
internal class JoinFreeBuyInTournamentAction(
    private val authedUser: LucraUser,
    private val viewModel: FeaturedGamesViewModel,
    private val tournament: FeaturedTournament,
) : suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        with(syntax) {
            // The action does nothing unless the current sub-state is the featured-games screen,
            // so no loading flag is set.
            val games = state.featuredGamesState ?: return

            // The captured games snapshot, not this updated state, is what the result collector
            // copies when it clears the flag.
            reduce { state.copy(screenSubState = games.copy(attemptingToJoinTournament = true)) }

            // Check if user needs to complete verification before joining
            if (authedUser.requiresDemographicCollection(viewModel.demographicConfig)) {
                // This path returns with attemptingToJoinTournament still true. The stored
                // navigation carries autoJoin = true and DemographicOnly for whatever runs after
                // verification.
                viewModel.pendingNavigationAfterVerification = PostVerificationNavigation(
                    tournament = tournament,
                    verificationProcedure = VerificationType.DemographicOnly,
                    autoJoin = true,
                )
                postSideEffect(SideEffect.NavigateToCollectDemographicInfo)
                return
            }

            // collect suspends this action until the join flow completes, and every emission goes
            // through the collector.
            viewModel.tournamentRepository.joinTournament(
                tournament.velvetecContext,
                tournament.id,
            ).collect(
                JoinTournamentResultCollector(
                    viewModel = viewModel,
                    syntax = this,
                    tournament = tournament,
                    games = games,
                ),
            )
        }
    }
}
