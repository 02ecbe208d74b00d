/*
 * Builds the state after a failed code resend. The verification screen stays but is marked as not
 * started, and the failure's error becomes the user message.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneAuthResult
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.IntentContext

internal class ResendCodeFailureReducer(
    private val result: PhoneAuthResult,
    private val currentState: ScreenContentState.EnterVerificationCode,
) : (IntentContext<TopLevelState>) -> TopLevelState {
    /**
     * The result is cast to PhoneAuthResult.Failure, so it must be a failure or invoke throws
     * ClassCastException.
     */
    override fun invoke(context: IntentContext<TopLevelState>): TopLevelState =
        context.state.copy(
            screenContentState = currentState.copy(verificationStarted = false),
            errorMessage =
                (result as PhoneAuthResult.Failure).error
                    .toUserMessage(fallback = "Unable to send the verification code."),
        )
}
