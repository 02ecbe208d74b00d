/*
 * Supplies Compose text helpers built on Material3 Text: a pass-through that upper-cases its
 * string, a padded text inside a filled and outlined box, and a text that shrinks to fit.
 * AutoResizeText keeps its current size and a draw flag in state that is remembered per text and
 * FontSizeRange. Each layout that overflows lowers the size by one step, which recomposes and lays
 * the text out again, until it fits or reaches the minimum. FontSizeRange checks its bounds when
 * it is built, so the shrink loop always moves down and stops at min.
 */
package com.vellazo.core.designsystem.component.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A [Text] that shows [text] in upper case.
 */
@Composable
fun TextAllCaps(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Kotlin's uppercase() ignores the device locale, so the casing does not change with the
    // user's language; every other argument is passed through unchanged.
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        textAlign = textAlign,
        textDecoration = textDecoration,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * [text] in [fontStyle] inside a box of [backgroundColor] outlined with [borderColor] in [shape].
 */
@Composable
fun TextInBorderedBox(
    text: String,
    fontStyle: TextStyle,
    borderColor: Color,
    backgroundColor: Color,
    shape: Shape,
    modifier: Modifier = Modifier,
    horizontal: Dp = 8.dp,
    vertical: Dp = 4.dp,
) {
    // Order matters here: background and border are applied before padding, so both cover the
    // padded area and the text sits inset inside the outline.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = shape)
            .border(width = 1.dp, color = borderColor, shape = shape)
            .padding(horizontal = horizontal, vertical = vertical)
    ) {
        // No color is passed, so the text color comes from fontStyle, or from the ambient content
        // color when the style leaves it unspecified.
        Text(text = text, style = fontStyle)
    }
}

/**
 * The font sizes [AutoResizeText] may use: it starts at [max] and steps down by [step] while the
 * text overflows, never below [min].
 */
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp,
) {
    /**
     * require throws IllegalArgumentException at construction. For example, min 12.sp, max 20.sp
     * and the default step pass, while a step of 0.sp fails.
     */
    init {
        require(min <= max) { "min should be less than or equal to max, $this" }
        // A positive step is what makes each overflowing layout pick a smaller size, so the shrink
        // loop always ends.
        require(step.value > 0) { "step should be greater than 0, $this" }
    }
}

/**
 * A [Text] that shrinks its font size within [fontSizeRange] until it fits its bounds. The text is
 * not drawn while a size that overflows is being measured.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // The size is held as a plain sp number. A new text or range resets it to max and hides the
    // text again.
    var fontSizeValue by remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max.value) }
    // While this is false the text is measured but not drawn, so the oversized sizes tried along
    // the way are never shown.
    var readyToDraw by remember(text, fontSizeRange) { mutableStateOf(false) }

    // fontSize overrides any size in style, so the size chosen by the loop always wins.
    Text(
        text = text,
        color = color,
        maxLines = maxLines,
        fontStyle = fontStyle,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        style = style,
        fontSize = fontSizeValue.sp,
        onTextLayout = {
            if (it.didOverflowHeight || it.didOverflowWidth) {
                // Trace with max 20, step 3 and min 12, overflowing each time: 20 gives 17, then
                // 14, then 11, which is at or below min and snaps to 12.
                val nextFontSizeValue = fontSizeValue - fontSizeRange.step.value
                // Reaching min ends the loop and draws the text even if it still overflows,
                // because there is no smaller size left to try.
                if (nextFontSizeValue <= fontSizeRange.min.value) {
                    fontSizeValue = fontSizeRange.min.value
                    readyToDraw = true
                } else {
                    fontSizeValue = nextFontSizeValue
                }
            } else {
                // The draw flag stays true until text or range changes. If the bounds later
                // shrink, the steps down after that are drawn as they happen.
                readyToDraw = true
            }
        },
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
    )
}

/**
 * Which side of the text an icon sits on.
 */
enum class IconPosition {
    START,
    END,
}
