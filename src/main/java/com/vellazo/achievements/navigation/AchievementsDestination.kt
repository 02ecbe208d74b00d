/*
 * Registers the achievements screen in Compose navigation: the destination object supplies the
 * route string, and achievementsGraph maps that route to AchievementsRoute while passing on the
 * caller's back handler.
 */
package com.vellazo.achievements.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.achievements.ui.AchievementsRoute

object AchievementsDestination : LucraNavigationDestination {
    override val route: String = "achievements_route"
    override val destination: String = "achievements_destination"
}

fun NavGraphBuilder.achievementsGraph(
    onBackClick : () -> Unit
) {
    composable(
        route = AchievementsDestination.route,
    ) {
        AchievementsRoute(
            onBackClick = onBackClick
        )
    }
}
