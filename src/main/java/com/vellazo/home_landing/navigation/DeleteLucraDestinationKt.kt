/*
 * Adds the DeleteLucra screen to a navigation graph and gives it the back callback and the
 * sign-out callback.
 */
package com.vellazo.home_landing.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.home_landing.screens.DeleteLucraRoute

fun NavGraphBuilder.deleteLucraGraph(
    onBackClick: () -> Unit,
    navigateSignOut: () -> Unit
) {
    composable(DeleteLucraDestination.route) {
        DeleteLucraRoute(onBackClick, navigateSignOut)
    }
}
