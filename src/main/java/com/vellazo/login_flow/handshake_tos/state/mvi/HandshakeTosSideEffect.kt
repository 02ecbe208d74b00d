/*
 * Lists the one-off outcomes the terms screen emits: finished sign-in, leaving the flow, or an
 * error haptic.
 */
package com.vellazo.login_flow.handshake_tos.state.mvi

sealed interface HandshakeTosSideEffect {
    data object SignedIn : HandshakeTosSideEffect

    data object Exit : HandshakeTosSideEffect

    data object PerformErrorHaptic : HandshakeTosSideEffect
}
