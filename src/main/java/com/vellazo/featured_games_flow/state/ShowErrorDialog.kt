/*
 * Posts an error haptic, then reduces the state to ErrorDialogState.Shown with the given texts and
 * click callback.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.ErrorDialogState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.showErrorDialog(
  title: String,
  primaryButtonText: String,
  message: String,
  onPrimaryButtonClicked: () -> Unit
) {
  // Posted before the reduce, so the haptic side effect is emitted ahead of the dialog state.
  postSideEffect(SideEffect.PerformErrorHaptic)

  reduce {
    state.copy(
      errorDialogState = ErrorDialogState.Shown(
        title = title,
        primaryButtonText = primaryButtonText,
        message = message,
        onPrimaryButtonClicked = onPrimaryButtonClicked
      )
    )
  }
}
