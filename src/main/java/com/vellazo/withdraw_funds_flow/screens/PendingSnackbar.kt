/*
 * Shows a warning snackbar saying the withdrawal is pending, with no action and a long duration.
 * The call suspends until the snackbar is dismissed or times out.
 */
package com.vellazo.withdraw_funds_flow.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType

suspend fun showPendingSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(
        LucraSnackbarVisuals(
            messageType = SnackbarMessageType.Warning,
            message = "Funds withdrawal pending",
            duration = SnackbarDuration.Long
        )
    )
}
