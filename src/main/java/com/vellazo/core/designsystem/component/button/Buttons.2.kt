/*
 * Lays out a text button's label and optional icons inside one full-width Box, so the leading
 * icon, the text and the trailing icon overlap and are each placed by their own Alignment rather
 * than flowing in a row. Icon tints come from the style guide's ON_PRIMARY color, or white when no
 * guide is given. The label's style is held in remembered state that onTextLayout rewrites, so
 * each width overflow triggers another composition and layout pass at a smaller font.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.theme.white
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.getColor

// Content of a text button: an optional leading icon, the label, and an optional
// trailing icon. The label's font shrinks by 10% each time it overflows its width.
@Composable
fun RowScope.LucraTextButtonContent(leadingIcon: Painter?,
                                    allCaps: Boolean,
                                    textAlignment: Alignment,
                                    text: String,
                                    decoration: TextDecoration?,
                                    softWrap: Boolean,
                                    trailingIcon: Painter?,
                                    leadingIconSize: Float,
                                    leadingAlignment: Alignment,
                                    guide: LucraStyleGuide?,
                                    style: TextStyle,
                                    trailingIconSize: Float,
                                    trailingAlignment: Alignment,
                                    trailingTint: Color?
) {
    // Box children stack in call order, so the trailing icon draws over the label and the label
    // over the leading icon wherever their alignments make them meet.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        leadingIcon?.let {
            // The leading icon takes no custom tint: with a guide it uses ON_PRIMARY, and with a
            // null guide it falls back to white.
            val tint = guide?.getColor(ColorType.ON_PRIMARY) ?: white
            Icon(painter = it,
                contentDescription = "",
                modifier = Modifier
                    .size(leadingIconSize.dp)
                    .align(leadingAlignment),
                tint = tint)
        }

        // remember is keyed on style and text, so a new style or label starts again from the
        // given font size.
        var modifiedStyle by remember(style, text) { mutableStateOf(style) }

        // Both branches share the same shrink logic and differ only in whether TextAllCaps or
        // plain Text renders the label.
        if (allCaps) {
            TextAllCaps(text = text, modifier = Modifier
                .align(textAlignment), textDecoration = decoration, softWrap = softWrap, onTextLayout =  { textLayoutResult ->
                if (textLayoutResult.didOverflowWidth) {
                    // Writing this state schedules a recomposition, and the next layout is
                    // measured with the smaller font, so a 20sp label that overflows twice ends at
                    // 20 × 0.9 × 0.9 = 16.2sp. The loop stops on the first layout that no longer
                    // overflows.
                    modifiedStyle =
                        modifiedStyle.copy(fontSize = modifiedStyle.fontSize * 0.9f)
                }
            }, style = modifiedStyle)
        } else {
            Text(text = text,
                modifier = Modifier
                    .align(textAlignment),
                textDecoration = decoration,
                softWrap = softWrap,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.didOverflowWidth) {
                        // This is the same state write as in the all-caps branch, so both paths
                        // shrink the label identically.
                        modifiedStyle =
                            modifiedStyle.copy(fontSize = modifiedStyle.fontSize * 0.9f)
                    }
                },
                style = modifiedStyle)
        }
        trailingIcon?.let {
            // The tint is resolved in order: trailingTint if given, otherwise the guide's
            // ON_PRIMARY, otherwise white.
            val trailingIconColor = trailingTint ?: guide?.getColor(ColorType.ON_PRIMARY) ?: white
            Icon(painter = it,
                contentDescription = "select deposit method icon",
                modifier = Modifier
                    .size(trailingIconSize.dp)
                    .align(trailingAlignment),
                tint = trailingIconColor,
            )
        }
    }
}
