/*
 * Lays out a full-width box whose centred row holds an optional icon and a caps text label. The
 * label's style lives in remembered state that its own layout callback rewrites, so the text keeps
 * recomposing smaller until it fits.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.text.TextAllCaps

// Content of the outlined button that centres an optional icon beside a caps
// text label, shrinking the text by 10% each time it overflows its width.
@Composable
private fun LucraImageAndTextInCenterButtonContent(
    painter: Painter? = null,
    text: String,
    colors: ButtonColors,
    modifier: Modifier,
    textDecoration: TextDecoration? = null,
    softwrap: Boolean,
    style: TextStyle,
) = Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
) {
    // Wrapping the row's width lets the box centre the icon and text together; the 8dp gap only
    // appears between children, so there is no gap without an icon.
    Row(
        modifier = Modifier.wrapContentWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The caller's modifier goes to the icon, not the text.
        painter?.let {
            Icon(
                painter = it,
                contentDescription = "",
                modifier = modifier.align(Alignment.CenterVertically),
                tint = colors.contentColor,
            )
        }
        // Seeded once from style, so later style arguments are ignored while this stays composed,
        // and any shrink persists.
        var textStyle by remember { mutableStateOf(style) }
        // Each overflowing layout writes a smaller style, which triggers another layout: 20sp
        // becomes 18sp, then 16.2sp, stopping once the width no longer overflows.
        TextAllCaps(
            text = text,
            color = colors.contentColor,
            textAlign = TextAlign.Center,
            softWrap = softwrap,
            textDecoration = textDecoration,
            modifier = Modifier.align(Alignment.CenterVertically),
            onTextLayout = { if (it.didOverflowWidth) textStyle = textStyle.copy(fontSize = textStyle.fontSize * 0.9f) },
            style = textStyle,
        )
    }
}
