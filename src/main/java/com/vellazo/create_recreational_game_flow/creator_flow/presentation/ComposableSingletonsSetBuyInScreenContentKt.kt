/*
 * Defines a composable slider thumb that takes the SliderState but draws the same image whatever
 * its value. The clip and the border share an 8dp corner radius, so the white background and the
 * faint outline line up.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

// Slider thumb: a rounded white box with two vertical grip lines
internal val lambda1471033621: @Composable (SliderState) -> Unit = {
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = Color.LightGray.copy(alpha = 0.4f),
                shape = RoundedCornerShape(8.dp),
            ).background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // contentAlignment centers this 24dp canvas in the 44dp box, leaving 10dp on each side.
        Canvas(modifier = Modifier.size(24.dp)) {
            // Dividing the width into thirds places the two lines at one and two thirds: at 1x
            // density, x = 8 and 16.
            val thirdWidth = size.width / 3
            val lineHeight = size.height * 0.6f
            // Each line covers 60% of the height, and this offset leaves 20% above and 20% below
            // it.
            val topY = (size.height - lineHeight) / 2
            for (i in 0..1) {
                val x = thirdWidth + (thirdWidth * i)
                // strokeWidth is given in pixels, not dp.
                drawLine(
                    color = Color.LightGray,
                    start = Offset(x, topY),
                    end = Offset(x, topY + lineHeight),
                    strokeWidth = 5f,
                    cap = StrokeCap.Round,
                )
            }
        }
    }
}
