/*
 * Draws a three-column score line for a team-versus-team matchup. TeamMatchupStatsRow splits its
 * inputs between two private column builders: the picked team's name with homeScore on the left,
 * the interval and spread in the middle, and the opponent's name with awayScore on the right. The
 * columns share no state and draw only the strings they are passed. The preview feeds the row a
 * matchup built from fakeSchedule.
 */
package com.vellazo.create_sports_contest_flow.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.fakes.fakeSchedule
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.error_Dark
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.live_Game_Green
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.tertiaryColor
import com.vellazo.create_sports_contest_flow.view_models.CreateMatchupDetailsState

/**
 * Scores and the interval arrive preformatted, so the row only places them; isLive is the one
 * switch that decides whether the live icon and interval appear.
 */
@Composable
fun TeamMatchupStatsRow(
    modifier: Modifier = Modifier,
    details: CreateMatchupDetailsState.TeamVTeam,
    homeScore: String,
    awayScore: String,
    intervalDescription: String,
    isLive: Boolean = false,
) {
    // Every child gets weight 1f, so the three columns take equal thirds of the width whatever the
    // length of their text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The picked team's score is always tinted live_Game_Green and the opponent's error_Dark,
        // whichever side is ahead.
        NameAndScoreColumn(
            modifier = Modifier.weight(1f),
            name = details.pickedTeam.name,
            score = homeScore,
            scoreColor = live_Game_Green
        )
        IntervalAndSPreadColumn(
            modifier = Modifier.weight(1f),
            spread = details.pickedTeamSpreadFormatted,
            interval = intervalDescription,
            isLive = isLive
        )
        NameAndScoreColumn(
            modifier = Modifier.weight(1f),
            name = details.opponentTeam.name,
            score = awayScore,
            scoreColor = error_Dark
        )
    }
}

/**
 * Stacks the live icon, the interval and the spread from top to bottom. Blank strings are skipped
 * rather than drawn as empty text, so with isLive false and a blank spread the column draws
 * nothing yet still holds its third of the row.
 */
@Composable
private fun IntervalAndSPreadColumn(
    spread: String,
    interval: String,
    isLive: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The interval check is nested inside this branch, so a non-blank interval is never drawn
        // while isLive is false.
        if (isLive) {
            Icon(
                painter = painterResource(LucraIcons.live),
                contentDescription = "live icon",
                modifier = Modifier
                    .padding(bottom = 1.dp)
                    .size(30.dp),
                tint = live_Game_Green
            )
            if (interval.isNotBlank()) {
                Text(
                    text = interval,
                    color = live_Game_Green,
                    textAlign = TextAlign.Center,
                    style = h2Font()
                )
            }
        }
        // The spread is the only underlined text in the row.
        if (spread.isNotBlank()) {
            Text(
                text = spread,
                color = tertiaryColor(),
                textAlign = TextAlign.Center,
                style = h2Font().copy(
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}

/**
 * A null score, the default, leaves out the score line entirely, while an empty string still draws
 * an empty Text below the name.
 */
@Composable
private fun NameAndScoreColumn(
    name: String,
    modifier: Modifier = Modifier,
    score: String? = null,
    scoreColor: Color = onBackgroundColor()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Names are uppercased, so "Bears" shows as "BEARS"; the 8dp bottom padding keeps the name
        // apart from the score.
        Text(
            text = name.uppercase(),
            modifier = Modifier.padding(bottom = 8.dp),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = h2Font()
        )
        score?.let {
            Text(
                text = it,
                color = scoreColor,
                textAlign = TextAlign.Center,
                style = h2Font()
            )
        }
    }
}

/**
 * Renders in both light and dark themes with isLive true, so both the icon and the "3:43 - 2Q"
 * interval appear.
 */
@PreviewLightDark
@Composable
private fun TeamMatchupStatsRowPreview() {
    val schedule = fakeSchedule
    LucraTheme {
        // The TeamVTeam arguments are positional and follow its constructor order. The "!!" calls
        // require fakeSchedule to carry both teams, and a missing projectedSpread falls back to
        // 0.0.
        TeamMatchupStatsRow(
            details = CreateMatchupDetailsState.TeamVTeam(
                schedule,
                schedule.homeTeam!!,
                "42 PTS",
                schedule.awayTeam!!,
                "30 PTS",
                "",
                "Spread",
                schedule.projectedSpread ?: 0.0,
                5.0
            ),
            homeScore = "42 PTS",
            awayScore = "30 PTS",
            intervalDescription = "3:43 - 2Q",
            isLive = true
        )
    }
}
