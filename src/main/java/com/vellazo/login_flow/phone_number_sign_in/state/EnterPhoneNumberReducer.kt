package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

/**
 * Applies [reducer] only while the screen shows [ScreenContentState.EnterPhoneNumber];
 * otherwise, or when the reducer yields null, the state is left unchanged.
 */
class EnterPhoneNumberReducer(
    private val reducer: (TopLevelState) -> TopLevelState?,
) : (TopLevelState) -> TopLevelState {
    override fun invoke(state: TopLevelState): TopLevelState {
        // Outside EnterPhoneNumber the reducer is never called. A null result from it keeps the
        // incoming state rather than replacing it.
        return state
            .takeIf { it.screenContentState is ScreenContentState.EnterPhoneNumber }
            ?.let { reducer(it) ?: state }
            ?: state
    }
}
