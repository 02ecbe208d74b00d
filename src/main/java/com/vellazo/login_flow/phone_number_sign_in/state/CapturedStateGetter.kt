/*
 * Wraps one TopLevelState as a getter function that always returns that same snapshot.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

class CapturedStateGetter(private val capturedState: TopLevelState) : () -> TopLevelState {
    override fun invoke(): TopLevelState = capturedState
}
