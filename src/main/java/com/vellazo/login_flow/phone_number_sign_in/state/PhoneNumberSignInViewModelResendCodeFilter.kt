package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.FlowCollector

// Emits the state only while the verification-code screen is shown, otherwise emits null.
suspend fun FlowCollector<TopLevelState?>.filterEnterVerificationCode(
    value: TopLevelState?
): Boolean =
    if (value != null && value.screenContentState is ScreenContentState.EnterVerificationCode) {
        // The Boolean matches what was emitted: true for a verification state.
        emit(value)
        true
    } else {
        // Null is still emitted, so each input yields exactly one emission, and false is returned.
        emit(null)
        false
    }
