/*
 * Renders a list of small menu entries as tappable lines of text, with a sample composable showing
 * three entries. MenuRowsSmall emits one Text per item in list order, adds 30dp of top padding to
 * each and forwards a tap to that item's onClick. The text uses the style guide's ON_BACKGROUND
 * color when one is passed, otherwise white.
 */
package com.vellazo.core.designsystem.component.megamenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h3Font

@Composable
fun MenuRowsSmall(
    items: List<MenuItemSmall>,
    styleGuide: LucraStyleGuide? = null
) {
    // Texts go straight into the caller's layout with no container, so the caller sets the
    // arrangement; an empty list draws nothing.
    items.forEach { item ->
        Text(
            text = item.text,
            style = h3Font(),
            modifier = Modifier
                .padding(top = 30.dp)
                .clickable {
                    item.onClick()
                },
            color = if (styleGuide == null) Color.White else styleGuide.getColor(
                ColorType.ON_BACKGROUND
            )
        )
    }
}

@Composable
fun MenuRowSmallPreview() {
    // The Column stacks the rows vertically, since MenuRowsSmall adds no layout of its own.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No style guide is passed, so every entry draws in white.
        MenuRowsSmall(
            items = listOf(
                MenuItemSmall(
                    text = "Title 4",
                    onClick = {}
                ),
                MenuItemSmall(
                    text = "Title 5",
                    onClick = {}
                ),
                MenuItemSmall(
                    text = "Title 6",
                    onClick = {}
                )
            )
        )
    }
}
