/*
 * Registers the onboarded-already screen in a navigation graph at that destination's route, and
 * hands the caller's exit callback straight to the screen.
 */
package com.vellazo.login_flow.onboarded_already.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.login_flow.onboarded_already.OnboardedAlreadyScreen

fun NavGraphBuilder.onboardedAlreadyGraph(onExit: () -> Unit) {
    composable(
        route = OnboardedAlreadyDestination.route
    ) {
        OnboardedAlreadyScreen(
            onExit = onExit
        )
    }
}
