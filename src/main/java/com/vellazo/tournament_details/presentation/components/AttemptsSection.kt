/*
 * Shows a replayable tournament's attempts as a headed card, followed by a learn-more link. Each
 * AttemptScore becomes one row: its ordinal label sits on the left and its score is right-aligned.
 * AttemptsSection reads only the attempt, isBest and score fields of each entry. It passes taps on
 * the link to the caller's learnMoreClicked lambda. BestPill is the private badge placed beside
 * the best attempt.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.common.toOrdinal
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.matchup.AttemptScore

@Composable
fun AttemptsSection(
    attemptScores: List<AttemptScore>,
    learnMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Your Attempts",
            style = LucraFont.SectionHeader.textStyle,
            color = onBackgroundColor(),
        )
        Spacer(Modifier.height(8.dp))
        // An empty list leaves the container with no rows, while the header and link still show.
        SectionContainer {
            // Rows keep the list's order, and nothing here sorts or removes duplicates.
            attemptScores.forEach { attempt ->
                Row(
                    modifier =
                        Modifier
                            .padding(vertical = 10.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label is the attempt number run through toOrdinal, followed by "
                        // Attempt".
                        Text(
                            text = "${attempt.attempt.toOrdinal()} Attempt",
                            color = onSurfaceVariantColor(),
                            style = BodyFont(),
                        )
                        // The badge needs isBest and at least two attempts, so a lone attempt
                        // marked best gets no badge. In the preview's two entries, only attempt 2
                        // shows it. Every entry with isBest set gets its own badge.
                        if (attempt.isBest && attemptScores.size > 1) {
                            Spacer(Modifier.width(12.dp))
                            BestPill()
                        }
                    }
                    // The Row measures the label group before this weighted text. The score then
                    // takes the remaining width and is pushed to the far edge by TextAlign.Right.
                    Text(
                        text = attempt.score,
                        color = onSurfaceColor(),
                        modifier = Modifier.weight(1f),
                        style = BodyFont(),
                        textAlign = TextAlign.Right,
                    )
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        // The label text is the second argument, and taps reach the caller through the wrapping
        // lambda.
        LearnMoreText({ learnMoreClicked() }, "This tournament is replayable. ")
    }
}

@Composable
private fun BestPill(modifier: Modifier = Modifier) {
    // The fill and the 2dp white border share the same 8dp corner radius, so the outline follows
    // the fill. Padding comes after the border in the chain, so the space sits inside the outline
    // around "BEST".
    Box(
        modifier =
            modifier
                .background(
                    color = Color(0xFF5D9BFF),
                    shape = RoundedCornerShape(8.dp),
                ).border(
                    width = 2.dp,
                    color = white,
                    shape = RoundedCornerShape(8.dp),
                ).padding(horizontal = 8.dp, vertical = 4.dp),
    ) {
        Text(
            text = "BEST",
            style = CaptionFont(),
            color = white,
        )
    }
}

@Preview
@Composable
fun AttemptsSectionPreview() {
    // The first sample is score "-" and not best, and the second is "200" and best. Two entries
    // meet the size check, so row two renders the badge.
    AttemptsSection(
        attemptScores =
            listOf(
                AttemptScore(
                    1,
                    null,
                    "-",
                    false,
                ),
                AttemptScore(
                    2,
                    null,
                    "200",
                    true,
                ),
            ),
        learnMoreClicked = {},
    )
}
