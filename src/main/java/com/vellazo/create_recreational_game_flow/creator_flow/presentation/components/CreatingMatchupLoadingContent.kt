/*
 * Renders a full-width, padded column that centers a loading icon above the fixed label "Creating
 * Matchup...". Any change in its size is animated with a spring. It takes no parameters or state,
 * so callers only choose when to show it.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
fun CreatingMatchupLoadingContent() {
    // animateContentSize comes after padding, so the 24 dp inset stays fixed while the inner area
    // resizes with a slightly bouncy spring instead of jumping.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMedium,
                ),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The 16 dp bottom padding keeps the icon apart from the label below it.
        LoadingIcon(
            modifier = Modifier.padding(bottom = 16.dp),
        )

        Text(
            text = "Creating Matchup...",
            style = H5Font(),
            color = onSurfaceColor(),
        )
    }
}
