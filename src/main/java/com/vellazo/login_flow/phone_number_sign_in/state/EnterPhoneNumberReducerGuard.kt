package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

/**
 * Runs the inner reducer only when the state is a `TopLevelState` showing `EnterPhoneNumber`.
 * Otherwise, or when the reducer returns null, the given state is kept unchanged.
 */
private class EnterPhoneNumberReducerGuard(
  private val reducer: (TopLevelState) -> Any?
) : (Any) -> Any {
  /**
   * The elvis turns a null from the reducer into the input state, so this never returns null.
   */
  override fun invoke(state: Any): Any =
    when (state) {
      is TopLevelState -> when (state.screenContentState) {
        is ScreenContentState.EnterPhoneNumber -> reducer(state)
        else -> null
      }
      else -> null
    } ?: state
}
