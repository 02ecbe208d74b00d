/*
 * Defines the create-matchup destination, whose route template declares eight query arguments, and
 * three builders that fill different subsets of them: one starts from an existing matchup id, one
 * from a schedule and picked team, and one from two player ids and a metric id. All three set the
 * back strategy to LAST_DESTINATION and the back-from-details strategy to EXIT_SDK_FLOW. The graph
 * function registers every argument as a nullable string and hands the navigation callbacks and
 * controller to the screen.
 */
package com.vellazo.create_sports_contest_flow.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vellazo.LucraNavigationDestination
import com.vellazo.NavigationBackStrategy
import com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.CreateAllSportsMatchupScreenRoute

object CreateAllSportsMatchupDestination : LucraNavigationDestination {
    /**
     * Each "{name}" placeholder is matched against the query key of the same name when a concrete
     * route is navigated to, so the keys here must stay in step with the builders below and with
     * the argument list registered further down.
     */
    override val route =
        "create_all_sports_match_route" + "?" + scheduleId + "={" + scheduleId + "}" + "&" + pickedTeamId + "={" + pickedTeamId + "}" + "&" + matchupId + "={" + matchupId + "}" + "&" + navigationBackStrategyConst + "={" + navigationBackStrategyConst + "}" + "&" + navigationBackFromDetailsStrategyConst + "={" + navigationBackFromDetailsStrategyConst + "}" + "&" + firstPlayerIdConst + "={" + firstPlayerIdConst + "}" + "&" + secondPlayerIdConst + "={" + secondPlayerIdConst + "}" + "&" + metricIdConst + "={" + metricIdConst + "}"
    override val destination: String = "create_all_sports_match_destination"

    /**
     * Leaves schedule_id and picked_team_id empty and omits the player and metric keys altogether;
     * the absent keys are accepted because those arguments are registered as nullable.
     */
    fun createSimilarTopLevelMatchup(matchupIdToCreateFrom: String): String {
        return "create_all_sports_match_route" + "?" + scheduleId + "=" + "&" + pickedTeamId + "=" + "&" + matchupId + "=" + matchupIdToCreateFrom +
            "&$navigationBackStrategyConst=LAST_DESTINATION" +
            "&$navigationBackFromDetailsStrategyConst=EXIT_SDK_FLOW"
    }

    fun createMainSportsTeamVTeamRoute(scheduleIdProp: String, pickedTeamIdProp: String): String {
        // For ("s1", "t9") this gives
        // "create_all_sports_match_route?schedule_id=s1&picked_team_id=t9&matchup_id=&navigation_back_strategy=LAST_DESTINATION&navigation_back_from_details_strategy=EXIT_SDK_FLOW".
        return "create_all_sports_match_route" + "?" + scheduleId + "=" + scheduleIdProp + "&" + pickedTeamId + "=" + pickedTeamIdProp + "&$matchupId=" +
            "&$navigationBackStrategyConst=LAST_DESTINATION" +
            "&$navigationBackFromDetailsStrategyConst=EXIT_SDK_FLOW"
    }

    /**
     * Only this builder writes the first_player_id, second_player_id and metric_player_id keys.
     */
    fun createMainSportsPlayerVPlayerRoute(firstPlayerId: String, secondPlayerId: String, metricId: String): String {
        return "create_all_sports_match_route" + "?" + scheduleId + "=" + "&" + pickedTeamId + "=" + "&$matchupId=" +
            "&$navigationBackStrategyConst=LAST_DESTINATION" +
            "&$navigationBackFromDetailsStrategyConst=EXIT_SDK_FLOW" +
            "&$firstPlayerIdConst=$firstPlayerId" +
            "&$secondPlayerIdConst=$secondPlayerId" +
            "&$metricIdConst=$metricId"
    }

    const val scheduleId = "schedule_id"
    const val matchupId = "matchup_id"
    const val pickedTeamId = "picked_team_id"
    const val firstPlayerIdConst = "first_player_id"
    const val secondPlayerIdConst = "second_player_id"
    const val metricIdConst = "metric_player_id"

    const val navigationBackStrategyConst = "navigation_back_strategy"

    const val navigationBackFromDetailsStrategyConst = "navigation_back_from_details_strategy"
}

/**
 * Adds the create-matchup screen; every query argument is an optional string, since each route
 * builder above fills only some of them.
 */
fun addCreateAllSportsMatchupGraph(
    navGraphBuilder: NavGraphBuilder,
    onBackClick: (NavigationBackStrategy?) -> Unit,
    onContestCreated: (contestId: String, backstackStrategy: NavigationBackStrategy?) -> Unit,
    onSelectRewardClick: (String?) -> Unit,
    onDemographicFormComplete: () -> Unit,
    navController: NavHostController
) {
    navGraphBuilder.composable(
        route = CreateAllSportsMatchupDestination.route,
        arguments = with(CreateAllSportsMatchupDestination) {
            listOf(
                scheduleId, pickedTeamId, matchupId, navigationBackStrategyConst, navigationBackFromDetailsStrategyConst,
                firstPlayerIdConst, secondPlayerIdConst, metricIdConst
            ).map { name ->
                navArgument(name) {
                    type = NavType.StringType
                    // Nullable lets a route leave out a key, as the first two builders do with the
                    // player and metric keys.
                    nullable = true
                }
            }
        }
    ) {
        // The graph callbacks are renamed onto the screen's navigation parameters; the back-stack
        // entry supplied to this lambda is not read here.
        CreateAllSportsMatchupScreenRoute(
            navigateBack = onBackClick,
            navigateToContestDetails = onContestCreated,
            navigateToRewardSelection = onSelectRewardClick,
            navigateToCollectDemographicInfo = onDemographicFormComplete,
            navController = navController
        )
    }
}
