/*
 * Builds the state for a failed verification-code attempt, as an Orbit reducer over the intent's
 * current state.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Ends loading and shows the error on the captured verification screen, with invalidCode set.
 */
internal class VerificationCodeErrorReducer(
    private val currentState: ScreenContentState.EnterVerificationCode,
    private val error: String,
) : (IntentContext<TopLevelState>) -> TopLevelState {
  /**
   * The screen content comes from the instance captured at construction, not from it.state, so
   * this replaces whatever screen is current; every other top-level field is copied from the
   * current state.
   */
  override fun invoke(it: IntentContext<TopLevelState>) =
      it.state.copy(
          screenContentState =
              currentState.copy(
                  invalidCode = true,
              ),
          loading = false,
          errorMessage = error,
      )
}
