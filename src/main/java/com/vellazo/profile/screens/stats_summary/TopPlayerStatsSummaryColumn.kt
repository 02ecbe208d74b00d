/*
 * Renders a ranked list of players as rows inside TopSummaryColumn, which receives the currently
 * selected stat time period and the callback for choosing a new one. Each row shows the player's
 * name, a GOAT label for the first entry, a circular headshot and a wins-losses-ties record,
 * followed by a divider. The headshot's backdrop depends on whether a style guide is present.
 * Without one, a bundled card background is drawn under the image. With one, the circle is filled
 * with the guide's secondary colour.
 */
package com.vellazo.profile.screens.stats_summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.StatsRow3ItemsStack
import com.vellazo.core.designsystem.component.text.TextWithIcon
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.GOAT_Orange
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.Medium_Purple
import com.vellazo.core.designsystem.theme.Winning
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.profile.components.stats_summary.TopSummaryColumn
import com.vellazo.profile.screens.ui_states.TopPlayerStatSummaryUiState
import com.vellazo.stats.UserStatTimePeriod

/**
 * Accepts only the Shown variant of the UI state, so the caller decides whether anything is drawn.
 * Time period changes are passed up through selectNewTimePeriod rather than handled here.
 */
@Composable
fun TopPlayerStatsSummaryColumn(
    uiState: TopPlayerStatSummaryUiState.Shown,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit
) {
    TopSummaryColumn(
        uiState.selectedTimePeriod,
        selectNewTimePeriod = selectNewTimePeriod
    ) {
        // Rows follow the order of uiState.data, and the index is used only to mark the first
        // entry. An empty list draws no rows and no dividers inside the column.
        uiState.data.forEachIndexed { index, it ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The three row children each take weight 1f, so each gets a third of the row
                // width. wrapContentWidth then places each one at the start, centre or end of its
                // third.
                StatsRow3ItemsStack(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.Start),
                    topContent = {
                        Text(
                            text = it.playerName,
                            modifier = Modifier,
                            color = onBackgroundColor(Color.White),
                            maxLines = 1,
                            style = h8Font()
                        )
                    },
                    bottomContent = {
                        // Only the first (top) player gets the GOAT label
                        if (index == 0) {
                            // The 14.dp top padding matches the top padding of the headshot Box in
                            // the same row.
                            TextWithIcon(
                                modifier = Modifier.padding(top = 14.dp),
                                icon = LucraIcons.goat,
                                iconContentDescription = "GOAT",
                                text = "GOAT",
                                iconSize = 14.dp,
                                iconTint = GOAT_Orange,
                                textStyle = h8Font(),
                                textColor = GOAT_Orange
                            )
                        }
                    }
                )
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(top = 14.dp), contentAlignment = Alignment.TopStart
                ) {
                    // Image and AsyncImage share a Box with TopStart alignment, so the two 40.dp
                    // circles overlap and the headshot is drawn over the card background. If the
                    // headshot fails to load, the blue feed icon is shown in its place.
                    if (lucraStyleGuide == null) {
                        Image(
                            painter = painterResource(LucraBackground.playerCardBackground),
                            contentDescription = "",
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.FillBounds
                        )
                        AsyncImage(
                            model = it.headshotUrl,
                            contentDescription = it.playerName,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape),
                            error = painterResource(LucraIcons.publicFeedIconBlue),
                            contentScale = ContentScale.Fit
                        )
                    } else {
                        // Clip is applied before background, so the secondary colour fills only
                        // the circle behind the headshot rather than a square.
                        AsyncImage(
                            model = it.headshotUrl,
                            contentDescription = it.playerName,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(color = lucraStyleGuide.getColor(ColorType.SECONDARY)),
                            error = painterResource(LucraIcons.publicFeedIconBlue),
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                // Joins the three counts with hyphens, so 7 wins, 3 losses and 1 tie read as
                // 7-3-1. The text is always in the Winning colour, whatever the record.
                Text(
                    text = "${it.userWins}-${it.userLosses}-${it.userTies}",
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    color = Winning,
                    maxLines = 1,
                    style = h6Font()
                )
            }
            // Drawn after every row, including the last one.
            Divider(color = onBackgroundColor(Medium_Purple))
        }
    }
}
