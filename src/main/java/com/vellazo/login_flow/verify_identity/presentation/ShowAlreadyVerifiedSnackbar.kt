/*
 * Shows a success-styled snackbar saying the user is already verified. The call suspends until
 * that snackbar is dismissed, so callers resume only afterwards.
 */
package com.vellazo.login_flow.verify_identity.presentation

import androidx.compose.material3.SnackbarHostState

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType

internal suspend fun showAlreadyVerifiedSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar(
        LucraSnackbarVisuals(
            messageType = SnackbarMessageType.Success,
            message = "User already verified",
        ),
    )
}
