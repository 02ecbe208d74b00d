/*
 * Draws a full-width column header that hosts the caller's slot content, picking its background
 * from the style guide. A null style guide gives a painted image background; otherwise a solid
 * secondary color fills it.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.provideStyleGuide

@Composable
fun RenderHeaderLayout(
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    slot: @Composable () -> Unit,
) {
    // Without a style guide the header falls back to the bundled background image
    val headerModifier = if (lucraStyleGuide == null) {
        // FillBounds stretches the image to the header's width and height without keeping its
        // aspect ratio, so it can distort as the slot's height changes.
        Modifier
            .fillMaxWidth()
            .paint(
                painter = painterResource(id = LucraBackground.contestCardPlayerBackground),
                contentScale = ContentScale.FillBounds,
            )
    } else {
        Modifier
            .fillMaxWidth()
            .background(lucraStyleGuide.getColor(ColorType.SECONDARY))
    }

    // No height is set, so the slot content alone decides how tall the header is, and its children
    // stack vertically.
    Column(modifier = headerModifier) { slot() }
}
