/*
 * Adds the Trackman linking screen to a navigation graph, keyed by TrackmanLinkingDestination's
 * route and drawn inside LucraTheme.
 */
package com.vellazo.trackman.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.LucraUser
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.trackman.TrackmanLinkingRoute

fun NavGraphBuilder.trackmanLinkingRoute(
    onCloseClicked: () -> Unit,
    onCompleted: (LucraUser) -> Unit
) {
    composable(
        route = TrackmanLinkingDestination.route
    ) {
        LucraTheme {
            // Both callbacks are passed to the screen unchanged.
            TrackmanLinkingRoute(onCloseClicked, onCompleted)
        }
    }
}
