/*
 * Draws a short message row on a rounded surface, led by an icon that the style chooses. One when
 * expression turns the style into an icon and tint pair, which the Image then uses. The text
 * always uses the same theme colour and font, whatever the style.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.normal
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.tertiaryColor

/** Info shows the info icon in the primary colour, Warning the warning icon in the tertiary colour. */
enum class ActionableMessageStyle { Info, Warning }

/**
 * A one-line message on a rounded surface with the icon of its style in front.
 */
@Composable
fun ActionableMessage(
    text: String,
    actionMessageStyle: ActionableMessageStyle,
    modifier: Modifier = Modifier,
) {
    // The when is exhaustive over the enum, so adding a style fails to compile here until it is
    // given an icon and tint.
    val (icon, tint) = when (actionMessageStyle) {
        ActionableMessageStyle.Info -> LucraIcons.infoIcon to primaryColor()
        ActionableMessageStyle.Warning -> LucraIcons.warningIcon to tertiaryColor()
    }
    // Background comes before padding, so the 12 dp rounded fill also covers the 12 by 10 dp
    // inset. spacedBy(8.dp) leaves 8 dp between icon and text.
    Row(
        modifier = modifier
            .background(surfaceColor(), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so its content description is null. The tint filter replaces the
        // drawable's own colours with the style's colour.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(tint)
        )
        // Only the icon changes with the style; the text stays onSurfaceColor in the small body
        // font.
        Text(text = text, color = onSurfaceColor(), style = BodySmallFont().normal())
    }
}
