/*
 * Builds the next top-level state after a failed phone-number submission, keeping the entered
 * screen data while setting the invalid-number flag and the error message.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneAuthError
import com.vellazo.auth.phone.PhoneSubmitResult
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SubmitPhoneNumberFailureReducer(
  private val currentState: ScreenContentState.EnterPhoneNumber,
  private val result: PhoneSubmitResult,
  private val errorMessage: String?,
) : (IntentContext<TopLevelState>) -> TopLevelState {
  /**
   * Only an InvalidPhoneNumber error sets invalidPhoneNumber to true, and any other error clears
   * it; the cast requires result to be a Failure.
   */
  override fun invoke(context: IntentContext<TopLevelState>): TopLevelState =
    context.state.copy(
      screenContentState = currentState.copy(
        invalidPhoneNumber = when ((result as PhoneSubmitResult.Failure).error) {
          is PhoneAuthError.InvalidPhoneNumber -> true
          else -> false
        }
      ),
      errorMessage = errorMessage,
    )
}
