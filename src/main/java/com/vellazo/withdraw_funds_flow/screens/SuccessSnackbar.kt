/*
 * Shows a success snackbar confirming the withdrawal, with no action and a long duration. It
 * suspends the caller until the snackbar closes and ignores the result.
 */
package com.vellazo.withdraw_funds_flow.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType

suspend fun showSuccessSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(
        LucraSnackbarVisuals(
            messageType = SnackbarMessageType.Success,
            message = "Funds withdrawal successful",
            duration = SnackbarDuration.Long
        )
    )
}
