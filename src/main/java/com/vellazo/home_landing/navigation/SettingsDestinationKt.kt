/*
 * Registers the settings screen in a navigation graph, reachable by its route or by either of two
 * deep-link URI patterns, and forwards every navigation callback unchanged to SettingsRoute. The
 * caller then adds further destinations through nestedGraphs.
 */
package com.vellazo.home_landing.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.vellazo.home_landing.screens.SettingsRoute

fun NavGraphBuilder.settingsGraph(
    onBackClick: () -> Unit,
    navigateToLegal: () -> Unit,
    navigateToContactUs: () -> Unit,
    navigateSignOut: () -> Unit,
    navigateToDeleteLucra: () -> Unit,
    navigateToAccountDetails: () -> Unit,
    navigateToTransactionHistory: () -> Unit,
    navigateToSSNForm: () -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
) {
    composable(
        route = SettingsDestination.route,
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.sportsapp.example/navigate/Settings" },
            navDeepLink { uriPattern = "https://www.sportsapp.example/Settings" }
        ),
    ) {
        // The callbacks are passed by position, so their order here must match SettingsRoute's
        // parameter order.
        SettingsRoute(
            onBackClick,
            navigateToLegal,
            navigateToContactUs,
            navigateSignOut,
            navigateToDeleteLucra,
            navigateToAccountDetails,
            navigateToTransactionHistory,
            navigateToSSNForm,
        )
    }
    // Runs after the settings composable is registered, adding the caller's destinations to this
    // same graph builder.
    nestedGraphs()
}
