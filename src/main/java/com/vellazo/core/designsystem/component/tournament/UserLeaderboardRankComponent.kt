/*
 * Draws one user's tournament leaderboard row inside a glowing frame: a rank cell, the name, the
 * points and an optional payout column. UserLeaderboardRankComponent lays out the row and hands
 * the rank to UserRank, which picks either a medal-style icon or a number. Missing values fall
 * back to "-" so the row keeps its shape. The two previews render the row across ranks 1 to 7,
 * with and without the payout column, on the default and card color pairs.
 */
package com.vellazo.core.designsystem.component.tournament

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.custom_modifiers.rotatingGradientGlow
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceCardColor
import com.vellazo.core.designsystem.theme.onSurfaceCardVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.UiTournamentLeaderboardRow

/**
 * Shared at file level, so the shape is built once rather than on every recomposition; it rounds
 * only the row's background, not the outer glow box.
 */
private val cornerShape = RoundedCornerShape(16.dp)

/**
 * Columns are fixed width except the name. With the payout column, the fixed parts take 60 + 8 + 8
 * + 80 + 8 + 80 = 244dp plus contentEndPadding, and the name gets the rest. Without it they take
 * 156dp.
 */
@Composable
fun UserLeaderboardRankComponent(
    userRowData: UiTournamentLeaderboardRow,
    showPayoutColumn: Boolean,
    modifier: Modifier = Modifier,
    contentEndPadding: Dp = 0.dp,
    containerColor: Color = surfaceColor(),
    rankColor: Color = onSurfaceVariantColor()
) {
    // The caller's modifier comes first, the glow modifier is applied to the whole box, and the
    // 10dp padding comes last. The row therefore sits 10dp inside the area the glow modifier
    // receives; moving the padding before the glow would change that area.
    Box(
        modifier = modifier
            .rotatingGradientGlow(primaryColor(), secondaryColor())
            .padding(10.dp)
    ) {
        // The background is set before the padding, so the rounded fill covers the padded area
        // too. The start padding is 0 because the 60dp centered rank cell already supplies the
        // leading space; contentEndPadding lets callers line up the trailing edge with other
        // content.
        Row(
            modifier = Modifier
                .background(containerColor, cornerShape)
                .fillMaxWidth()
                .padding(start = 0.dp, end = contentEndPadding, top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rank is nullable here; UserRank handles null, so no check is needed at this level.
            UserRank(userRowData.rank, rankColor)
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) makes the name absorb all leftover width, and a long name is cut to one
            // ellipsized line instead of pushing the numeric columns out of alignment.
            Text(
                modifier = Modifier.weight(1f),
                text = userRowData.name,
                color = onSurfaceColor(),
                style = BodyFont(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(8.dp))
            // An 80dp fixed width with end alignment keeps the points column lined up across
            // stacked rows. A null points value shows "-".
            Text(
                modifier = Modifier.width(80.dp),
                text = userRowData.points ?: "-",
                color = onSurfaceColor(),
                style = BodyFont(),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // When the flag is false, both the spacer and the column are dropped, so the name
            // widens by 88dp rather than leaving a gap.
            if (showPayoutColumn) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    modifier = Modifier.width(80.dp),
                    text = userRowData.payout,
                    color = onSurfaceColor(),
                    style = BodyFont(),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

// The top three ranks show a crown icon; any other rank is shown as text.
@Composable
private fun UserRank(rank: Int?, rankColor: Color) {
    // The fixed 60dp width keeps names aligned whether the cell shows an icon or a number of any
    // length.
    Box(modifier = Modifier.width(60.dp), contentAlignment = Alignment.Center) {
        // Only exact matches 1, 2 and 3 get an icon. Null, 0, negative values and anything above 3
        // fall to else and are drawn as text.
        val icon = when (rank) {
            1 -> LucraIcons.crownGold
            2 -> LucraIcons.crownSilver
            3 -> LucraIcons.crownBronze
            else -> null
        }
        // Tint is Color.Unspecified so the drawable keeps its own colors instead of being
        // recolored by the content color.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = Color.Unspecified
            )
        } else {
            // A null rank shows "-" in the variant color whatever rankColor was passed. For
            // example, rank 12 shows "12" in rankColor, while a null rank shows "-" in
            // onSurfaceVariantColor.
            Text(
                text = rank?.toString() ?: "-",
                color = if (rank == null) onSurfaceVariantColor() else rankColor,
                style = BodyFont()
            )
        }
    }
}

/**
 * Default-color preview covering the icon ranks with payout, then rank 4 and rank 1 without
 * payout, then ranks 5 to 7 with payout.
 */
@Preview
@Composable
private fun UserLeaderboardRankComponentPreview() {
    // The theme wraps the preview because the color and font helpers used by the component are
    // called inside it.
    LucraTheme {
        Surface(modifier = Modifier.fillMaxWidth(), color = surfaceColor()) {
            // Rows are stacked with no spacing between them except where the caller adds it, which
            // shows how adjacent glow frames meet.
            Column(modifier = Modifier.padding(16.dp)) {
                (1..3).forEach {
                    UserLeaderboardRankComponent(
                        userRowData = UiTournamentLeaderboardRow(
                            name = "Sample_User",
                            payout = "$3,400",
                            points = "17",
                            rank = it,
                            userId = "sample_user_id"
                        ),
                        showPayoutColumn = true
                    )
                }
                UserLeaderboardRankComponent(
                    userRowData = UiTournamentLeaderboardRow(
                        name = "Sample_User",
                        payout = "$3,400",
                        points = "17",
                        rank = 4,
                        userId = "sample_user_id"
                    ),
                    showPayoutColumn = false
                )
                UserLeaderboardRankComponent(
                    userRowData = UiTournamentLeaderboardRow(
                        name = "Sample_User",
                        payout = "$3,400",
                        points = "17",
                        rank = 1,
                        userId = "sample_user_id"
                    ),
                    showPayoutColumn = false
                )
                // Passing a top padding through modifier shows that caller padding lands outside
                // the glow box rather than inside the row.
                UserLeaderboardRankComponent(
                    userRowData = UiTournamentLeaderboardRow(
                        name = "Sample_User",
                        payout = "$3,400",
                        points = "17",
                        rank = 5,
                        userId = "sample_user_id"
                    ),
                    showPayoutColumn = true,
                    modifier = Modifier.padding(top = 8.dp)
                )
                UserLeaderboardRankComponent(
                    userRowData = UiTournamentLeaderboardRow(
                        name = "Sample_User",
                        payout = "$3,400",
                        points = "17",
                        rank = 6,
                        userId = "sample_user_id"
                    ),
                    showPayoutColumn = true
                )
                UserLeaderboardRankComponent(
                    userRowData = UiTournamentLeaderboardRow(
                        name = "Sample_User",
                        payout = "$3,400",
                        points = "17",
                        rank = 7,
                        userId = "sample_user_id"
                    ),
                    showPayoutColumn = true
                )
            }
        }
    }
}

/**
 * Same layout as the first preview but with the card container and rank colors, to check contrast
 * of the numbered ranks on the card background.
 */
@Preview
@Composable
private fun UserLeaderboardRankComponentOnSurfaceCardPreview() {
    LucraTheme {
        Surface(modifier = Modifier.fillMaxWidth(), color = surfaceColor()) {
            Column(modifier = Modifier.padding(16.dp)) {
                (1..3).forEach {
                    UserLeaderboardRankComponent(
                        userRowData = UiTournamentLeaderboardRow(
                            name = "Sample_User",
                            payout = "$3,400",
                            points = "17",
                            rank = it,
                            userId = "sample_user_id"
                        ),
                        showPayoutColumn = true,
                        containerColor = onSurfaceCardColor(),
                        rankColor = onSurfaceCardVariantColor()
                    )
                }
                // Rank 4 without payout checks that the text rank picks up rankColor rather than
                // the default variant color.
                UserLeaderboardRankComponent(
                    userRowData = UiTournamentLeaderboardRow(
                        name = "Sample_User",
                        payout = "$3,400",
                        points = "17",
                        rank = 4,
                        userId = "sample_user_id"
                    ),
                    showPayoutColumn = false,
                    containerColor = onSurfaceCardColor(),
                    rankColor = onSurfaceCardVariantColor()
                )
                UserLeaderboardRankComponent(
                    userRowData = UiTournamentLeaderboardRow(
                        name = "Sample_User",
                        payout = "$3,400",
                        points = "17",
                        rank = 1,
                        userId = "sample_user_id"
                    ),
                    showPayoutColumn = false,
                    containerColor = onSurfaceCardColor(),
                    rankColor = onSurfaceCardVariantColor()
                )
            }
        }
    }
}
