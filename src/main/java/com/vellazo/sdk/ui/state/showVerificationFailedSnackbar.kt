/*
 * Shows an error snackbar with a DETAILS action and suspends until the user acts or it closes.
 * Tapping DETAILS sends a navigation event to the verify identity landing destination, whose route
 * is built for full KYC verification with an ID processing error; dismissal does nothing.
 */
package com.vellazo.sdk.ui.state

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import com.vellazo.IDVerifyError
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType
import com.vellazo.login_flow.verify_identity.navigation.VerifyIdentityLandingDestination

internal suspend fun showVerificationFailedSnackbar(
    snackbarHostState: SnackbarHostState,
    viewModel: LucraUiSdkViewModel,
    sdkState: LucraUiSdkState
) {
    val snackbarVisuals = LucraSnackbarVisuals(
        messageType = SnackbarMessageType.Error,
        message = "Identity verification unsuccessful",
        actionLabel = "DETAILS"
    )
    // The result is ActionPerformed only when DETAILS is tapped, otherwise Dismissed.
    when (snackbarHostState.showSnackbar(snackbarVisuals)) {
        SnackbarResult.ActionPerformed -> {
            viewModel.consumeNavigationEvent(
                sdkState = sdkState,
                lucraNavigationDestination = VerifyIdentityLandingDestination,
                route = VerifyIdentityLandingDestination.createRoute(
                    verificationProcedure = VerificationProcedure.FullKYCVerification,
                    idVerifyError = IDVerifyError.IdProcessingError
                )
            )
        }

        SnackbarResult.Dismissed -> {}
    }
}
