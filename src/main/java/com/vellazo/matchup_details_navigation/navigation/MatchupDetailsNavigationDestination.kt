/*
 * Builds the navigation route for the matchup details screen. The route template has a contestId
 * path argument and an optional back-strategy query argument, and a helper fills both in.
 */
package com.vellazo.matchup_details_navigation.navigation

import com.vellazo.LucraNavigationDestination
import com.vellazo.NavigationBackStrategy

object MatchupDetailsNavigationDestination : LucraNavigationDestination {
    const val contestIdConst = "contestId"
    const val navigationBackStrategyConst = "navigation_back_strategy"

    override val destination: String = "matchup_details_navigation_destination"

    override val route: String =
        "matchup_details_navigation_route/{$contestIdConst}?$navigationBackStrategyConst={$navigationBackStrategyConst}"

    fun createRoute(
        contestId: String,
        navigationBackStrategy: NavigationBackStrategy = NavigationBackStrategy.EXIT_SDK_FLOW
    ): String {
        // The query argument is always appended. For example, createRoute("abc") gives
        // "matchup_details_navigation_route/abc?navigation_back_strategy=EXIT_SDK_FLOW".
        return "matchup_details_navigation_route/$contestId?${navigationBackStrategyConst}=${navigationBackStrategy.name}"
    }
}
