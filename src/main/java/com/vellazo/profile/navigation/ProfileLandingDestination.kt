/*
 * Registers the profile landing screen in a navigation graph and routes each of its buttons to one
 * navigation callback that the caller supplies.
 */
package com.vellazo.profile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.add_funds_flow.navigation.AddFundsDestination
import com.vellazo.profile.screens.profile_landing.ProfileLandingRoute
import com.vellazo.withdraw_funds_flow.navigation.WithdrawFundsDestination

object ProfileLandingDestination : LucraNavigationDestination {
    override val route = "profile_landing_route"
    override val destination = "profile_landing_destination"
}

/**
 * Entry point for the profile flow. Renders [ProfileLandingRoute] and invokes
 * [nestedGraphs] after its own destination is registered.
 */
fun NavGraphBuilder.profileLandingGraph(
    onNavigateToDestination: (destination: LucraNavigationDestination, destinationRoute: String) -> Unit,
    onLaunchVerification: () -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit = {},
) {
    // Each lambda below turns a button into a call to onNavigateToDestination with a destination
    // object and the route to open, so the host decides how the navigation happens.
    composable(ProfileLandingDestination.route) {
        ProfileLandingRoute(
            navigateToWithdraw = {
                onNavigateToDestination(AddFundsDestination, WithdrawFundsDestination.route)
            },
            navigateToDeposit = {
                onNavigateToDestination(AddFundsDestination, AddFundsDestination.route)
            },
            navigateToStatsSummary = {
                onNavigateToDestination(StatsSummaryLandingDestination, StatsSummaryLandingDestination.route)
            },
            onLaunchVerification = onLaunchVerification,
            onNavigateToDestination = onNavigateToDestination,
        )
    }
    // Runs after composable, so any nested destinations are added to the same builder after the
    // landing screen; the default empty lambda adds nothing.
    nestedGraphs()
}
