/*
 * Two composables draw a centered, full-width footer text and a leaderboard section built from
 * AutomatedFfaLeaderboardEntry values. The section copies each entry field for field into a
 * PlayerScoreItem and passes the list to PlayersScoreboardCard, with a score column header that
 * defaults to "Points". Neither keeps state; each renders only from its parameters.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.recreational_game_detail.presentation.component.PlayerScoreItem
import com.vellazo.recreational_game_detail.presentation.component.PlayersScoreboardCard
import com.vellazo.recreational_game_detail.state.AutomatedFfaLeaderboardEntry

/**
 * The caller's modifier is applied first, so its sizing or offsets wrap the width fill and the
 * 16dp side padding added here.
 */
@Composable
internal fun AutomatedGoPlayFooter(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 18.dp),
        color = onBackgroundColor(),
        style = BodySmallFont(),
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun AutomatedFfaLeaderboardSection(
    scoreboardEntries: List<AutomatedFfaLeaderboardEntry>,
    modifier: Modifier = Modifier,
    scoreHeader: String = "Points",
) {
    // Nothing is shown until there are leaderboard entries.
    if (scoreboardEntries.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // Rank is copied from each entry, not taken from list position, and the list order is kept
        // as given.
        PlayersScoreboardCard(
            players = scoreboardEntries.map { e ->
                PlayerScoreItem(
                    rank = e.rank,
                    name = e.name,
                    score = e.score,
                    isCurrentUser = e.isCurrentUser,
                    avatarUrl = e.avatarUrl,
                    avatarName = e.avatarName,
                    isFinished = e.isFinished,
                )
            },
            scoreHeader = scoreHeader,
        )
    }
}
