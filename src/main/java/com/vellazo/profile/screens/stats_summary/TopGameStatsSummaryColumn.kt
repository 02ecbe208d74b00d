/*
 * Renders a ranked list of per-sport win/loss/tie records for one selected time period. The Shown
 * state supplies both the selected period and the ordered stats. The period and the change
 * callback go straight to TopSummaryColumn, while each stats entry becomes a row in its content
 * slot. Each row splits into three equal parts for name, icon and record, and the first entry is
 * styled as the leader.
 */
package com.vellazo.profile.screens.stats_summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.StatsRow3ItemsStack
import com.vellazo.core.designsystem.component.text.TextWithIcon
import com.vellazo.core.designsystem.ext.iconColorFilter
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.medium_Purple
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.white
import com.vellazo.core.designsystem.theme.winning
import com.vellazo.profile.components.stats_summary.TopSummaryColumn
import com.vellazo.profile.screens.ui_states.TopGamesStatSummaryUiState
import com.vellazo.stats.UserStatTimePeriod

/**
 * Accepts only the Shown state, so the choice of whether there is anything to show is made before
 * this is called; the period callback is never invoked here, only handed on.
 */
@Composable
fun TopGameStatsSummaryColumn(
    uiState: TopGamesStatSummaryUiState.Shown,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit
){
    // With empty data the content slot gets no rows and no dividers.
    TopSummaryColumn(timePeriod = uiState.selectedTimePeriod, selectNewTimePeriod = selectNewTimePeriod) {
        // List order is taken as rank, so index 0 is treated as the top sport.
        uiState.data.forEachIndexed { index, stats ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each of the three row children has weight 1f, so each gets a third of the width;
                // wrapContentWidth then places its content at the start, centre or end of that
                // third.
                StatsRow3ItemsStack(
                    Modifier.weight(1f).wrapContentWidth(Alignment.Start),
                    {
                        Text(
                            text = stats.sport,
                            modifier = Modifier,
                            color = if (index == 0) winning else onBackgroundColor(Color.White),
                            maxLines = 1,
                            style = h8Font()
                        )
                    }
                ) {
                    // Only the top-ranked sport gets the "PRO" badge
                    if(index == 0){
                        TextWithIcon(modifier = Modifier.padding(top = 14.dp),
                            icon = LucraIcons.medal,
                            iconContentDescription = "Pro",
                            text = "PRO",
                            iconSize = 14.dp,
                            textColor = winning,
                            textStyle = h8Font(),
                            iconTint = winning
                        )
                    }
                }
                // A bundled icon is painted if the URL fails to load; the tint comes from the
                // stats' iconColorFilter with white as its base color.
                AsyncImage(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .size(40.dp),
                    model = stats.availableIconUrl,
                    contentDescription = stats.sport,
                    colorFilter = stats.iconColorFilter(onBackgroundColor(white)),
                    error = painterResource(LucraIcons.publicFeedIconBlue),
                    contentScale = ContentScale.Fit
                )
                // The record reads wins-losses-ties, so 5 wins, 2 losses and 1 tie show as
                // "5-2-1".
                Text(
                    modifier = Modifier.weight(1f).wrapContentWidth(Alignment.End),
                    text = "${stats.wins}-${stats.losses}-${stats.ties}",
                    color = winning,
                    maxLines = 1,
                    style = h6Font()
                )
            }
            // Drawn after every row, including the last one.
            Divider(color = onBackgroundColor(medium_Purple))
        }
    }
}
