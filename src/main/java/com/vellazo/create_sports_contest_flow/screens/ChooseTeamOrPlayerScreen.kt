/*
 * Wraps the shared team-and-player selection screen in the app theme, centered horizontally in a
 * column, and funnels its two separate selection callbacks into one four-slot callback. Each call
 * fills either the player slot alone or the schedule and team slots together, never both.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.vellazo.base_contest_list_components.team_and_player_selection.TeamAndPlayerSelectionScreen
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam

@Composable
fun ChooseTeamOrPlayerRoute(
    onBackClick: () -> Unit,
    onDoneSelected: (
        LucraPlayer?,
        LucraSchedule?,
        LucraSport?,
        LucraTeam?
    ) -> Unit,
) {
    LucraTheme {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A player pick fills only the first argument, while a schedule-team pick fills the
            // second and fourth; the sport argument is null on both paths, so callers of this
            // route cannot get a sport from it.
            TeamAndPlayerSelectionScreen(
                onBackPressed = onBackClick,
                onPlayerSelected = { lucraPlayer -> onDoneSelected(lucraPlayer, null, null, null) },
                onScheduleTeamSelected = { lucraSchedule, lucraTeam -> onDoneSelected(null, lucraSchedule, null, lucraTeam) }
            )
        }
    }
}
