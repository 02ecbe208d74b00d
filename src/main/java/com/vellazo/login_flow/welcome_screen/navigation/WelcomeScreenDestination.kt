/*
 * Fixes the welcome screen's route, the key under which welcomeScreenGraph registers its
 * composable.
 */
package com.vellazo.login_flow.welcome_screen.navigation

import com.vellazo.LucraNavigationDestination

object WelcomeScreenDestination: LucraNavigationDestination {
    override val route: String = "welcome_screen_route"

    override val destination: String = "welcome_screen_destination"
}
