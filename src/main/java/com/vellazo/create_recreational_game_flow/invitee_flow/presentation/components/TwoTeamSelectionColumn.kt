/*
 * Draws a two-team picker: each team gets a centered name above a column that starts with a
 * selection slot and then lists that team's current members. The composable keeps no state of its
 * own. The caller passes selectedTeamId, and each column compares it with its own team id to
 * choose between the current user's tile and a join tile. Tapping a join tile only fires that
 * team's callback, so the caller must pass back an updated selectedTeamId before the slot changes.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.PrivateInfo
import com.vellazo.VerificationStatus
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.user_flow.team_selection.JoinTeamTile
import com.vellazo.core.designsystem.user_flow.team_selection.TeamMemberTile

/**
 * If selectedTeamId is null or matches neither id, both columns show a join tile. If both team ids
 * are equal and match it, both columns show the current user. Nothing here stops the user from
 * appearing in both.
 */
@Composable
fun TwoTeamSelectionColumn(
    firstTeamId: String,
    secondTeamId: String,
    firstTeamName: String,
    secondTeamName: String,
    firstTeamMembers: List<LucraUser>,
    secondTeamMembers: List<LucraUser>,
    onFirstTeamSelected: () -> Unit,
    onSecondTeamSelected: () -> Unit,
    modifier: Modifier = Modifier,
    currentUser: LucraUser,
    selectedTeamId: String? = null,
) {
    Column(modifier = modifier) {
        // Header row. Each name takes weight 1f, so the two names split the width equally and sit
        // roughly above the two member columns below. Because the weights use up the whole row,
        // SpaceAround has no spare room left to spread.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = firstTeamName,
                style = h3Font(),
                textAlign = TextAlign.Center,
                color = onBackgroundColor()
            )
            Text(
                modifier = Modifier.weight(1f),
                text = secondTeamName,
                style = h3Font(),
                textAlign = TextAlign.Center,
                color = onBackgroundColor()
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Plain string equality against a possibly null id. For example, with
                // selectedTeamId "2" and firstTeamId "1" this is false, so the first column shows
                // the join tile.
                val isFirstTeamSelected = firstTeamId == selectedTeamId

                // When the flag flips, the old and new tiles cross-fade over 300 ms, with fade-in
                // and fade-out running at the same time. A change only in the current user's data
                // does not trigger the animation.
                AnimatedContent(
                    targetState = isFirstTeamSelected,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(300)) togetherWith
                                fadeOut(animationSpec = tween(300))
                    },
                    label = "First Team Animation"
                ) { isSelected ->
                    if (isSelected) {
                        // The selected slot labels the current user "You" and also passes the real
                        // username. A null avatar URL becomes an empty string, because the tile
                        // takes a non-null value.
                        TeamMemberTile(
                            userNameLabel = "You",
                            actualUsername = currentUser.username,
                            userAvatarUrl = currentUser.avatarUrl ?: ""
                        )
                    } else {
                        JoinTeamTile(onFirstTeamSelected)
                    }
                }

                // Existing members follow the slot in list order. Each one is labelled by username
                // with no actualUsername, and a null avatar again falls back to an empty string.
                // An empty list leaves only the slot.
                firstTeamMembers.forEach { teamMember ->
                    TeamMemberTile(
                        userNameLabel = teamMember.username,
                        userAvatarUrl = teamMember.avatarUrl ?: ""
                    )
                }
                // This zero-height spacer is still a child under spacedBy(8.dp), so it adds an 8
                // dp gap below the last tile.
                Spacer(modifier = Modifier.height(0.dp))
            }
            // Mirrors the first column for the second team, using its own id, members and
            // callback.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val isSecondTeamSelected = secondTeamId == selectedTeamId

                AnimatedContent(
                    targetState = isSecondTeamSelected,
                    transitionSpec = {
                        fadeIn(animationSpec = tween(300)) togetherWith
                                fadeOut(animationSpec = tween(300))
                    },
                    label = "Second Team Animation"
                ) { isSelected ->
                    if (isSelected) {
                        TeamMemberTile(
                            userNameLabel = "You",
                            actualUsername = currentUser.username,
                            userAvatarUrl = currentUser.avatarUrl ?: ""
                        )
                    } else {
                        JoinTeamTile(onSecondTeamSelected)
                    }
                }

                secondTeamMembers.forEach { teamMember ->
                    TeamMemberTile(
                        userNameLabel = teamMember.username,
                        userAvatarUrl = teamMember.avatarUrl ?: ""
                    )
                }
                Spacer(modifier = Modifier.height(0.dp))
            }
        }
    }
}

/**
 * Preview shown only in the IDE on a Pixel 6 frame.
 */
@Preview(device = "id:pixel_6")
@Composable
private fun PreviewTwoTeamSelectionColumn() {
    LucraTheme {
        // selectedTeamId is left at its default of null, so neither "1" nor "2" matches it and
        // both columns render join tiles above their members. The callbacks are no-ops, so tapping
        // changes nothing here.
        TwoTeamSelectionColumn(
            firstTeamId = "1",
            secondTeamId = "2",
            firstTeamName = "First Team",
            secondTeamName = "Second Team",
            firstTeamMembers = listOf(
                LucraUser(
                    username = "MondaySuperstar",
                    lastName = "Doe",
                    email = "john.doe@mail.example"
                ),
                LucraUser(
                    username = "MariahCarey",
                    lastName = "Lover",
                    email = "jane.doe@mail.example"
                )
            ),
            secondTeamMembers = listOf(
                LucraUser(
                    username = "Chest",
                    lastName = "Over Three Four",
                    email = ":-("
                )
            ),
            onFirstTeamSelected = {},
            onSecondTeamSelected = {},
            modifier = Modifier.padding(16.dp),
            currentUser = LucraUser(
                username = "You",
                lastName = "User",
                email = "user@mail.example",
                avatarUrl = ""
            )
        )
    }
}

/** Preview user: the username stands as id and first name, the rest of privateInfo is empty. */
private fun LucraUser(username: String, lastName: String, email: String, avatarUrl: String? = null) = LucraUser(
    username, username, null, avatarUrl, 0,
    PrivateInfo(null, null, null, email, 0.0, lastName, username, null, null, null, null, VerificationStatus.Unverified, null, false, false, null)
)
