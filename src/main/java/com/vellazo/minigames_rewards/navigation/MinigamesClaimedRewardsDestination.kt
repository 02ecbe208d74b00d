/*
 * Names the claimed-rewards screen for navigation; createRoute fills the {gameId} placeholder in
 * route with an id.
 */
package com.vellazo.minigames_rewards.navigation

import android.net.Uri
import com.vellazo.LucraNavigationDestination

object MinigamesClaimedRewardsDestination : LucraNavigationDestination {
	override val route: String = "minigames_claimed_rewards_route/{gameId}"
	override val destination: String = "minigames_claimed_rewards_destination"

	/**
	 * Uri.encode escapes characters such as "/", so an id like "a/b" stays one path segment
	 * matching {gameId}.
	 */
	fun createRoute(gameId: String): String = "minigames_claimed_rewards_route/${Uri.encode(gameId)}"

	const val ARG_GAME_ID: String = "gameId"
}
