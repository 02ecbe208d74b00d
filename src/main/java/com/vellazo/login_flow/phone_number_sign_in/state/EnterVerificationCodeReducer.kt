package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.ScreenContentState
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

/**
 * If the wrapped reducer returns null, the current state is kept, so reducers can opt out by
 * returning null.
 */
internal class EnterVerificationCodeReducer(
    private val reducer: (TopLevelState) -> TopLevelState?
) : (TopLevelState) -> TopLevelState {

    // Applies the reducer only while the verification code screen is shown; otherwise keeps the state.
    override fun invoke(state: TopLevelState): TopLevelState =
        state
            .takeIf { it.screenContentState is ScreenContentState.EnterVerificationCode }
            ?.let(reducer)
            ?: state
}
