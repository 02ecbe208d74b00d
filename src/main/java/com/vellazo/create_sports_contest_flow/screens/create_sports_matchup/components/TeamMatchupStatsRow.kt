/*
 * Draws a three-column matchup row: the picked team's name and score on the left, a live marker,
 * interval and spread in the middle, and the opponent's name and score on the right.
 * TeamMatchupStatsRow colors each score by comparing the two, then passes name, score and color to
 * the shared side column. Each column gets an equal third of the width through weight. The
 * previews render a live row and a non-live row.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Error_Dark
import com.vellazo.core.designsystem.theme.Live_Game_Green
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.tertiaryColor

@Composable
fun TeamMatchupStatsRow(
    modifier: Modifier = Modifier,
    pickedTeamName: String,
    opponentTeamName: String,
    spread: String,
    homeScore: String,
    awayScore: String,
    intervalDescription: String,
    isLive: Boolean = false
) {
    // Compare numerically when both scores are numbers, so "10" beats "9"
    val homeNumber = homeScore.toDoubleOrNull()
    val awayNumber = awayScore.toDoubleOrNull()
    // The comparison is numeric only when both scores parse as Double, otherwise it falls back to
    // string order, where "10" ranks below "9" because '1' sorts before '9'.
    val homeLeads = if (homeNumber != null && awayNumber != null) homeNumber > awayNumber else homeScore > awayScore
    val awayLeads = if (homeNumber != null && awayNumber != null) awayNumber > homeNumber else awayScore > homeScore
    // Equal scores give neither side the lead, so "14" against "14" colors both scores Error_Dark.
    val homeScoreColor = if (homeLeads) Live_Game_Green else Error_Dark
    val awayScoreColor = if (awayLeads) Live_Game_Green else Error_Dark
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The picked team is always on the left with homeScore, and the opponent is on the right
        // with awayScore.
        NameAndScoreColumn(
            name = pickedTeamName,
            modifier = Modifier.weight(1f),
            score = homeScore,
            scoreColor = homeScoreColor
        )
        IntervalAndSPreadColumn(
            spread = spread,
            interval = intervalDescription,
            isLive = isLive,
            modifier = Modifier.weight(1f)
        )
        NameAndScoreColumn(
            name = opponentTeamName,
            modifier = Modifier.weight(1f),
            score = awayScore,
            scoreColor = awayScoreColor
        )
    }
}

/**
 * The middle column stacks from the bottom: the live icon and interval appear only while live,
 * followed by the spread or an empty spacer.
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
        if(isLive) {
            Icon(
                painterResource(LucraIcons.live),
                "live icon",
                modifier = Modifier
                    .padding(bottom = 1.dp)
                    .size(30.dp),
                tint = Live_Game_Green
            )
            // The interval text is shown only inside the live branch, so a non-live row never
            // shows it, and a blank interval leaves just the icon.
            if(interval.isNotBlank()) {
                Text(
                    interval,
                    color = Live_Game_Green,
                    textAlign = TextAlign.Center,
                    style = h2Font()
                )
            }
        }
            // The spread check runs whether or not the game is live. A blank spread yields a
            // zero-height, full-width Spacer, so the column shows no text.
            if(spread.isNotBlank()) {
                Text(
                    spread,
                    color = tertiaryColor(),
                    textAlign = TextAlign.Center,
                    style = h2Font().copy(textDecoration = TextDecoration.Underline)
                )
            } else {
                Spacer(modifier = Modifier.fillMaxWidth())
            }
    }
}

/**
 * A null score skips the score line, but TeamMatchupStatsRow always passes a non-null score, so
 * that line is always drawn there. The scoreColor default applies only to callers that omit it.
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
        // The name is uppercased before display, so "lal" shows as "LAL", with 8dp of space left
        // below it for the score.
        Text(
            name.uppercase(),
            modifier = Modifier.padding(bottom = 8.dp),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = h2Font()
        )
        if(score != null) {
            Text(
                score,
                color = scoreColor,
                textAlign = TextAlign.Center,
                style = h2Font()
            )
        }
    }
}

/**
 * In both preview rows, "20" and "24" parse as numbers, so the right-hand "24" shows in
 * Live_Game_Green and "20" in Error_Dark. The second row drops the live icon and interval but
 * keeps the spread.
 */
@Preview
@Composable
private fun TeamMatchupStatsRowPreview() {
    LucraTheme {
        Surface {
            Column (modifier = Modifier.fillMaxWidth()) {
                TeamMatchupStatsRow(
                    pickedTeamName = "LAL",
                    opponentTeamName = "BOS",
                    spread = "-1.5",
                    homeScore = "20",
                    awayScore = "24",
                    intervalDescription = "Q3 2:14",
                    modifier = Modifier
                        .fillMaxWidth(),
                    isLive = true
                )
                TeamMatchupStatsRow(
                    pickedTeamName = "LAL",
                    opponentTeamName = "BOS",
                    spread = "<snip> -1.5",
                    homeScore = "20",
                    awayScore = "24",
                    intervalDescription = "Q3 2:14",
                    modifier = Modifier
                        .fillMaxWidth(),
                    isLive = false
                )
            }
        }
    }
}
