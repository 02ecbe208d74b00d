/*
 * Draws a tappable match card for one schedule: the home team card, a centered column with the
 * date, "VS" and kick-off time, then the away team card. The background and text colors depend on
 * the isSelected flag. The card keeps no selection state of its own, so the caller holds
 * isSelected and must change it inside onTeamSelected. A separate shimmer placeholder with the
 * same shape and height stands in while data loads. The preview shows both and flips the selection
 * on tap.
 */
package com.vellazo.home_landing.screens.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.common.toNamedDayDateMonth
import com.vellazo.common.toTimeString
import com.vellazo.core.designsystem.component.TeamCard
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.component.fakes.fakeSchedule
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import com.vellazo.core.designsystem.theme.h15Font
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.sports_contests.LucraSchedule

@Composable
fun UpcomingGamesCard(
    schedule: LucraSchedule,
    isSelected: Boolean,
    onTeamSelected: (LucraSchedule) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Nothing is drawn unless both teams are known
    val homeTeamWorkflow = schedule.homeTeam ?: return
    // Returning early from the composable emits no UI, so a schedule with a missing team takes up
    // no space in its parent.
    val awayTeamWorkflow = schedule.awayTeam ?: return

    // The background and foreground colors are chosen from the same flag, so the text color always
    // switches together with its background pair.
    val upcomingGamesBackgroundColor = if (isSelected) primaryColor() else secondaryColor()
    val upcomingGamesForegroundColor = if (isSelected) onPrimaryColor() else onSecondaryColor()

    // The clip comes before background and clickable, so both the fill and the press ripple keep
    // the rounded 8.dp corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(upcomingGamesBackgroundColor)
            .clickable { onTeamSelected(schedule) }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Each TeamCard also gets onSelected with the same schedule, so tapping a team or the
        // space between them reports the same thing. The 120.dp size matches the height of the
        // loading placeholder.
        TeamCard(
            iconUrl = homeTeamWorkflow.sport.iconOutlineUrl,
            abbreviatedTeamName = homeTeamWorkflow.abbreviation,
            teamName = homeTeamWorkflow.name,
            size = 120.dp,
            isSelected = isSelected,
            showShadow = false,
            onSelected = { onTeamSelected(schedule) },
        )

        // This align overrides the Row's Top alignment for this column only, so the date stack
        // sits vertically centered between the two team cards.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The font can shrink from the h15 size down to 7.sp so that a long day-and-date
            // string still fits on one line.
            AutoResizeText(
                text = schedule.date.toNamedDayDateMonth(),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                fontSizeRange = FontSizeRange(7.sp, h15Font().fontSize),
                color = upcomingGamesForegroundColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = h15Font(),
            )
            Text(
                text = "VS",
                modifier = Modifier.padding(vertical = 4.dp),
                color = upcomingGamesForegroundColor,
                textAlign = TextAlign.Center,
                style = h1Font(),
            )
            // The time string uses the same shrink range and padding as the date, so both lines
            // stay the same style around "VS".
            AutoResizeText(
                text = schedule.date.toTimeString(),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                fontSizeRange = FontSizeRange(7.sp, h15Font().fontSize),
                color = upcomingGamesForegroundColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = h15Font(),
            )
        }

        // The away team card mirrors the home one, with the same size, selection and callback.
        TeamCard(
            iconUrl = awayTeamWorkflow.sport.iconOutlineUrl,
            abbreviatedTeamName = awayTeamWorkflow.abbreviation,
            teamName = awayTeamWorkflow.name,
            size = 120.dp,
            isSelected = isSelected,
            showShadow = false,
            onSelected = { onTeamSelected(schedule) },
        )
    }
}

@Composable
fun LoadingUpcomingGamesCard(modifier: Modifier = Modifier) {
    // The fixed 120.dp height matches the TeamCard size, so replacing the placeholder with a real
    // card does not shift the layout. The Row has no children, so only the shimmer is drawn.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(brush = shimmerBrush(showShimmer = true, targetValue = 250f)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) { }
}

@Preview
@Composable
private fun UpcomingGamesCardPreview() {
    // This state lives only in the preview. The callback toggles it, so clicking in interactive
    // preview switches between the two color schemes.
    var isSelected by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UpcomingGamesCard(
            schedule = fakeSchedule,
            isSelected = isSelected,
            onTeamSelected = { isSelected = !isSelected },
        )

        Spacer(modifier = Modifier.height(16.dp))

        LoadingUpcomingGamesCard()
    }
}
