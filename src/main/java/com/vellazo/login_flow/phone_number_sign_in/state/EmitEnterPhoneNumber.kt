package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [value] and returns true when it is a [TopLevelState] showing
 * [ScreenContentState.EnterPhoneNumber]; otherwise emits null and returns false.
 * */
suspend inline fun FlowCollector<TopLevelState?>.emitEnterPhoneNumber(value: Any?): Boolean {
    return if (value is TopLevelState && value.screenContentState is ScreenContentState.EnterPhoneNumber) {
        emit(value)
        true
    } else {
        // Every call emits exactly once. A value that does not match becomes null instead of being
        // skipped, and false tells the caller it did not match.
        emit(null)
        false
    }
}
