/*
 * Decides what a tap on a featured card's call-to-action does inside an Orbit intent. A card with
 * a game opens the recreational-game bottom sheet through a state reduce, and a card with neither
 * a game nor a tournament only posts an error haptic. A tournament card is passed to the view
 * model's auth-required intention handling.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.state.mvi.AuthRequiredIntention
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.matchup.FeaturedGameItem
import org.orbitmvi.orbit.syntax.Syntax

internal class CardCtaTapAction(
    private val featuredGameCard: FeaturedGameItem,
    private val viewModel: FeaturedGamesViewModel,
) {
    suspend operator fun invoke(syntax: Syntax<State, SideEffect>) {
        val game = featuredGameCard.game
        val tournament = featuredGameCard.tournament
        // The branch order matters: a card carrying both a game and a tournament is treated as a
        // game, so the tournament branches run only when game is null.
        when {
            game != null -> {
                syntax.reduce {
                    state.copy(bottomSheetState = BottomSheetState.CreateRecreationalGame(game.id))
                }
            }

            tournament == null -> {
                syntax.postSideEffect(SideEffect.PerformErrorHaptic)
            }

            tournament.isFreeBuyIn() -> {
                viewModel.handleAuthRequiredIntention(
                    AuthRequiredIntention.JoinFreeBuyInTournament(tournament),
                )
            }

            else -> {
                // Only the paid buy-in path records this analytic, and it selects the tournament
                // with autoLaunchBuyIn set.
                viewModel.trackAnalytic(FeaturedGamesAnalytics.BuyInCTAPressed)
                viewModel.handleAuthRequiredIntention(
                    AuthRequiredIntention.SelectTournament(
                        tournament,
                        autoLaunchBuyIn = true,
                    ),
                )
            }
        }
    }
}
