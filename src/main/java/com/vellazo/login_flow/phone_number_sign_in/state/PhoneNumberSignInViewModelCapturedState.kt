/*
 * Wraps one TopLevelState in a function object that returns that same captured state on every
 * call.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

class CapturedState(private val capturedState: TopLevelState) : () -> TopLevelState {
    override fun invoke(): TopLevelState = capturedState
}
