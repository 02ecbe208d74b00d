/*
 * Builds the state used once a verification code has been sent, as an Orbit reducer over the
 * intent's current state.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Keeps the captured verification screen with invalidCode set. The prompt is shown through
 * errorMessage.
 */
internal class VerificationCodeSentReducer(
    private val currentState: ScreenContentState.EnterVerificationCode,
) : (IntentContext<TopLevelState>) -> TopLevelState {
  /**
   * Unlike VerificationCodeErrorReducer, this leaves loading as it is copied from the current
   * state. The captured screen instance replaces the current screen content.
   */
  override fun invoke(topLevelState: IntentContext<TopLevelState>) =
      topLevelState.state.copy(
          screenContentState =
              currentState.copy(
                  invalidCode = true,
              ),
          errorMessage = "Please enter the code sent to your phone.",
      )
}
