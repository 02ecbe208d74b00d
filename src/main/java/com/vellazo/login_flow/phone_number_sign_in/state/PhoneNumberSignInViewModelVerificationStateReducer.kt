/*
 * Wraps a reducer so that it only runs on the verification-code screen. On any other screen the
 * input state is returned unchanged, so the call does nothing.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

class VerificationStateReducer(
    private val reducer: (TopLevelState) -> TopLevelState
) : (TopLevelState) -> TopLevelState {
    override fun invoke(state: TopLevelState): TopLevelState {
        if (state.screenContentState !is ScreenContentState.EnterVerificationCode) return state
        return reducer(state)
    }
}
