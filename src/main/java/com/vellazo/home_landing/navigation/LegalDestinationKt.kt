/*
 * Adds the legal screen to a navigation graph under LegalDestination's route, forwarding the back
 * callback to LegalRoute.
 */
package com.vellazo.home_landing.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.home_landing.screens.LegalRoute

fun NavGraphBuilder.legalGraph(onBackClick: () -> Unit) {
    composable(route = LegalDestination.route) {
        LegalRoute(onBackClick)
    }
}
