/*
 * Shows the caller's win, loss and tie counts for one time period, with a tappable header that
 * opens a dialog for picking another period. A remembered boolean links the two: the header's tap
 * sets it to true, and the dialog's trailing lambda sets it back to false. The chosen period is
 * passed upward through selectNewTimePeriod rather than stored here. The counts and the header
 * label only change when the caller recomposes with new arguments.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.StatsRow3ItemsStack
import com.vellazo.core.designsystem.component.dialog.SelectTimePeriodDialog
import com.vellazo.core.designsystem.component.dividers.VerticalLinearGradientBorderedBox
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.light_Blue
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.profile.components.shared.IntractableHeaderWithTrailingIcon
import com.vellazo.stats.UserStatTimePeriod

@Composable
fun YourContestStats(
    wins: Int,
    losses: Int,
    ties: Int,
    timePeriod: UserStatTimePeriod,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit
) {
    // remember keeps the flag across recompositions; without it, every recomposition would reset
    // it to false, so the dialog could not stay open. The flag is local and is lost when this
    // composable leaves composition.
    var showDialog by remember { mutableStateOf(false) }

    Column {
        // The label shows timePeriod.value for the current period. Tapping only opens the dialog
        // and does not change the period itself.
        IntractableHeaderWithTrailingIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            headerTitle = "YOUR MATCHUP STATS",
            interactionTitle = timePeriod.value,
            contentColor = onSurfaceColor(light_Blue),
            onTap = { showDialog = true },
        )

        // Box stacks its children. The 75dp gradient-bordered box is drawn first as a background
        // frame, and the Row is laid over it.
        Box(
            modifier = Modifier
                .padding(bottom = 40.dp)
        ) {
            VerticalLinearGradientBorderedBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(75.dp),
                color = onSurfaceColor(),
            )

            // The 17dp top padding pushes the stat columns down so they sit inside the 75dp frame
            // rather than at its top edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp)
            ) {

                // weight(1f) on each of the three stacks gives them equal thirds of the row.
                // wrapContentWidth with unbounded set to false centres each stack within its third
                // without letting it grow wider than that third. Only the win tag and count use
                // primaryColor(white); losses and ties use onSurfaceColor.
                StatsRow3ItemsStack(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(
                            Alignment.CenterHorizontally, false
                        ),
                    topContent = { CircularTag("W", primaryColor(white)) },
                    middleContent = {
                        Text(
                            text = wins.toString(),
                            color = primaryColor(white),
                            maxLines = 1,
                            style = LucraFont.h11.textStyle(lucraStyleGuide)
                        )
                    }
                )
                StatsRow3ItemsStack(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(
                            Alignment.CenterHorizontally, false
                        ),
                    topContent = { CircularTag("L") },
                    middleContent = {
                        Text(
                            text = losses.toString(),
                            color = onSurfaceColor(),
                            maxLines = 1,
                            style = LucraFont.h11.textStyle(lucraStyleGuide)
                        )
                    }
                )
                StatsRow3ItemsStack(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(
                            Alignment.CenterHorizontally, false
                        ),
                    topContent = { CircularTag("T") },
                    middleContent = {
                        Text(
                            text = ties.toString(),
                            color = onSurfaceColor(),
                            maxLines = 1,
                            style = LucraFont.h11.textStyle(lucraStyleGuide)
                        )
                    }
                )
            }
        }

    }

    // The dialog is called on every recomposition, outside the Column, and its visibility follows
    // showTimePeriodDialog. The trailing lambda is the only place in this code that clears
    // showDialog.
    SelectTimePeriodDialog(
        showTimePeriodDialog = showDialog,
        timePeriod = timePeriod,
        selectNewTimePeriod = selectNewTimePeriod
    ) {
        showDialog = false
    }
}

@Preview()
@Composable
private fun YourContestStatsPreview() {
    // These are sample counts for the preview only. Because selectNewTimePeriod is empty, picking
    // a period in the preview leaves the label on Month.
    val wins = 55
    val losses = 23
    val ties = 19
    YourContestStats(
        wins = wins,
        losses = losses,
        ties = ties,
        timePeriod = UserStatTimePeriod.Month,
        selectNewTimePeriod = {}
    )
}
