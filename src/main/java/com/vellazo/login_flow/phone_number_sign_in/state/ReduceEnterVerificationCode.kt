/*
 * Wraps a nullable reducer in EnterVerificationCodeReducer before passing it to Orbit's reduce.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.ContainerContext

internal suspend fun ContainerContext<TopLevelState, SideEffect>.reduceEnterVerificationCode(
    reducer: (TopLevelState) -> TopLevelState?
) {
    // A null result or another screen leaves the state unchanged.
    reduce(EnterVerificationCodeReducer(reducer))
}
