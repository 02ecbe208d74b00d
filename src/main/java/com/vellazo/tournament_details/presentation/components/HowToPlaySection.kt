/*
 * Renders tournament instructions as a horizontally scrolling row of fixed-size cards, one per
 * instruction, ordered by step number. Each card shows its step number in an outlined badge at the
 * top and the instruction text pinned to the bottom. Edge spacers derived from contentPadding
 * inset the first and last cards, and a preview supplies five sample steps.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.matchup.TournamentInstructions

@Composable
fun HowToPlaySection(
    instructions: List<TournamentInstructions>,
    contentPadding: Dp = 16.dp,
) {
    // Edge spacers net of the arrangement spacing so the outer gap equals contentPadding
    val spacerWidth = (contentPadding - 10.dp).coerceAtLeast(0.dp)
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Spacer(Modifier.width(spacerWidth))
        // Sorting makes the input order irrelevant, and the stable sort keeps instructions with
        // equal steps in their given order. An empty list leaves only the two edge spacers.
        instructions.sortedBy { it.step }.forEach {
            // The background is applied before padding, so it fills the whole 210x268dp card while
            // the content gets 178x220dp.
            Column(modifier = Modifier
                .background(surfaceColor(), shape = RoundedCornerShape(24.dp))
                .width(210.dp).height(268.dp).padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The border sits outside the 16dp padding around a 24dp box, giving a 56dp
                // outlined badge.
                Text(
                    text = it.step.toString(),
                    color = onSurfaceColor(),
                    style = H5Font(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.border(
                        2.dp,
                        onSurfaceBorderColor(),
                        RoundedCornerShape(16.dp),
                    ).padding(16.dp).size(24.dp),
                )
                // The weighted spacer absorbs the leftover height, so the body text sits at the
                // bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = it.text, color = onSurfaceColor(), style = BodyFont(),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        Spacer(Modifier.width(spacerWidth))
    }
}

@Preview(showBackground = true)
@Composable
private fun HowToPlaySectionPreview() {
    LucraTheme {
        // The longer fourth and fifth texts check how wrapped text fits within the fixed card
        // height.
        HowToPlaySection(
            instructions = listOf(TournamentInstructions(1, "This is the first step"),
                TournamentInstructions(2, "This is the second step"),
                TournamentInstructions(3, "This is the third step"),
                TournamentInstructions(4,
                    "This is the fourth step. Join an Acme tournament then " +
                            "you're ready for the next step."),
                TournamentInstructions(5,
                    "This is the fifth step. This step need more content to taste final results.")),
        )
    }
}
