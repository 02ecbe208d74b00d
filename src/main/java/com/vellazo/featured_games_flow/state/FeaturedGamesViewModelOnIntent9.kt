/*
 * Opens the claim-prize bottom sheet, filling it with the rewards carried by the intention given
 * at construction.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal class FeaturedGamesViewModelOnIntent9(
    private val intention: Intention
):
    suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        syntax.reduce {
            // The cast requires the intention to be Intention.ShowClaimPrize. Any other intention
            // throws ClassCastException inside the reduce, and the state is not changed.
            state.copy(
                bottomSheetState = BottomSheetState.ClaimPrize(
                    rewards = (intention as Intention.ShowClaimPrize).rewards
                )
            )
        }
    }
}
