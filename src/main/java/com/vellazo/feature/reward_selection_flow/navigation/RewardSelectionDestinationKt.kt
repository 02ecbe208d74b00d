/*
 * Adds the reward selection screen to a navigation graph, declares its optional reward_id argument
 * and passes the back and selection callbacks straight through to the screen.
 */
@file:JvmName("RewardSelectionDestinationKt")

package com.vellazo.feature.reward_selection_flow.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.feature.reward_selection_flow.RewardSelectionRoute

fun NavGraphBuilder.rewardSelectionGraph(
    onBackClick: () -> Unit,
    onRewardSelected: (String) -> Unit,
) {
    composable(
        route = RewardSelectionDestination.route,
        arguments = listOf(
            navArgument("reward_id") {
                type = NavType.StringType
                // Nullable with a null default, so navigating without the reward_id query still
                // matches the route.
                nullable = true
                defaultValue = null
            }
        )
    ) {
        RewardSelectionRoute(
            onBackClick = onBackClick,
            onRewardSelected = onRewardSelected
        )
    }
}
