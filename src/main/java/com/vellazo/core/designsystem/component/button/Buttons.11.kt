/*
 * Declares a quick-action card composable and previews for several button composables.
 * QuickActionCard stacks a stretched background image, an optional alert badge and a label inside
 * one clickable fixed-size box. Each preview renders one button with sample text, icons and colors
 * so it appears in the IDE preview pane.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.medium_Purple
import com.vellazo.core.designsystem.theme.white
import com.vellazo.data.model.CardType

/**
 * The default background painter is resolved during composition, so callers can omit it. Only
 * onClick reacts to input, and the whole card area is the touch target.
 */
@Composable
fun QuickActionCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: String = "Add\nFunds",
    attentionNeeded: Boolean = false,
    backgroundImage: Painter = painterResource(
        id = LucraBackground.HomeAddFunds
    ),
) {
    // The size comes after the caller's modifier, so a size the caller already set takes
    // precedence over 120 by 132 dp. Clickable follows size, so the touch area matches the card.
    Box(modifier = modifier
        .size(width = 120.dp, height = 132.dp)
        .clickable { onClick() }) {

        // FillBounds stretches the image to the box without keeping its aspect ratio. A null
        // description marks it as decorative.
        Image(
            painter = backgroundImage,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        // The badge appears only when attentionNeeded is true. It is 26 dp, inset 8 dp from the
        // top-end corner.
        if (attentionNeeded) {
            Image(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .size(26.dp)
                    .align(Alignment.TopEnd)
            )
        }

        // The text is declared last so it draws above both images. The default label holds a
        // newline, so it renders on two lines.
        Text(
            text = text,
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.BottomStart),
            textAlign = TextAlign.Start,
            style = h2Font()
        )
    }
}

@Preview
@Composable
private fun LucraFlatButtonPreview() {
    LucraFlatButton(
        text = "Testing Button",
        color = white,
        onClick = {}
    )
}

@Preview
@Composable
private fun LucraTextButtonPreview() {
    LucraTextButton(
        text = "Testing Button",
        rightIcon = painterResource(id = LucraIcons.rightArrow),
        leftIcon = painterResource(id = LucraIcons.google),
        onClick = {}
    )
}

@Preview
@Composable
private fun LucraOutlinedButtonPreview() {
    LucraOutlinedButton(
        text = "Testing Button",
        color = white,
        onClick = {}
    )
}

@Preview
@Composable
private fun LucraLeftImageTextButtonPreview() {
    val modifier = Modifier.fillMaxWidth()

    // The sample number's first character, '4', becomes the string "4" used to pick the card icon.
    val leadingIcon = painterResource(
        id = LucraIcons.findCardIconByFirstDigit(
            "4421211".first().toString()
        )
    )

    val trailingIcon = painterResource(id = LucraIcons.rightArrow)

    // The label joins the card type's name and the digits "1234" with " - ".
    val text = "${CardType.Visa.cardName} - ${"1234"}"

    // Only the container color is set here, so the other button colors keep their defaults.
    val colors = LucraButtonDefaults.textButtonColors(
        containerColor = medium_Purple
    )

    LucraLeftImageTextButton(
        modifier = modifier,
        mainImage = leadingIcon,
        rightIcon = trailingIcon,
        colors = colors,
        text = text,
        onClick = { }
    )
}

@Preview
@Composable
private fun ListButtonPreview() {
    ListButton(
        title = "Add Credit/Debit Card",
        subTitle = "Visa, Discover, American Express",
        onClick = { },
        mainIcon = painterResource(id = LucraIcons.creditCardIcon),
        rightIcon = painterResource(id = LucraIcons.rightArrow)
    )
}
