/*
 * Draws a small completion badge: a check icon centered in a circle filled with the success color
 * at 40% opacity. Callers can size the circle and the icon separately. With the defaults, the 12dp
 * icon takes half the width of the 24dp circle.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.success_Light

@Composable
fun AutomatedGameCheck(
    modifier: Modifier = Modifier,
    containerSize: Dp = 24.dp,
    iconSize: Dp = 12.dp
) {
    Box(
        modifier = modifier
            .size(containerSize)
            .background(
                color = success_Light.copy(alpha = .4f),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The content description "Complete" is the text accessibility services read out for this
        // badge.
        Image(
            painter = painterResource(LucraIcons.gameCheck),
            contentDescription = "Complete",
            modifier = Modifier.size(iconSize)
        )
    }
}
