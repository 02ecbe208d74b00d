/*
 * Builds the Orbit block that finishes a navigation held back until verification is done. It reads
 * the featured games sub-state, then branches on the pending procedure. For demographic-only, it
 * joins the tournament through the repository and lets TournamentJoinCollector post the navigation
 * or report the error. For full KYC, it posts the tournament navigation side effect directly. In
 * both cases it then clears the pending navigation field and the attempting-to-join flag in one
 * reduce.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.featured_games_flow.state.mvi.PostVerificationNavigation
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.VerificationType
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState

import org.orbitmvi.orbit.syntax.Syntax

internal fun FeaturedGamesViewModel.checkPendingNavigationAction(
    authedUser: LucraUser,
    pendingNavigation: PostVerificationNavigation,
): suspend Syntax<State, SideEffect>.() -> Unit = action@{
    // Without a featured games sub-state the block exits early, leaving the pending navigation and
    // the join flag as they are.
    val games = state.featuredGamesState ?: return@action
    when (pendingNavigation.verificationProcedure) {
        VerificationType.DemographicOnly -> {
            // Join the tournament only once demographics are complete
            val stillInProgress = authedUser.requiresDemographicCollection(demographicConfig)
            if (!stillInProgress) {
                val tournament = pendingNavigation.tournament
                tournamentRepository.joinTournament(
                    tournament.velvetecContext,
                    tournament.id,
                ).collect(
                    TournamentJoinCollector(
                        this@checkPendingNavigationAction,
                        this,
                        tournament,
                        pendingNavigation
                    )
                )
            }
        }

        VerificationType.FullKYC -> {
            val stillInProgress = authedUser.isVerificationRequired(VerificationProcedure.FullKYCVerification)
            if (!stillInProgress) {
                postSideEffect(
                    SideEffect.NavigateToTournament(
                        tournamentId = pendingNavigation.tournament.id,
                        gameId = pendingNavigation.tournament.game?.id,
                        autoJoined = pendingNavigation.autoJoin,
                        autoLaunchBuyIn = pendingNavigation.autoLaunchBuyIn
                    )
                )
            }
        }
    }

    // This also runs when verification is still in progress, so the pending navigation is dropped
    // either way; collect above suspends until the join flow ends.
    reduce {
        pendingNavigationAfterVerification = null
        state.copy(screenSubState = games.copy(attemptingToJoinTournament = false))
    }
}
