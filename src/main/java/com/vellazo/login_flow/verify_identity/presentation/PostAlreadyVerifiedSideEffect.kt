/*
 * Posts the AlreadyVerified side effect through the supplied callback and does nothing else.
 */
package com.vellazo.login_flow.verify_identity.presentation

import com.vellazo.login_flow.verify_identity.state.mvi.SideEffect

internal suspend fun postAlreadyVerifiedSideEffect(postSideEffect: (SideEffect) -> Unit) {
    postSideEffect(SideEffect.AlreadyVerified)
}
