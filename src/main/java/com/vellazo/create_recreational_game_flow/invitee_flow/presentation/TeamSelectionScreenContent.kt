/*
 * Renders the body of the join-matchup screen: the game name as a heading, then a layout chosen by
 * the game format. Free-for-all games show a list of one user per team. Team-versus-team games
 * show two selectable team columns whose taps report the chosen team id through onTeamSelected.
 * The highlighted team comes from state.teamIdToJoin, so a selection shows up only after the
 * caller updates the state.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components.ParticipantsList
import com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components.TwoTeamSelectionColumn
import com.vellazo.create_recreational_game_flow.invitee_flow.state.ScreenSubState

@Composable
fun TeamSelectionScreenContent(
    state: ScreenSubState.JoinMatchup,
    onTeamSelected: (teamId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These are read before the format branch, so availableTeams must be non-empty in every format
    // or first() throws; with a single team, teamA and teamB are the same team.
    val teamA = state.availableTeams.first()
    val teamB = state.availableTeams.last()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = state.gameName,
            modifier = Modifier.padding(bottom = 24.dp),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = H3Font(),
        )

        when (state.gameFormat) {
            GameFormat.FreeForAll -> {
                // Takes the first participant of each team and skips empty teams, e.g. teams
                // [[u1], [], [u3, u4]] give [u1, u3].
                ParticipantsList(
                    currentUserId = state.currentUser.idString,
                    participants = state.availableTeams
                        .filter { it.participants.isNotEmpty() }
                        .map { it.participants.first().user },
                )
            }
            GameFormat.TeamVTeam -> {
                // Both teams must have recreationalGameStatDetails, since the !! on each team name
                // throws when it is null.
                TwoTeamSelectionColumn(
                    firstTeamId = teamA.id,
                    secondTeamId = teamB.id,
                    firstTeamName = teamA.recreationalGameStatDetails!!.teamName,
                    secondTeamName = teamB.recreationalGameStatDetails!!.teamName,
                    firstTeamMembers = teamA.participants.map { it.user },
                    secondTeamMembers = teamB.participants.map { it.user },
                    onFirstTeamSelected = { onTeamSelected(teamA.id) },
                    onSecondTeamSelected = { onTeamSelected(teamB.id) },
                    modifier = Modifier.padding(bottom = 24.dp),
                    currentUser = state.currentUser,
                    selectedTeamId = state.teamIdToJoin,
                )
            }
        }
    }
}
