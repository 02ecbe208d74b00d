/*
 * Renders a team-versus-team game result. The win state picks a background color and an icon,
 * which go to a result card, with the matchup detail rows stacked below it. The composable holds
 * no state of its own, and the redeem callback is handed unchanged to the card.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.Reward
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.loser_BG
import com.vellazo.core.designsystem.theme.tie_BG
import com.vellazo.core.designsystem.theme.winner_BG
import com.vellazo.recreational_game_detail.presentation.component.MatchupDetailRows
import com.vellazo.recreational_game_detail.presentation.component.TeamVTeamResultCard
import com.vellazo.recreational_game_detail.state.ResultDetailRow
import com.vellazo.recreational_game_detail.state.WinState

@Composable
fun TeamVTeamResultScreenContent(
    winState: WinState,
    gameName: String,
    winningTeamName: String,
    resultDetailRows: List<ResultDetailRow>,
    showAutomatedScores: Boolean,
    lastUpdatedDate: String,
    onRedeemButtonClick: (Reward) -> Unit
) {
    // This when has no else branch, so it compiles only because these three cases cover every
    // WinState. The icon choice below follows the same three-way split.
    val bgColor = when (winState) {
        is WinState.Loss -> loser_BG
        is WinState.Tie -> tie_BG
        is WinState.Win -> winner_BG
    }

    val iconRes = when (winState) {
        is WinState.Loss -> LucraIcons.flagLoss
        is WinState.Tie -> LucraIcons.handshakeTie
        is WinState.Win -> LucraIcons.crownWin
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        TeamVTeamResultCard(
            winState = winState,
            cardBackgroundColor = bgColor,
            completedImage = iconRes,
            onRedeemButtonClick = onRedeemButtonClick
        )
        // The 24dp horizontal padding insets the rows from the card's full-width edges, and the
        // separate 35dp bottom padding leaves space after the last row.
        MatchupDetailRows(
            gameName = gameName,
            winningTeamName = winningTeamName,
            detailRows = resultDetailRows,
            showScores = showAutomatedScores,
            lastUpdatedDate = lastUpdatedDate,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 35.dp)
        )
    }
}
