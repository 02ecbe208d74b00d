/*
 * Handles a back press by going back to phone-number entry when the state allows it, or posting an
 * Exit side effect otherwise.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TopLevelState, SideEffect>.handleBackClicked() {
    if (state.canStepBack) {
        reduce {
            // Clearing errorMessage keeps an error from the verification step off the fresh entry
            // screen.
            state.copy(
                screenContentState = ScreenContentState.EnterPhoneNumber(),
                errorMessage = null,
            )
        }
    } else {
        postSideEffect(SideEffect.Exit)
    }
}
