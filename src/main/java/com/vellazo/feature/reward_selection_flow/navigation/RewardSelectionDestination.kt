/*
 * Defines the reward selection route, whose reward_id query argument is optional.
 */
package com.vellazo.feature.reward_selection_flow.navigation

import com.vellazo.LucraNavigationDestination

object RewardSelectionDestination : LucraNavigationDestination {
    override val destination: String = "reward_selection_destination"
    override val route: String = "reward_selection_route?$rewardIdConst={$rewardIdConst}"

    const val rewardIdConst = "reward_id"

    /**
     * For example, rewardId "42" yields reward_selection_route?reward_id=42, which fills the route
     * pattern's placeholder.
     */
    fun createRoute(rewardId: String): String = "reward_selection_route?$rewardIdConst=$rewardId"
}
