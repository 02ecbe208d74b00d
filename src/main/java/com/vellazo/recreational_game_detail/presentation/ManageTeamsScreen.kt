/*
 * Builds the team-management screen, with the game name as a title and then a drag-and-drop area
 * chosen by the game format. A team-versus-team game gets two team boxes and a free-for-all game
 * gets one box of all participants. The drag-and-drop state and the remove drop-zone id pass
 * unchanged to whichever box is shown. The team-change callback reaches only the two-team boxes.
 * While showLoading is true, a loading dialog that cannot be dismissed sits over the content.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.theme.H2Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.data.model.recreational_game.EditableTeamData
import com.vellazo.recreational_game_detail.presentation.component.manage_teams.FreeForAllManageTeamBox
import com.vellazo.recreational_game_detail.presentation.component.manage_teams.TwoTeamsManageTeamBoxes
import com.vellazo.recreational_game_detail.state.GameFormat
import com.mohamedrejeb.compose.dnd.DragAndDropState

@Composable
internal fun ManageTeamsScreen(
    gameName: String,
    teamsToManage: List<EditableTeamData>,
    onUserTeamChange: (
        user: LucraUser,
        fromTeamId: String,
        toTeamId: String
    ) -> Unit,
    currentUserId: String,
    currentUserTeamId: String,
    dragAndDropState: DragAndDropState<LucraUser>,
    removeUserDropZoneId: String,
    gameFormat: GameFormat,
    showLoading: Boolean,
) {
    // The outer Box fills the screen and holds the content column and, when needed, the loading
    // dialog declared after it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title fills the full width so that TextAlign.Center centers it across the
            // screen, not within the text's own width.
            Text(
                text = gameName,
                textAlign = TextAlign.Center,
                style = H2Font(),
                color = onBackgroundColor(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
            )

            when (gameFormat) {
                is GameFormat.TeamVTeam -> {
                    // find user's team
                    val (myTeam, otherTeam) = teamsToManage.partition { it.teamId == currentUserTeamId }

                    // The current user's team always goes in the second slot and the other team in
                    // the first. Each first() call throws if its list is empty, so teamsToManage
                    // must hold the user's team and at least one other. Teams beyond the first of
                    // each list are not shown.
                    TwoTeamsManageTeamBoxes(
                        dragAndDropState = dragAndDropState,
                        currentUserId = currentUserId,
                        firstTeamName = otherTeam.first().teamName,
                        secondTeamName = myTeam.first().teamName,
                        secondTeamId = myTeam.first().teamId,
                        firstTeamId = otherTeam.first().teamId,
                        secondTeamMembers = myTeam.first().teamMembers,
                        firstTeamMembers = otherTeam.first().teamMembers,
                        userTeamChanged = onUserTeamChange,
                        removeUserDropZoneId = removeUserDropZoneId
                    )
                }

                is GameFormat.FreeForAll -> {
                    // flatMap merges every team's members into one participant list, so team
                    // boundaries are dropped. No team-change callback is passed in this format.
                    FreeForAllManageTeamBox(
                        dragAndDropState = dragAndDropState,
                        currentUserId = currentUserId,
                        participants = teamsToManage.flatMap { it.teamMembers },
                        removeUserDropZoneId = removeUserDropZoneId
                    )
                }
            }
        }

        // The dialog is non-cancelable, so it stays until the caller sets showLoading back to
        // false.
        if (showLoading) {
            LoadingDialog(cancelable = false, text = "Updating Teams...")
        }
    }

}
