/*
 * Adds the contact-us screen to a navigation graph and passes the back callback and the
 * customer-service callback, which takes a string, through to ContactUsRoute.
 */
package com.vellazo.home_landing.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.home_landing.screens.contact_us.ContactUsRoute

fun NavGraphBuilder.contactUsGraph(
    onBackClick: () -> Unit,
    navigateToCustomerService: (String) -> Unit
) {
    composable(ContactUsDestination.route) {
        ContactUsRoute(onBackClick, navigateToCustomerService)
    }
}
