/*
 * Shows a success-styled snackbar on the given host with the message from a success side effect,
 * and suspends while it is displayed.
 */
package com.vellazo.login_flow.phone_number_sign_in.presentation

import androidx.compose.material3.SnackbarHostState

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.SideEffect

internal suspend fun showSuccessSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: SideEffect
) {
    // The effect must be a ShowSuccessSnackbar, because any other SideEffect makes this cast
    // throw.
    snackbarHostState.showSnackbar(
        LucraSnackbarVisuals(
            messageType = SnackbarMessageType.Success,
            message = (effect as SideEffect.ShowSuccessSnackbar).message
        )
    )
}
