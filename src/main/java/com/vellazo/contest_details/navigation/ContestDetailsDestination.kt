/*
 * Describes the navigation route for the contest details screen and builds concrete routes from a
 * contest id and a back strategy.
 */
package com.vellazo.contest_details.navigation

import com.vellazo.LucraNavigationDestination
import com.vellazo.NavigationBackStrategy

object ContestDetailsDestination : LucraNavigationDestination {
    /**
     * The placeholders reuse the argument-name constants below.
     */
    override val route: String
        get() = "contest_details_route/{$contestId}?$navigationBackStrategyConst={$navigationBackStrategyConst}"
    override val destination: String
        get() = "contest_details_destination"

    const val contestId = "contestId"
    const val navigationBackStrategyConst = "navigation_back_strategy"

    /**
     * Example: createRoute("42") gives
     * contest_details_route/42?navigation_back_strategy=ORIGIN_DESTINATION, storing the enum by
     * its name.
     */
    fun createRoute(
        contestId: String,
        navigationBackStrategy: NavigationBackStrategy = NavigationBackStrategy.ORIGIN_DESTINATION
    ): String =
        "contest_details_route/$contestId?$navigationBackStrategyConst=${navigationBackStrategy.name}"
}
