/*
 * Adds the customer service screen to a navigation graph. Its route declares one string argument
 * under REQUEST_CASE_ID, and the screen's back click goes to onBackClicked.
 */
package com.vellazo.home_landing.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vellazo.home_landing.screens.contact_us.CustomerServiceRoute

fun NavGraphBuilder.customerServiceGraph(
    onBackClicked: () -> Unit,
) {
    // The request id from the route reaches CustomerServiceViewModel through its saved state.
    composable(
        route = CustomerServiceDestination.route,
        arguments = listOf(
            navArgument(CustomerServiceDestination.REQUEST_CASE_ID) { type = NavType.StringType }
        ),
    ) {
        CustomerServiceRoute(onBackClick = onBackClicked)
    }
}
