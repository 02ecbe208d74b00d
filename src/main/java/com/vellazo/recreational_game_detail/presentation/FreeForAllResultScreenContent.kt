/*
 * Lays out the result view for a free-for-all game that has a win state: a result card on top and
 * the matchup detail rows below, in a full-width column. Every winner-derived value comes from the
 * nullable winnerUser. With no winner, the avatar, name and team name are null and the card is
 * told the current user did not win. The redeem callback goes to the card unchanged.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.core.designsystem.theme.Light_Blue
import com.vellazo.recreational_game_detail.presentation.component.MatchupDetailRows
import com.vellazo.recreational_game_detail.presentation.component.FreeForAllResultCard
import com.vellazo.recreational_game_detail.state.ResultDetailRow
import com.vellazo.recreational_game_detail.state.WinState

@Composable
fun FreeForAllResultScreenContent(
    winState: WinState.Win,
    gameName: String,
    winnerUser: LucraUser?,
    currentUserId: String,
    resultDetailRows: List<ResultDetailRow>,
    showAutomatedScores: Boolean,
    lastUpdatedDate: String,
    onRedeemButtonClick: (Reward) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FreeForAllResultCard(
            winState = winState,
            cardBackgroundColor = Light_Blue,
            winnerAvatarUrl = winnerUser?.avatarUrl,
            winnerName = winnerUser?.username,
            currentUserWon = winnerUser?.idString == currentUserId,
            onRedeemButtonClick = onRedeemButtonClick,
        )
        MatchupDetailRows(
            gameName = gameName,
            winningTeamName = winnerUser?.username,
            detailRows = resultDetailRows,
            showScores = showAutomatedScores,
            lastUpdatedDate = lastUpdatedDate,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 35.dp)
        )
    }
}
