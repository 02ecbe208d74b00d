package com.vellazo.login_flow.verify_identity.state

import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect
import com.vellazo.login_flow.verify_identity.state.mvi.TopLevelVerificationState
import org.orbitmvi.orbit.syntax.Syntax

// Posts the given side effect through the Orbit syntax
internal suspend fun Syntax<TopLevelVerificationState, SideEffect>.sendSideEffect(sideEffect: SideEffect) {
    // Unlike reduce, this leaves state untouched; the effect is a one-off event.
    postSideEffect(sideEffect)
}
