package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.FlowCollector

// Emits the state while it shows the verification code screen, otherwise emits null.
internal suspend fun FlowCollector<TopLevelState?>.emitVerificationCodeState(value: Any?): Boolean =
    if (value is TopLevelState && value.screenContentState is ScreenContentState.EnterVerificationCode) {
        // Returns whether a state was emitted. Null is still emitted otherwise, so collectors see
        // that the screen was left.
        emit(value)
        true
    } else {
        emit(null)
        false
    }
