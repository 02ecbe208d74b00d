/*
 * Defines the head-to-head stats route, with the opponent id as a path segment.
 */
package com.vellazo.head_to_head_stats.navigation

import com.vellazo.LucraNavigationDestination

object HeadToHeadStatsDestination : LucraNavigationDestination {
    const val opponentId = "opponentId"
    override val route: String = "head_to_head_stats_route/{$opponentId}"
    override val destination: String = "head_to_head_stats_destination"

    /**
     * Must match the route pattern: id "42" gives "head_to_head_stats_route/42".
     */
    fun createRoute(opponentId: String) = "head_to_head_stats_route/$opponentId"
}
