/*
 * Draws a full-width column on the theme surface color, with rounded top corners and transparent
 * side margins, that grows to at least the caller's minimum height and centers its children
 * horizontally.
 */
package com.vellazo.core.designsystem.component.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.surfaceColor

internal val OnboardingPanelContentInset = 15.dp
/**
 * Applied on each side, so the colored area is 38.dp narrower than the space it is given.
 */
private val PanelHorizontalMargin = 19.dp
private val PanelTopCornerRadius = 20.dp

/**
 * Onboarding bottom panel: surface color, top rounded corners, horizontal margin.
 *
 * Centralizes padding, corner radius and minimum height so callers only
 * provide the inner content.
 */
@Composable
fun OnboardingSurfacePanel(
    minHeight: Dp,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes before background, so the margins stay uncolored; on a 360.dp-wide screen the
    // surface is 322.dp wide. The caller's modifier is applied first, outside all of these.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = PanelHorizontalMargin)
            .heightIn(min = minHeight)
            .background(
                color = surfaceColor(),
                shape = RoundedCornerShape(
                    topStart = PanelTopCornerRadius,
                    topEnd = PanelTopCornerRadius,
                ),
            ),
        content = content,
    )
}
