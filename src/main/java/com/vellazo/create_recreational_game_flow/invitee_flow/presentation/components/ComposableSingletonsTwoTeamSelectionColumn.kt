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
 * already on team two. Slot counts are passed as strings.
 */
internal object `ComposableSingletons$TwoTeamSelectionColumnKt` {

    // Sample two-team column with the current user on team two
    internal val `lambda$-1270628703`: @Composable () -> Unit = {
        Box( content = {
        TwoTeamSelectionColumn(teamOneFilledSlots = "1", teamOneTotalSlots = "2", teamOneName = "Team 1", teamTwoName = "Team 2", teamOnePlayers = listOf(
        LucraUser("1", "Jordan H.", null, "https://example.com/avatar1.jpg", 0, null),
        LucraUser("2", "Andy L.", null, "https://example.com/avatar2.jpg", 0, null)
        ), teamTwoPlayers = listOf(
        LucraUser("current", "You", null, "https://example.com/avatar3.jpg", 0, null),
        LucraUser("3", "Drew C.", null, "https://example.com/avatar4.jpg", 0, null)
        ), onTeamOneClick = {  }, onTeamTwoClick = {  }, currentUser = LucraUser("current", "You", null, "https://example.com/avatar3.jpg", 0, null))
        }, modifier = Modifier.padding(
            all = 16.dp,
        ) )
    }
}
