/*
 * Draws a pill-shaped spread control with three parts: a minus tap area, a central "Spread:" label
 * beside the current amount, and a plus tap area. The composable owns no state. Each tap just
 * calls the matching callback, so the caller must hold the spread value and send the new text back
 * in through spreadText. The amount text color comes from an optional style guide, with a fixed
 * fallback when none is supplied.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.light_Purple
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.white

/**
 * Any of the three callbacks can fire on any recomposition. lucraStyleGuide defaults to
 * provideStyleGuide(), and a null value there sends the amount text to the white fallback.
 */
@Composable
fun SpreadButton(
    modifier: Modifier = Modifier,
    onPlusClicked: () -> Unit,
    onMinusClicked: () -> Unit,
    onSpreadAmountClicked: () -> Unit,
    spreadText: String,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) {
    // RoundedCornerShape(50) is in percent, so the 40dp-tall background becomes a full pill at 65%
    // of the secondary color's alpha. The children's weights of 1, 2 and 1 split the width in
    // quarters. For example, a 400dp row gives 100dp to minus, 200dp to the center and 100dp to
    // plus.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = secondaryColor().copy(alpha = 0.65f), shape = RoundedCornerShape(50)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The clip comes before clickable, so the ripple is drawn inside a shape rounded only on
        // its left corners, matching the pill's left end. Each side remembers its own interaction
        // source.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(shape = RoundedCornerShape(topStartPercent = 50, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 50))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 40.dp),
                    onClick = { onMinusClicked() }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = LucraIcons.minus),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = onSecondaryColor()
            )
        }
        // The background comes before weight here, so this section paints its own fully rounded
        // pill on top of the outer one. It fills the middle half of the width.
        Row(
            modifier = Modifier
                .background(
                    color = secondaryColor(light_Purple),
                    shape = RoundedCornerShape(50)
                )
                .weight(2f)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This fixed label is not clickable. The 2dp end padding separates it from the amount.
            Text(
                modifier = Modifier.padding(end = 2.dp),
                text = "Spread:",
                color = onSecondaryColor(),
                style = h7Font()
            )
            // Only the underlined amount text reacts to taps, not the whole middle section. With
            // no style guide it is drawn in white. Otherwise its color is the guide's ON_TERTIARY
            // color, read with false as the second argument.
            Text(
                modifier = Modifier
                    .clickable(
                        onClick = { onSpreadAmountClicked() }
                    ),
                text = spreadText,
                color = if (lucraStyleGuide == null) white else lucraStyleGuide.getColor(ColorType.ON_TERTIARY, false),
                style = h7Font(),
                textDecoration = TextDecoration.Underline
            )
        }
        // This mirrors the minus area, with rounding on the right corners only so its ripple fits
        // the pill's right end.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(shape = RoundedCornerShape(topStartPercent = 0, topEndPercent = 50, bottomEndPercent = 50, bottomStartPercent = 0))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 40.dp),
                    onClick = { onPlusClicked() }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = LucraIcons.plus),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = onSecondaryColor()
            )
        }
    }
}

/**
 * The preview passes no-op callbacks and the sample text "1.0". It relies on the default
 * provideStyleGuide() for the amount color.
 */
@Composable
@Preview
fun SpreadButtonPreview() {
    SpreadButton(
        onPlusClicked = {},
        onMinusClicked = {},
        onSpreadAmountClicked = {},
        spreadText = "1.0"
    )
}
