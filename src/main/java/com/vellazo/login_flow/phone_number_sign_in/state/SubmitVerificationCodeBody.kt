/*
 * Handles a submitted verification code against a captured state snapshot: a blank code is
 * rejected locally, otherwise VerifyCodeRequest runs on ioDispatcher and its Success or Failure
 * result decides the side effects and reduction.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneAuthResult
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.syntax.SubStateContainerContext
import org.orbitmvi.orbit.syntax.SubStateSyntax
import org.orbitmvi.orbit.syntax.Syntax

suspend fun PhoneNumberSignInViewModel.submitVerificationCodeBody(
    syntax: Syntax<TopLevelState, SideEffect>,
    code: String,
    capturedState: TopLevelState?
) {
    // Without a snapshot nothing happens: no side effect, no reduction.
    if (capturedState == null) return
    // state reads the fixed snapshot, while every reduce goes through reduceEnterVerificationCode
    // and so applies only on the verification code screen.
    with(
        SubStateSyntax(
            SubStateContainerContext(
                syntax.containerContext.settings,
                syntax.containerContext.postSideEffect,
                CapturedState(capturedState),
                { reducer -> syntax.containerContext.reduceEnterVerificationCode(reducer) },
                syntax.containerContext.subscribedCounter
            )
        )
    ) {
        // Throws ClassCastException if the snapshot is on another screen.
        val enterState = (state.screenContentState as ScreenContentState.EnterVerificationCode)
        if (code.isBlank()) {
            postSideEffect(SideEffect.PerformErrorHaptic)
            reduce(VerificationCodeSentReducer(enterState))
            return@with
        }
        reduce(ClearLoadingReducer)
        // The request runs on ioDispatcher; result handling resumes on the caller's context.
        when (val result = withContext(ioDispatcher) {
            VerifyCodeRequest(this@submitVerificationCodeBody, code)()
        }) {
            is PhoneAuthResult.Success -> {
                postSideEffect(SideEffect.AuthenticationCompleted)
            }

            is PhoneAuthResult.Failure -> {
                postSideEffect(SideEffect.PerformErrorHaptic)
                // Reducers receive enterState from the snapshot, not the live state at this point.
                reduce(
                    VerificationCodeErrorReducer(
                        currentState = enterState,
                        error = result.error.toUserMessage(
                            fallback = "An unknown exception occurred, try again or resend."
                        )
                    )
                )
            }
        }
    }
}
