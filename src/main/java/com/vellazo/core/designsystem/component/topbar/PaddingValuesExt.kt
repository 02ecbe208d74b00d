package com.vellazo.core.designsystem.component.topbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Returns a new [PaddingValues] with the additional inset [start], [top], [end] and [bottom]. */
@Composable
fun PaddingValues.plusInset(
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp
): PaddingValues {
    // Start and end are resolved against the current layout direction, so in right-to-left layouts
    // the added start inset lands on the right edge.
    val layoutDirection = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(layoutDirection) + start,
        top = calculateTopPadding() + top,
        end = calculateEndPadding(layoutDirection) + end,
        bottom = calculateBottomPadding() + bottom
    )
}

/**
 * Returns a new [PaddingValues] with the additional inset [horizontal] and [vertical]. */
@Composable
fun PaddingValues.plusInset(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
): PaddingValues {
    // Horizontal goes to both start and end, vertical to both top and bottom; e.g. horizontal =
    // 8.dp on 16.dp start padding gives 24.dp start.
    return plusInset(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical
    )
}
