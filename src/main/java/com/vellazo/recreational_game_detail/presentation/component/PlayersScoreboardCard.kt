/*
 * Renders a rounded scoreboard card: a header row with "Players" and a configurable score title, a
 * divider, one row per player, then an optional divider and centered footnote.
 * PlayersScoreboardCard walks the list in order and passes each item to PlayerScoreRow.
 * PlayerScoreRow lays out the avatar, the name, an optional finished check and the score text
 * built by formatScore. A null score shows a waiting message in the muted variant color instead of
 * a number.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor

@Composable
fun PlayersScoreboardCard(
    players: List<PlayerScoreItem>,
    modifier: Modifier = Modifier,
    scoreHeader: String = "Points",
    footnote: String? = null,
) {
    // The Column is clipped to the 24dp rounded shape, so neither the header's top-rounded
    // background nor the rows draw past the card's corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(surfaceDimColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header "Players"
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    surfaceColor(),
                    RoundedCornerShape(
                        topStart = 24.dp,
                        topEnd = 24.dp
                    )
                )
        ) {
            // SpaceBetween pushes "Players" to the start and the score header to the end, so the
            // header sits above the end-aligned score text in each row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    color = onBackgroundVariantColor(),
                    text = "Players",
                    style = BodyFont()
                )
                Text(
                    color = onBackgroundVariantColor(),
                    text = scoreHeader,
                    textAlign = TextAlign.End,
                    style = BodyFont()
                )
            }
        }
        LucraHorizontalDivider(
            color = onSurfaceBorderColor()
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Spacers go only between rows. For three players, two 4dp spacers are added. An empty
        // list leaves just the two 10dp spacers around it.
        players.forEachIndexed { index, player ->
            PlayerScoreRow(
                item = player,
                modifier = Modifier.fillMaxWidth()
            )
            if (index != players.lastIndex) {
                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        Spacer(modifier = Modifier.height(10.dp))

        // A null, empty or whitespace-only footnote skips both the divider and the text. The
        // isNullOrBlank check also lets footnote be used as non-null in the Text below.
        if (!footnote.isNullOrBlank()) {
            LucraHorizontalDivider(
                color = onSurfaceBorderColor()
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = footnote,
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = BodySmallFont(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

@Composable
private fun PlayerScoreRow(
    item: PlayerScoreItem,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 6.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the avatar-and-name group only the width left after the score text,
        // which keeps at least 100dp. A long name is therefore squeezed instead of the score.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When avatarName is null, the player's display name is passed to the avatar instead.
            LucraUserAvatar(
                modifier = Modifier.size(36.dp),
                userAvatarUrl = item.avatarUrl,
                userName = item.avatarName ?: item.name,
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = item.name,
                color = onBackgroundColor(),
                style = BodyFont().medium(),
            )
            // The check is drawn only for finished items, such as the "You" entry in MockPlayers.
            if (item.isFinished) {
                Spacer(modifier = Modifier.width(10.dp))
                AutomatedGameCheck()
            }
        }

        // A missing score uses the variant color, so the waiting text reads as muted next to real
        // scores.
        val scoreColor = if (item.score == null) {
            onBackgroundVariantColor()
        } else {
            onBackgroundColor()
        }
        Text(
            text = formatScore(item.score),
            color = scoreColor,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = BodyFont().medium(),
            modifier = Modifier
                .widthIn(min = 100.dp)
                .padding(start = 8.dp)
        )
    }
}

/**
 * Null maps to a fixed waiting message. Any other value is formatted by
 * wholeNumberOrRoundTwoDecimalString.
 */
private fun formatScore(score: Double?): String {
    return when {
        score == null -> "Waiting for scores..."
        else -> score.wholeNumberOrRoundTwoDecimalString()
    }
}

/**
 * Shows the card inside LucraTheme with MockPlayers and a non-blank footnote, so the header, the
 * rows and the footnote branch all appear.
 */
@Composable
private fun PlayersScoreboardCardPreview() {
    LucraTheme {
        PlayersScoreboardCard(
            players = MockPlayers,
            scoreHeader = "Points",
            footnote = "Repeat Rivals history will be available after the game results are finalized."
        )
    }
}

/**
 * Sample data for the preview, internal so other files in the module can reuse it. The second
 * entry has a null score and isFinished set, so the preview shows both the waiting text and the
 * check mark.
 */
internal val MockPlayers = listOf(
    PlayerScoreItem(1, "Joe D.", -10.25, false, null, "Joe D.", true),
    PlayerScoreItem(rank = 2, name = "You", score = null, isFinished = true, avatarName = "You"),
    PlayerScoreItem(3, "Jordan H.", -6.0, false, null, "Jordan H.", true)
)
