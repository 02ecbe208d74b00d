/*
 * Adds the phone-number sign-in screen to a navigation graph at that destination's route. The
 * screen is drawn inside the app theme and gets the caller's callbacks, legal-page links and
 * snackbar host.
 */
package com.vellazo.login_flow.phone_number_sign_in.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.login_flow.phone_number_sign_in.presentation.PhoneNumberSignInRoute

fun NavGraphBuilder.phoneNumberSignInGraph(
    onBackClick: () -> Unit,
    navigateToWelcomeScreen: () -> Unit,
    navigateToFinalDestination: () -> Unit,
    tosLink: String = "https://www.sportsapp.example/legal/terms-of-service",
    privacyLink: String = "https://www.sportsapp.example/legal/privacy-policy",
    snackbarHostState: SnackbarHostState,
) {
    composable(PhoneNumberSignInDestination.route) {
        LucraTheme {
            // Arguments are passed by position, so this order must match the route function's
            // parameter order. The terms and privacy links use their defaults when the caller
            // omits them.
            PhoneNumberSignInRoute(
                onBackClick,
                navigateToWelcomeScreen,
                navigateToFinalDestination,
                tosLink,
                privacyLink,
                snackbarHostState
            )
        }
    }
}
