/*
 * Maps a verification status to a snackbar: Verified shows a success message, while failed or
 * errored shows a failure message and other statuses do nothing. Each snackbar is launched in
 * scope, so this returns without waiting for it to close.
 */
package com.vellazo.sdk.ui.state

import androidx.compose.material3.SnackbarHostState

import com.vellazo.VerificationStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun onVerificationStatus(
    status: VerificationStatus,
    scope: CoroutineScope,
    sdkState: LucraUiSdkState,
    snackbarHostState: SnackbarHostState,
    viewModel: LucraUiSdkViewModel
) {
    when (status) {
        VerificationStatus.Verified -> {
            scope.launch {
                showIdentityVerifiedSnackbar(snackbarHostState)
            }
        }

        VerificationStatus.FailedVerification,
        VerificationStatus.ErroredVerification -> {
            val currentRoute = sdkState.navController.currentBackStackEntry?.destination?.route
            // A null route, for example with no back stack entry, also counts as off the landing
            // screen, so the failure snackbar still shows.
            val isNotOnStatusScreen =
                currentRoute == null || !currentRoute.contains("verify_identity_landing_route")
            if (isNotOnStatusScreen) {
                scope.launch {
                    showVerificationFailedSnackbar(snackbarHostState, viewModel, sdkState)
                }
            }
        }

        else -> {}
    }
}
