/*
 * Registers the verify-identity landing screen in a navigation graph. It declares five typed route
 * arguments, each with a default so a caller can leave it out, and shows the landing route inside
 * LucraTheme. The back, contact-us, add-funds and withdraw-funds callbacks and the snackbar host
 * are passed on unchanged; none of the arguments is handed to the route here.
 */
package com.vellazo.login_flow.verify_identity.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable

import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.login_flow.verify_identity.presentation.VerifyIdentityLandingRoute

fun NavGraphBuilder.verifyIdentityLandingGraph(
    onBackClick: () -> Unit,
    onContactUs: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToWithdrawFunds: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    composable(
        route = VerifyIdentityLandingDestination.route,
        arguments = listOf(
            navArgument("verification_procedure_id") {
                type = NavType.StringType
                // When the caller gives no procedure id, the full KYC verification procedure's id
                // is used.
                defaultValue = VerificationProcedure.FullKYCVerification.id
            },
            navArgument("id_verify_error_code") {
                type = NavType.StringType
                defaultValue = ""
                // Marked nullable, so the error code can arrive as null or as the empty default,
                // and both mean no code was supplied.
                nullable = true
            },
            navArgument("navigate_to_add_funds_after_success") {
                type = NavType.BoolType
                // Both post-success flags default to false, so they stay off unless the caller
                // sets them.
                defaultValue = false
            },
            navArgument("navigate_to_withdraw_funds_after_success") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("kyc_reason") {
                type = NavType.StringType
                defaultValue = "Default"
            },
        ),
    ) {
        LucraTheme {
            VerifyIdentityLandingRoute(
                onBackClick = onBackClick,
                onContactUs = onContactUs,
                onNavigateToAddFunds = onNavigateToAddFunds,
                onNavigateToWithdrawFunds = onNavigateToWithdrawFunds,
                snackbarHostState = snackbarHostState,
            )
        }
    }
}
