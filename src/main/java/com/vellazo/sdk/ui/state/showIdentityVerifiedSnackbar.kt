/*
 * Shows a success-styled snackbar with no action reporting that identity verification succeeded,
 * suspending until showSnackbar returns when the snackbar leaves the screen.
 */
package com.vellazo.sdk.ui.state

import androidx.compose.material3.SnackbarHostState

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType

internal suspend fun showIdentityVerifiedSnackbar(
    snackbarHostState: SnackbarHostState
) {
    val snackbarVisuals = LucraSnackbarVisuals(
        messageType = SnackbarMessageType.Success,
        message = "Identity verification successful"
    )
    snackbarHostState.showSnackbar(snackbarVisuals)
}
