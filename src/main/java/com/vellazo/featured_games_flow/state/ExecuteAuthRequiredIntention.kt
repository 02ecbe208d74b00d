/*
 * Turns an intention that needed sign-in into the bottom sheet it asks for, by reducing
 * bottomSheetState.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.AuthRequiredIntention
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.executeAuthRequiredIntention(
  authRequiredIntention: AuthRequiredIntention.RecreationalGameSelected
) {
  reduce {
    // The parameter is already typed as RecreationalGameSelected, so this when has one branch,
    // which opens the recreational-game creation sheet for that gameId.
    state.copy(
      bottomSheetState = when (authRequiredIntention) {
        is AuthRequiredIntention.RecreationalGameSelected -> {
          BottomSheetState.CreateRecreationalGame(
            gameId = authRequiredIntention.gameId
          )
        }
      }
    )
  }
}
