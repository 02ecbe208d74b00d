/*
 * Shows a full-screen error state: a warning icon sits above the error message, and both are
 * tinted with the theme's on-surface color. The preview renders it inside LucraTheme with a sample
 * message.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
fun ErrorScreenContent(errorMessage: String) {
    // fillMaxSize with Center arrangement and alignment places the icon and text in the middle of
    // whatever space the parent gives. The 16dp horizontal padding keeps wrapped messages away
    // from the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding comes after size, so it sits inside the 48dp box. The icon is drawn
        // in the top 48x32 area, and the empty 16dp strip is the gap above the text.
        Image(
            painter = painterResource(LucraIcons.appWarningBlocked),
            contentDescription = "Error",
            modifier = Modifier
                .size(48.dp)
                .padding(bottom = 16.dp),
            colorFilter = ColorFilter.tint(onSurfaceColor())
        )
        // Center alignment matters when a long message wraps onto several lines.
        Text(
            text = errorMessage,
            color = onSurfaceColor(),
            style = h2Font(),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun ErrorScreenContentPreview() {
    LucraTheme {
        ErrorScreenContent(
            errorMessage = "Something went wrong. Please try again later."
        )
    }
}
