package com.vellazo.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.Dark_Background_Gradient_Primary
import com.vellazo.core.designsystem.theme.LocalBackgroundTheme
import com.vellazo.core.designsystem.theme.LocalGradientColors
import com.vellazo.core.designsystem.theme.backgroundColor

/**
 * Fills the available space with the theme's background color and tonal elevation, then draws
 * [content] on it.
 */
@Composable
fun LucraBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val theme = LocalBackgroundTheme.current
    Surface(
        color = theme.color.takeOrElse { backgroundColor() },
        tonalElevation = if (theme.tonalElevation == Dp.Unspecified) 0.dp else theme.tonalElevation,
        modifier = modifier.fillMaxSize(),
    ) {
        content()
    }
}

/**
 * Fills the available space with a top-to-bottom gradient from [startColor] to [endColor], then
 * draws [content] on it.
 */
@Composable
fun LucraGradientBackground(
    modifier: Modifier = Modifier,
    startColor: Color = LocalGradientColors.current.top.takeOrElse { Dark_Background_Gradient_Primary },
    endColor: Color = LocalGradientColors.current.bottom.takeOrElse { backgroundColor() },
    content: @Composable () -> Unit,
) {
    Box(modifier.fillMaxSize().background(Brush.verticalGradient(listOf(startColor, endColor)))) {
        content()
    }
}
