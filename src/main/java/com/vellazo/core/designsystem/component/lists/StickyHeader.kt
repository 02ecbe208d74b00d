/*
 * Draws a full-width section header that shows its title through TextAllCaps, centred, in the h3
 * font and on-background colour, plus a themed preview.
 */
package com.vellazo.core.designsystem.component.lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.onBackgroundColor

@Composable
fun StickyHeader(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then fillMaxWidth and wrapContentHeight, so the row spans
    // the full width and its height follows the text.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The text fills the row, so TextAlign.Center centres the title across the whole header,
        // and the row's Start arrangement does not move it.
        TextAllCaps(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = onBackgroundColor(),
            style = h3Font(),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun StickyHeaderPreview() {
    // The preview is wrapped in LucraTheme so the header renders inside the app theme.
    LucraTheme {
        StickyHeader(title = "Around you")
    }
}
