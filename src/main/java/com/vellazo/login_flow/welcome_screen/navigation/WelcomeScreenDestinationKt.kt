/*
 * Registers the welcome screen in a navigation graph under WelcomeScreenDestination.route. The
 * caller's onContinue callback is passed unchanged to WelcomeScreenRoute.
 */
@file:JvmName("WelcomeScreenDestinationKt")

package com.vellazo.login_flow.welcome_screen.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.login_flow.welcome_screen.WelcomeScreenRoute

fun NavGraphBuilder.welcomeScreenGraph(onContinue: () -> Unit) {
    composable(route = WelcomeScreenDestination.route) {
        WelcomeScreenRoute(onContinue)
    }
}
