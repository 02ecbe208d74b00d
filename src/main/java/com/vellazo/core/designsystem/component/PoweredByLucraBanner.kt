/*
 * Draws the powered-by logo as an image tinted with the theme's on-background color at 75% alpha,
 * so it follows light and dark themes; its size and placement come entirely from the caller's
 * modifier.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.onBackgroundColor

@Composable
fun PoweredByLucraBanner(modifier: Modifier) {
    Image(
        painter = painterResource(LucraIcons.poweredByLucraColored),
        contentDescription = "lucra logo",
        modifier = modifier,
        colorFilter = ColorFilter.tint(
            onBackgroundColor().copy(alpha = 0.75f)
        )
    )
}
