/*
 * Opens the add-or-withdraw-funds bottom sheet. It fills the sheet with the user's combined funds,
 * read from the stored user at the moment the reduce runs.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal class FeaturedGamesViewModelOpenFundsBottomSheet1(
    private val authedUser: LucraUser
):
    suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        syntax.reduce {
            // If privateInfo is null or its combinedFunds is null, the amount falls back to 0.0.
            state.copy(
                bottomSheetState = BottomSheetState.AddOrWithdrawFunds(
                    authedUser.privateInfo?.combinedFunds ?: 0.0
                )
            )
        }
    }
}
