/*
 * Shows a full-screen loading state: a loading icon above a "Loading..." caption, centered both
 * vertically and horizontally.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
fun LoadingScreenContent() {
    // The column fills the whole screen so that the centered arrangement places the icon and
    // caption in the middle of the screen, not at the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bottom padding keeps 16dp of space between the icon and the caption below it.
        LoadingIcon(
            modifier = Modifier
                .padding(bottom = 16.dp)
        )
        Text(
            text = "Loading...",
            style = h2Font(),
            color = onSurfaceColor()
        )
    }
}

/**
 * The preview wraps the content in the design-system theme so that the font and color helpers have
 * theme values when rendered in the IDE.
 */
@Preview
@Composable
private fun LoadingScreenContentPreview() {
    LucraTheme {
        LoadingScreenContent()
    }
}
