/*
 * Names the main rewards screen with a fixed route that takes no arguments.
 */
package com.vellazo.minigames_rewards.navigation

import com.vellazo.LucraNavigationDestination

object MinigamesRewardsDestination : LucraNavigationDestination {
	override val route: String = "minigames_rewards_route"
	override val destination: String = "minigames_rewards_destination"
}
