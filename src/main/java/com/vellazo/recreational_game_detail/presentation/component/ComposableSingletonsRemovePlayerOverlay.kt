/*
 * Provides one input-free block, run as AnimatedVisibility content, that draws a 180 dp full-width
 * dark band with a centred white trash icon and label.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons

// Overlay content shown while the remove player action is visible.
object ComposableSingletonsRemovePlayerOverlayKt {
    /**
     * Nothing inside reads the AnimatedVisibilityScope receiver, so how the overlay appears and
     * leaves depends only on the host's transitions. The four evenly spaced gradient stops drop
     * alpha from 0.9 to 0.7, then 0.5, then 0, so the band is darkest at the top and blends into
     * the content below at its bottom edge.
     */
    internal val `lambda$1721783141`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.9f),
                            Color.Black.copy(alpha = 0.7f),
                            Color.Black.copy(alpha = 0.5f),
                            Color.Transparent
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The Box's Center alignment puts this column in the middle of the band, and the
            // column centres the icon and label on one axis.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 48 dp icon has its own content description for accessibility.
                Icon(
                    painter = painterResource(LucraIcons.trash),
                    contentDescription = "Remove player",
                    modifier = Modifier.size(48.dp),
                    tint = Color.White
                )
                // 8 dp of top padding separates the label from the icon.
                Text(
                    text = "Remove player",
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.White,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
