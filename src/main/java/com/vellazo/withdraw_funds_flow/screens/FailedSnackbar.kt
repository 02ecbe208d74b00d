/*
 * Shows an error snackbar with the failure message and a SUPPORT action. It stays up until
 * dismissed, and calls navigateToContactSupport only if the user taps that action.
 */
package com.vellazo.withdraw_funds_flow.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect

suspend fun showFailedSnackbar(
    snackbarHostState: SnackbarHostState,
    sideEffect: WithdrawFundsSideEffect,
    navigateToContactSupport: () -> Unit
) {
    val result = snackbarHostState.showSnackbar(
        LucraSnackbarVisuals(
            messageType = SnackbarMessageType.Error,
            message = (sideEffect as WithdrawFundsSideEffect.ShowFailedSnackBar).message,
            actionLabel = "SUPPORT",
            duration = SnackbarDuration.Indefinite
        )
    )
    // showSnackbar suspends until the snackbar closes, so this check runs only after that.
    if (result == SnackbarResult.ActionPerformed) {
        navigateToContactSupport()
    }
}
