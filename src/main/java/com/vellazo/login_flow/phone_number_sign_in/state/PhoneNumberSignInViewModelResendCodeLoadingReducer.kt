/*
 * Gives the state shown while a resend runs. ResendCodeFailureReducer later resets
 * verificationStarted to false if the resend fails.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Marks verification as started again after a resend and clears any earlier error.
 */
internal class ResendCodeLoadingReducer(
    private val currentState: ScreenContentState.EnterVerificationCode,
) : (IntentContext<TopLevelState>) -> TopLevelState {
    /**
     * The screen copy starts from the captured currentState, not context.state, so screen changes
     * made after construction are replaced.
     */
    override fun invoke(context: IntentContext<TopLevelState>): TopLevelState =
        context.state.copy(
            screenContentState = currentState.copy(verificationStarted = true),
            errorMessage = null,
        )
}
