/*
 * Paints a translucent green circle with a radial gradient behind a composable's content.
 */
package com.vellazo.core.designsystem.minigames

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Soft green radial glow drawn behind the content.
 */
fun Modifier.minigamesMoneyGlow(): Modifier =
    drawBehind {
        // The radius is 0.75 of the larger side, so a 200×100 element gets a 150 px circle that
        // can reach past its bounds.
        drawCircle(
            brush =
                Brush.radialGradient(
                    colors =
                        listOf(
                            MoneyGlowGreen.copy(alpha = 0.35f),
                            Color.Transparent,
                        ),
                ),
            radius = size.maxDimension * 0.75f,
        )
    }

/**
 * The base colour is opaque, and copy adds the 0.35 alpha.
 */
private val MoneyGlowGreen = Color(0xFF4ADE80)
