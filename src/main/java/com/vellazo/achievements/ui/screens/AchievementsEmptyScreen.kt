/*
 * Shows the placeholder for an achievements list with no entries: a tinted achievement icon above
 * a bold title and a body text, all centered horizontally. Two weighted spacers place this block a
 * little above the vertical middle of the available height. A preview renders the screen inside
 * LucraTheme.
 */
package com.vellazo.achievements.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.achievements.R
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.white

@Composable
fun AchievementsEmptyScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then fillMaxSize, so the spacer weights have the full
    // height to divide.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weights 0.4 and 0.6 split the height the content leaves free; with 1000dp free, 400dp go
        // above and 600dp below, lifting the block above center.
        Spacer(modifier = Modifier.weight(0.4f))
        // The 30dp gap separates the icon from the text group, and the 28dp side padding keeps
        // wrapped lines away from the screen edges.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(30.dp),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp),
        ) {
            // A null content description makes accessibility services skip this image, leaving the
            // two texts to carry the meaning.
            Image(
                painter = painterResource(LucraIcons.achievement),
                contentDescription = null,
                modifier = Modifier.size(width = 75.dp, height = 79.dp),
                colorFilter = ColorFilter.tint(primaryColor()),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title copies the H5 text style with only the weight changed to bold.
                Text(
                    text = stringResource(R.string.achievements_empty_title),
                    color = onBackgroundColor(white),
                    textAlign = TextAlign.Center,
                    style = LucraFont.H5.textStyle.copy(fontWeight = FontWeight.Bold),
                )
                Text(
                    text = stringResource(R.string.achievements_empty_body),
                    color = onBackgroundColor(white),
                    textAlign = TextAlign.Center,
                    style = LucraFont.Body.textStyle,
                )
            }
        }
        Spacer(modifier = Modifier.weight(0.6f))
    }
}

@Preview
@Composable
private fun AchievementsEmptyScreenPreview() {
    // Renders the screen with its default modifier inside the app theme.
    LucraTheme {
        AchievementsEmptyScreen()
    }
}
