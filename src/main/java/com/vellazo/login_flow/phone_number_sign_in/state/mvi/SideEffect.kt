/*
 * One-shot events the sign-in screen emits: authentication completed, success snackbar, exit, and
 * error haptic.
 */
package com.vellazo.login_flow.phone_number_sign_in.state.mvi

sealed interface SideEffect {
    data object AuthenticationCompleted : SideEffect
    data class ShowSuccessSnackbar(
        val message: String
    ) : SideEffect
    data object Exit : SideEffect
    data object PerformErrorHaptic : SideEffect
}
