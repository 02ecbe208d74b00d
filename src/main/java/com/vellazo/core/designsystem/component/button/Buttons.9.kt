/*
 * Draws a full-width, rounded, clickable branded card with a tinted banner image above a caption
 * title and an optional trailing icon, plus a preview that toggles a check button's selected
 * state. BrandedButton takes all colors and painters from its caller, so it holds no state of its
 * own. The preview keeps its flag in remembered state and flips it in onClick.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor

@Preview
@Composable
private fun OutlinedButtonWithCheckPreview() {
    // The flag lives in remembered state so each click re-composes the preview with the opposite
    // isSelected value, false then true then false.
    val isClicked = remember { mutableStateOf(false) }
    OutlinedButtonWithCheck(
        unselectedText = "Select Payout",
        selectedText = "Payout Selected!",
        selectedIconColor = primaryColor(),
        borderColor = onBackgroundColor(),
        selectedBackgroundColor = backgroundColor(),
        unselectedIconColor = onBackgroundColor(),
        textStyle = LucraFont.h13.textStyle.copy(color = onBackgroundColor()),
        isSelected = isClicked.value,
        modifier = Modifier.padding(vertical = 16.dp),
        onClick = {
            isClicked.value = !isClicked.value
        }
    )
}

@Composable
fun BrandedButton(
    title: String,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    banner: Painter,
    modifier: Modifier = Modifier,
    rightIcon: Painter? = null,
) {
    // Background is applied before clickable and padding, so both the rounded fill and the click
    // area include the 16dp inner padding. Any caller modifier comes first in the chain and wraps
    // the whole card.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .clickable { onClick() }
            .padding(16.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // The banner is tinted with textColor so it matches the title. Its weight of 1f
                // gives it whatever column height the caption leaves, while its width stays fixed
                // at 100dp.
                Image(
                    painter = banner,
                    colorFilter = ColorFilter.tint(textColor),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null,
                    modifier = Modifier
                        .width(100.dp)
                        .weight(1f)
                )
                Text(text = title, color = textColor, style = CaptionFont())
            }
            // This weighted spacer takes the row's free width, pushing the icon to the trailing
            // edge whatever the title's length.
            Spacer(Modifier.weight(1f))
            // With no rightIcon, nothing follows the spacer, and the row holds only the banner and
            // title column.
            if (rightIcon != null) {
                Icon(
                    painter = rightIcon,
                    modifier = Modifier.size(18.dp),
                    tint = textColor,
                    contentDescription = "page select icon"
                )
            }
        }
    }
}
