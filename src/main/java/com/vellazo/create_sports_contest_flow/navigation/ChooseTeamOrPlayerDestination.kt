/*
 * Registers the team-or-player selection screen on a fixed route with no arguments and forwards
 * the back and done callbacks to it.
 */
package com.vellazo.create_sports_contest_flow.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.create_sports_contest_flow.screens.ChooseTeamOrPlayerRoute
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam

object ChooseTeamOrPlayerDestination : LucraNavigationDestination {
    override val route = "create_choose_team_or_player_route"
    override val destination: String = "create_choose_team_or_player_destination"
}

/**
 * The done callback receives a player, schedule, sport and team, any of which may be null; it is
 * handed to the screen under the name onDoneSelected.
 */
fun NavGraphBuilder.addChooseTeamOrPlayerRoute(
    onBackClick: () -> Unit,
    onDoneClicked: (lucraPlayer: LucraPlayer?, lucraSchedule: LucraSchedule?, lucraSport: LucraSport?, lucraTeam: LucraTeam?) -> Unit
) {
    composable(
        route = ChooseTeamOrPlayerDestination.route,
        arguments = listOf()
    ) {
        ChooseTeamOrPlayerRoute(
            onBackClick = onBackClick,
            onDoneSelected = onDoneClicked
        )
    }
}
