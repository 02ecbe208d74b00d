/*
 * Renders a title as one full-width Text, styled from the design system's H3 font with medium
 * weight and coloured through onBackgroundColor.
 */
package com.vellazo.achievements.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

/**
 * A full-width section title with vertical padding.
 */
@Composable
fun SectionHeader(title: String, modifier: Modifier = Modifier) {
    // Only the weight is overridden, so every other attribute stays as H3Font returns it.
    val headerStyle = H3Font().copy(fontWeight = FontWeight.Medium)

    // The caller's modifier comes first, so full width and 8 dp top and bottom padding are added
    // after anything it already sets.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        text = title,
        style = headerStyle,
        color = onBackgroundColor(white),
    )
}
