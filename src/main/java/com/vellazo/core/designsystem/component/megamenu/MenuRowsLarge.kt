/*
 * Draws a vertical list of large, tappable menu rows, each an icon-and-text line followed by a
 * divider, coloured from an optional style guide. MenuRowsLarge walks the items in order, and the
 * preview feeds it three sample items with no-op click handlers.
 */
package com.vellazo.core.designsystem.component.megamenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.text.TextWithIcon
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Bright_Purple
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h2Font

/**
 * Each item becomes its own Column placed straight into the caller's layout, so the caller
 * supplies the container; an empty list draws nothing.
 */
@Composable
fun MenuRowsLarge(items: List<MenuItemLarge>, styleGuide: LucraStyleGuide? = null) {
    items.forEachIndexed { index, item ->
        val onClick = remember(item) { { item.onClick() } }
        // The whole row is clickable, including the space around the divider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
        ) {
            // Only rows after the first get top spacing
            val modifier = if (index == 0) Modifier else Modifier.padding(top = 18.dp)

            // The text uses the style guide's ON_BACKGROUND colour, or white when no style guide
            // is passed.
            TextWithIcon(
                modifier = modifier,
                icon = item.icon,
                iconContentDescription = item.contentDescription,
                text = item.text,
                iconSize = 18.dp,
                textStyle = h2Font(),
                textColor = styleGuide?.let { it.getColor(ColorType.ON_BACKGROUND) } ?: Color.White,
                iconPadding = 10.dp
            )

            // With no style guide the divider falls back to Bright_Purple, unlike the text's
            // white; with one, text and divider share a colour.
            Divider(
                modifier = Modifier.padding(top = 18.dp),
                color = styleGuide?.let { it.getColor(ColorType.ON_BACKGROUND) } ?: Bright_Purple
            )
        }
    }
}

/**
 * Passes no style guide, so the rows render white text over Bright_Purple dividers.
 */
@Composable
private fun MenuRowsLargePreview() {
    Column(modifier = Modifier) {
        MenuRowsLarge(
            listOf(
                MenuItemLarge(
                    "Title 1",
                    LucraIcons.avatarIcon,
                    "desc",
                    remember { {} }),
                MenuItemLarge(
                    "Title 2",
                    LucraIcons.editIcon,
                    "desc",
                    remember { {} }),
                MenuItemLarge(
                    "Title 3",
                    LucraIcons.creditCardIcon,
                    "desc",
                    remember { {} }),
            )
        )
    }
}
