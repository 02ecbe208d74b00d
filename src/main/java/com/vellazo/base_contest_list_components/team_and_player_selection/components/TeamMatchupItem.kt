/*
 * Renders one selectable sports matchup row. While loading it shows a shimmer placeholder. Once
 * loaded and both teams are present, it shows the home team card, a central details column and the
 * away team card. TeamMatchupItem picks the placeholder, the pending layout or the live layout
 * from the schedule's flags. Both layouts share MatchupDetails, which receives the caller's
 * RowScope so it can fill the width left between the two cards. Tapping either card reports the
 * schedule with that team through the single onTeamAndScheduleSelected callback. The live layout
 * adds scores, a live icon and the game summary in place of the scheduled date.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.TeamCard
import com.vellazo.core.designsystem.component.InProgressTeamCard
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h15Font
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.live_Game_Green
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraTeam

/**
 * Entry point for one matchup row. sizeOfTeamCard is passed to every team card and is also used as
 * the placeholder row's height.
 */
@Composable
fun TeamMatchupItem(
    sizeOfTeamCard: Dp,
    lucraSchedule: LucraSchedule,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enableSpread: Boolean = true,
    onTeamAndScheduleSelected: (LucraSchedule, LucraTeam?) -> Unit = { _, _ -> }
) {

    // isLoading is checked first, so the placeholder appears even when the schedule has no teams.
    when (isLoading) {
        true -> LoadingTeamMatchupItem(modifier, sizeOfTeamCard)
        false -> {

            // Nothing is shown when either team is missing
            val homeTeam = lucraSchedule.homeTeam ?: return
            // Binding non-null locals here lets the child layouts take plain LucraTeam values
            // instead of nullable ones.
            val awayTeam = lucraSchedule.awayTeam ?: return

            // SpaceBetween places the cards at the edges, but MatchupDetails takes weight(1f), so
            // the middle column absorbs the free width between them.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // PENDING MATCH
                if(lucraSchedule.notStarted) {
                    // The two flag checks are independent. A schedule with neither flag set leaves
                    // the row empty, and one with both set emits both layouts into the same row.
                    PendingMatchup(lucraSchedule, sizeOfTeamCard, homeTeam, awayTeam, enableSpread, onTeamAndScheduleSelected, this)
                }

                // LIVE MATCH: show home and away scores
                if(lucraSchedule.inProgress) {
                    // `this` is the Row's RowScope receiver, passed down because weight and align
                    // exist only inside that scope.
                    InProgressMatchup(lucraSchedule, sizeOfTeamCard, homeTeam, awayTeam, enableSpread, onTeamAndScheduleSelected, this)
                }

            }
        }
    }

}

/**
 * Live counterpart of PendingMatchup, with the same home, details, away order but with scores on
 * the cards.
 */
@Composable
private fun InProgressMatchup(
    lucraSchedule: LucraSchedule,
    sizeOfTeamCard: Dp,
    homeTeam: LucraTeam,
    awayTeam: LucraTeam,
    enableSpread: Boolean,
    onTeamAndScheduleSelected: (LucraSchedule, LucraTeam?) -> Unit,
    rowScope: RowScope
) {
    // A null score is displayed as "0" rather than hiding the card.
    InProgressTeamCard(
        iconUrl = homeTeam.sport.iconOutlineUrl,
        abbreviatedTeamName = homeTeam.abbreviation,
        teamName = homeTeam.name,
        score = lucraSchedule.homeScore ?: "0",
        size = sizeOfTeamCard,
        onSelected = { onTeamAndScheduleSelected.invoke(lucraSchedule, homeTeam) }
    )

    // isLive = true makes the details column show the game summary and the live icon instead of
    // the scheduled date.
    MatchupDetails(lucraSchedule, enableSpread, rowScope, isLive = true)

    InProgressTeamCard(
        iconUrl = awayTeam.sport.iconOutlineUrl,
        abbreviatedTeamName = awayTeam.abbreviation,
        teamName = awayTeam.name,
        score = lucraSchedule.awayScore ?: "0",
        size = sizeOfTeamCard,
        onSelected = { onTeamAndScheduleSelected.invoke(lucraSchedule, awayTeam) }
    )
}

/**
 * Layout for a match that has not started yet. The cards carry no score, and each card's callback
 * passes its own non-null team with the schedule.
 */
@Composable
private fun PendingMatchup(
    lucraSchedule: LucraSchedule,
    sizeOfTeamCard: Dp,
    homeTeam: LucraTeam,
    awayTeam: LucraTeam,
    enableSpread: Boolean,
    onTeamAndScheduleSelected: (LucraSchedule, LucraTeam?) -> Unit,
    rowScope: RowScope
) {
    TeamCard(
        iconUrl = homeTeam.sport.iconOutlineUrl,
        abbreviatedTeamName = homeTeam.abbreviation,
        teamName = homeTeam.name,
        size = sizeOfTeamCard,
        onSelected = { onTeamAndScheduleSelected.invoke(lucraSchedule, homeTeam) }
    )

    MatchupDetails(lucraSchedule, enableSpread, rowScope)

    TeamCard(
        iconUrl = awayTeam.sport.iconOutlineUrl,
        abbreviatedTeamName = awayTeam.abbreviation,
        teamName = awayTeam.name,
        size = sizeOfTeamCard,
        onSelected = { onTeamAndScheduleSelected.invoke(lucraSchedule, awayTeam) }
    )

}

@Composable
private fun LoadingTeamMatchupItem(modifier: Modifier = Modifier, sizeOfTeamCard: Dp) {
    // The Row has no children, so its look comes entirely from the shimmer brush clipped to
    // rounded corners at the card height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(sizeOfTeamCard)
            .clip(RoundedCornerShape(50f))
            .background(
                brush = shimmerBrush(true, 250f),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

    }
}

@Composable
private fun MatchupDetails(lucraSchedule: LucraSchedule, enableSpread: Boolean, rowScope: RowScope, isLive: Boolean = false) {
    // A live game shows gameSummary, while a pending game shows the detailed schedule date string.
    val summaryToDisplay = if (isLive) lucraSchedule.gameSummary else lucraSchedule.scheduleDateStringDetailed()
    Column(
        modifier = with(rowScope) {
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        if (isLive) {
            // The icon is drawn only for live games, so pending rows start directly with the date
            // text.
            Icon(
                painter = painterResource(LucraIcons.live),
                contentDescription = "live icon",
                modifier = Modifier
                    .size(19.dp)
                    .padding(bottom = 5.dp),
                tint = live_Game_Green
            )
        }
        // The text is held to one line, with its font size bounded between 7.sp and the h15Font
        // size, so long summaries do not wrap inside the narrow middle column.
        AutoResizeText(
            text = summaryToDisplay,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = onBackgroundColor(),
            style = h15Font().copy(fontStyle = FontStyle.Italic),
            textAlign = TextAlign.Center,
            fontSizeRange = FontSizeRange(7.sp, h15Font().fontSize),
            maxLines = 1
        )

        VsRow()

        TextAllCaps(
            modifier = Modifier.padding(bottom = 4.dp),
            text = "CHOOSE",
            color = onBackgroundColor(),
            style = h5Font()
        )

        // When enableSpread is false, the column ends after CHOOSE. Otherwise it adds the home
        // abbreviation and spread. homeTeam is read again from the schedule, and via
        // TeamMatchupItem it has already been checked non-null, so the template does not print
        // "null".
        if (enableSpread) {
            TextAllCaps(
                modifier = Modifier,
                text = "${lucraSchedule.homeTeam?.abbreviation} ${lucraSchedule.projectedSpreadForHomeTeamFormatted}",
                color = primaryColor(),
                style = h7Font()
            )
        }
    }
}

@Composable
private fun VsRow() {
    // The same 4.dp value pads the row and each arrow horizontally.
    val vsRowSize = 4.dp
    Row(
        modifier = Modifier
            .padding(horizontal = vsRowSize, vertical = vsRowSize)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        val arrowSize = 22.dp
        Image(
            painter = painterResource(id = R.drawable.select_arrows_left),
            contentDescription = null,
            colorFilter = ColorFilter.tint(primaryColor()),
            modifier = Modifier
                .padding(horizontal = vsRowSize)
                .size(arrowSize)
        )

        // weight(1f) gives VS all space between the two fixed 22.dp arrows, keeping the arrows at
        // the row edges and the text centred.
        Text(
            modifier = Modifier.weight(1f),
            text = "VS",
            textAlign = TextAlign.Center,
            style = h1Font(),
            color = onBackgroundColor()
        )

        Image(
            painter = painterResource(id = R.drawable.select_arrows_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(primaryColor()),
            modifier = Modifier
                .padding(horizontal = vsRowSize)
                .size(arrowSize)
        )
    }
}

@Composable
private fun TeamMatchupItemPreview() {
    LucraTheme {
    }
}
