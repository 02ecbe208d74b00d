package com.vellazo.create_recreational_game_flow.invitee_flow.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser

/**
 * One TwoTeamSelectionColumn sample inside a Box padded 16.dp on every side. currentUser has the
 * same id, "current", as the first team-two player, so the column gets a current user who is
 * already on team two.
 */
internal object ComposableSingletonsTwoTeamSelectionColumnKt {

    // Sample two-team column with the current user on team two
    internal val `lambda$-1270628703`: @Composable () -> Unit = {
        Box( content = {
        TwoTeamSelectionColumn(firstTeamId = "1", secondTeamId = "2", firstTeamName = "Team 1", secondTeamName = "Team 2", firstTeamMembers = listOf(
        LucraUser("1", "Jordan H.", null, "https://example.com/avatar1.jpg", 0, null),
        LucraUser("2", "Andy L.", null, "https://example.com/avatar2.jpg", 0, null)
        ), secondTeamMembers = listOf(
        LucraUser("current", "You", null, "https://example.com/avatar3.jpg", 0, null),
        LucraUser("3", "Drew C.", null, "https://example.com/avatar4.jpg", 0, null)
        ), onFirstTeamSelected = {  }, onSecondTeamSelected = {  }, currentUser = LucraUser("current", "You", null, "https://example.com/avatar3.jpg", 0, null))
        }, modifier = Modifier.padding(
            all = 16.dp,
        ) )
    }
}
