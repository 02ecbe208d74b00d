/*
 * Shows a time-period-scoped list of opponents with their head-to-head records inside
 * TopSummaryColumn, which shows the selected period and reports a new choice through
 * selectNewTimePeriod. Each entry in uiState.data becomes one row of three equal-width cells
 * (name, avatar, record), followed by a divider. Rows keep the order of the list, and only the
 * entry at index 0 gets the rival badge.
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
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.StatsRow3ItemsStack
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.text.TextWithIcon
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.medium_Purple
import com.vellazo.core.designsystem.theme.nemesis_Red
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.winning
import com.vellazo.profile.components.stats_summary.TopSummaryColumn
import com.vellazo.profile.screens.ui_states.TopOpponentStatSummaryUiState
import com.vellazo.stats.UserStatTimePeriod

/**
 * Accepts only the Shown variant, so the caller has to branch on the UI state first; if data is
 * empty the column still renders, just with no rows.
 */
@Composable
internal fun TopOpponentStatsSummaryColumn(
    uiState: TopOpponentStatSummaryUiState.Shown,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    selectNewTimePeriod: (newTimeFrame: UserStatTimePeriod) -> Unit
) {
    // The period and callback go straight through, and the trailing lambda becomes the column's
    // body.
    TopSummaryColumn(
        timePeriod = uiState.selectedTimePeriod,
        selectNewTimePeriod = selectNewTimePeriod
    ) {
        // The index serves only to pick out the first entry for the rival badge.
        uiState.data.forEachIndexed { index, statsModel ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each of the three row children takes weight 1f, so the row splits into thirds,
                // and wrapContentWidth aligns each one start, center or end within its third,
                // keeping cells lined up across rows whatever the text length.
                StatsRow3ItemsStack(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.Start),
                    topContent = {
                        Text(
                            text = statsModel.username,
                            modifier = Modifier,
                            color = onBackgroundColor(Color.White),
                            maxLines = 1,
                            style = h8Font()
                        )
                    },
                    bottomContent = {
                        // The first opponent in the list is flagged as the rival
                        if (index == 0) {
                            // For every index other than 0, bottomContent emits nothing, leaving
                            // only the username.
                            TextWithIcon(
                                modifier = Modifier
                                    .padding(top = 14.dp),
                                icon = LucraIcons.nemesis,
                                iconTint = nemesis_Red,
                                iconContentDescription = "Rival",
                                text = "RIVAL",
                                iconSize = 14.dp,
                                textStyle = h8Font(),
                                textColor = nemesis_Red
                            )
                        }
                    }

                )
                // The avatar is sized to 40dp after the weight and centering, so it sits centered
                // in its third rather than stretching across it.
                LucraUserAvatar(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(top = 14.dp)
                        .size(40.dp),
                    userAvatarUrl = statsModel.avatarUrl
                )
                // The record reads wins-losses-ties, so 5 wins, 2 losses and 1 tie show as
                // "5-2-1", always in the winning color.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    text = "${statsModel.userWins}-${statsModel.userLosses}-${statsModel.userTies}",
                    color = winning,
                    maxLines = 1,
                    style = h6Font()
                )
            }

            // A divider follows every row, including the last, since it is not gated on the index.
            Divider(
                color = onBackgroundColor(medium_Purple)
            )

        }
    }
}
