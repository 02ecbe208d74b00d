/*
 * Registers the head-to-head stats screen under its route and declares the opponent id as a string
 * argument. The screen itself receives only the back callback.
 */
package com.vellazo.head_to_head_stats.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.head_to_head_stats.HeadToHeadStatsRoute

fun NavGraphBuilder.headToHeadStatsGraph(onBackClick: () -> Unit) {
    composable(
        route = HeadToHeadStatsDestination.route,
        arguments = listOf(
            navArgument(HeadToHeadStatsDestination.opponentId) {
                type = NavType.StringType
            }
        )
    ) {
        HeadToHeadStatsRoute(
            onBackClick
        )
    }
}
