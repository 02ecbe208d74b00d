/*
 * Applies a reducer to the container state only while the verification-code screen is shown,
 * through VerificationStateReducer.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.TopLevelState

import org.orbitmvi.orbit.syntax.ContainerContext

suspend fun ContainerContext<TopLevelState, SideEffect>.reduceIfVerification(
    reducer: (TopLevelState) -> TopLevelState,
) {
    reduce(VerificationStateReducer(reducer))
}
