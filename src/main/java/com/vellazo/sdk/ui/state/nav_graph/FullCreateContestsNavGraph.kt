/*
 * Registers three destinations of the full create-contest flow: team-or-player choice,
 * opponent-player choice and the matchup screen. It wires their callbacks to navController. A
 * player pick routes to opponent selection, which then opens a player-versus-player matchup, while
 * an event-and-team pick opens a team-versus-team matchup. Back presses reach onBackClick. When a
 * contest is created, the back stack is rearranged so that contest details are shown.
 */
package com.vellazo.sdk.ui.state.nav_graph

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.vellazo.LucraNavigationDestination
import com.vellazo.NavigationBackStrategy
import com.vellazo.contest_details.navigation.ContestDetailsDestination
import com.vellazo.create_sports_contest_flow.navigation.ChooseOpponentPlayerDestination
import com.vellazo.create_sports_contest_flow.navigation.addChooseOpponentPlayerGraph
import com.vellazo.create_sports_contest_flow.navigation.ChooseTeamOrPlayerDestination
import com.vellazo.create_sports_contest_flow.navigation.addChooseTeamOrPlayerRoute
import com.vellazo.create_sports_contest_flow.navigation.CreateAllSportsMatchupDestination
import com.vellazo.create_sports_contest_flow.navigation.addCreateAllSportsMatchupGraph
import com.vellazo.demographic_form.navigation.DemographicFormDestination
import com.vellazo.feature.reward_selection_flow.navigation.RewardSelectionDestination

internal fun NavGraphBuilder.fullCreateContestsNavGraph(
    onBackClick: () -> Unit,
    onNavigateToDestination: (LucraNavigationDestination, route: String) -> Unit,
    navController: NavHostController
) = run {
    addCreateAllSportsMatchupGraph(
        navGraphBuilder = this@fullCreateContestsNavGraph,
        onBackClick = {
            if (it == NavigationBackStrategy.ORIGIN_DESTINATION) {
                // With ORIGIN_DESTINATION, the choose-team-or-player entry and everything above it
                // are popped first, so onBackClick then acts from below the flow's entry point.
                navController.popBackStack(ChooseTeamOrPlayerDestination.route, true)
            }
            onBackClick()
        },
        onContestCreated = { contestUuid, strategy ->
            if (!navController.popBackStack(ContestDetailsDestination.route, false)) {
                // Reached only when no contest details entry is on the back stack; if one exists,
                // the pop above returns to it and nothing new is navigated. A start destination
                // without a route leaves the stack as it is.
                navController.graph.findStartDestination().route?.let { homeRoute ->
                    navController.popBackStack()
                    // The new details entry replaces everything up to and including the start
                    // destination; a null strategy defaults to LAST_DESTINATION.
                    navController.navigate(
                        route = ContestDetailsDestination.createRoute(
                            contestId = contestUuid,
                            navigationBackStrategy = strategy ?: NavigationBackStrategy.LAST_DESTINATION
                        )
                    ) { popUpTo(homeRoute, popUpToBuilder = { inclusive = true }) }
                }
            }
        },
        onSelectRewardClick = { key ->
            navController.navigate(RewardSelectionDestination.createRoute(key ?: ""))
        },
        onDemographicFormComplete = {
            onNavigateToDestination(
                DemographicFormDestination,
                DemographicFormDestination.route
            )
        },
        navController = navController
    )
    addChooseTeamOrPlayerRoute(
        onBackClick = onBackClick,
        onDoneClicked = { player, event, sport, team ->
            when {
                // A picked player with an id takes precedence over an event and team; if neither
                // branch matches, nothing is navigated.
                player?.id != null -> {
                    navController.navigate(
                        ChooseOpponentPlayerDestination.createChooseOpponentRoute(player.id.toString()),
                    )
                }

                event != null && team != null -> {
                    navController.navigate(
                        CreateAllSportsMatchupDestination.createMainSportsTeamVTeamRoute(
                            scheduleIdProp = event.id,
                            pickedTeamIdProp = team.id
                        )
                    )
                }
            }
        }
    )
    // Both player ids and the metric id are passed unchanged into the player-versus-player matchup
    // route.
    addChooseOpponentPlayerGraph(
        onBackClick = onBackClick,
        onDoneClicked = { firstPlayerId, secondPlayerId, metricId ->
            navController.navigate(
                CreateAllSportsMatchupDestination.createMainSportsPlayerVPlayerRoute(
                    firstPlayerId = firstPlayerId,
                    secondPlayerId = secondPlayerId,
                    metricId = metricId
                )
            )
        }
    )
}
