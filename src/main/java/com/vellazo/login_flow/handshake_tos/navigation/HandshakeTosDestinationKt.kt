/*
 * Registers the HandshakeTos screen in a navigation graph. The extension adds a composable at
 * HandshakeTosDestination.route that wraps HandshakeTosRoute in LucraTheme and passes the two
 * callbacks and two link strings through unchanged.
 */
@file:JvmName("HandshakeTosDestinationKt")

package com.vellazo.login_flow.handshake_tos.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.login_flow.handshake_tos.presentation.HandshakeTosRoute

fun NavGraphBuilder.handshakeTosGraph(
    onBackClick: () -> Unit,
    navigateToFinalDestination: () -> Unit,
    tosLink: String = "https://www.company.example/legal/terms-of-service",
    privacyLink: String = "https://www.company.example/legal/privacy-policy",
) {
    // The entry is keyed by route, so navigating to HandshakeTosDestination.route renders this
    // screen.
    composable(route = HandshakeTosDestination.route) {
        LucraTheme(
            content = {
                HandshakeTosRoute(
                    onBackClicked = onBackClick,
                    navigateToFinalDestination = navigateToFinalDestination,
                    tosLink = tosLink,
                    privacyLink = privacyLink,
                )
            },
        )
    }
}
