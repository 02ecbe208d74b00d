/*
 * Renders a centered invitee message for a waiting screen: a headline from mainText, then a line
 * built from subText and sometimes a highlighted creatorName. The flags matchupStarted and
 * isManual set the space under the headline, where the name goes and whether a closing period is
 * added.
 */
package com.vellazo.recreational_game_detail.presentation.component.waiting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.primaryColor

@Composable
fun OpenWaitingScreenInviteeAffordance(
    mainText: String,
    subText: String,
    creatorName: String?,
    matchupStarted: Boolean,
    isManual: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Manual mode doubles the gap below the headline, 32dp instead of 16dp.
        Text(
            modifier = Modifier.padding(bottom = if (isManual) 32.dp else 16.dp),
            text = mainText,
            color = onBackgroundColor(),
            style = H4Font(),
            textAlign = TextAlign.Center
        )
        val annotatedString = buildAnnotatedString {
            // When the matchup has started, the name leads the sentence: creatorName "Jordan" and
            // subText "joined" give "Jordan joined", with only "Jordan" in the primary color and
            // no period.
            if (matchupStarted) {
                withStyle(SpanStyle(color = primaryColor())) {
                    append(creatorName)
                }
                append(" $subText")
            } else {
                // Otherwise the name is appended only in manual mode, so subText "Waiting for"
                // gives "Waiting for Jordan." when manual and "Waiting for." when not.
                append(subText)
                if (isManual) {
                    append(" ")
                    withStyle(SpanStyle(color = primaryColor())) {
                        append(creatorName)
                    }
                }
                append(".")
            }
        }
        // This color covers only the spans without their own style, so the highlighted name keeps
        // the primary color.
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = annotatedString,
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            style = H6Font()
        )
    }
}

/**
 * The preview shows the started, non-manual case.
 */
@Preview
@Composable
private fun OpenWaitingScreenInviteeAffordancePreview() {
    LucraTheme {
        OpenWaitingScreenInviteeAffordance(
            mainText = "Queued up!",
            subText = "We'll find you a great opponent. We will notify you when the matchup is ready.",
            creatorName = "Jordan",
            matchupStarted = true,
            isManual = false
        )
    }
}
