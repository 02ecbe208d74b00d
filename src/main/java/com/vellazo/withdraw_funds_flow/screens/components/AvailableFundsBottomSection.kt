/*
 * Renders a full-width, inverse-colored footer that shows an "AVAILABLE FUNDS" caption over the
 * balance and a small info icon whose taps go to onInfoClick. The balance is formatted, prefixed
 * with a dollar sign and handed to ShimmeringAmount. While isLoading is true, ShimmeringAmount
 * hides the number behind a shimmer but still lays it out. A preview renders the section with a
 * fixed balance, not loading.
 */
package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.roundTwoDecimalStringFormatted
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H2Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundInverseColor
import com.vellazo.core.designsystem.theme.onBackgroundInverseColor

@Composable
fun AvailableFundsBottomSection(
    availableBalance: Double,
    isLoading: Boolean,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before background, so any padding it carries sits outside
    // the colored area. The preview's 16dp padding therefore shows as an uncolored margin.
    Column(
        modifier = modifier
            .background(backgroundInverseColor())
            .padding(top = 18.dp, bottom = 44.dp)
            .fillMaxWidth()
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier,
            text = "AVAILABLE FUNDS",
            style = CaptionFont(),
            textAlign = TextAlign.Center,
            color = onBackgroundInverseColor()
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // In "$${...}" the first dollar sign is a literal character, and the second opens the
            // template. The digits come from roundTwoDecimalStringFormatted. The text is built
            // even while loading, so the value is only hidden, not skipped.
            ShimmeringAmount(
                text = "$${availableBalance.roundTwoDecimalStringFormatted()}",
                isLoading = isLoading,
                style = H2Font(),
                color = onBackgroundInverseColor()
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Size is applied before clickable, so the tap target is just the 16dp icon. With
            // contentDescription set to null, the icon carries no spoken label.
            Icon(
                modifier = Modifier.size(16.dp).clickable { onInfoClick() },
                painter = painterResource(LucraIcons.infoIcon),
                contentDescription = null,
                tint = onBackgroundInverseColor()
            )
        }

    }
}


/**
 * The brush comes from shimmerBrush(isLoading), so what the background draws once loading ends is
 * decided there, not here.
 */
@Composable
fun ShimmeringAmount(text: String, isLoading: Boolean, style: TextStyle, color: Color) {
    // While loading, the text is made transparent so only the shimmer shows
    Text(
        text = text,
        style = style,
        modifier = Modifier.background(brush = shimmerBrush(isLoading)),
        color = if (isLoading) Color.Transparent else color
    )
}

@Preview(showBackground = true)
@Composable
private fun AvailableFundsBottomSectionPreview() {
    // LucraTheme wraps the section so that the theme-derived colors and fonts can resolve in the
    // preview.
    LucraTheme {
        AvailableFundsBottomSection(
            availableBalance = 123.45,
            isLoading = false,
            onInfoClick = {  },
            modifier = Modifier.padding(16.dp)
        )
    }
}
