/*
 * Draws a Material3 button with a transparent container, so only an optional leading icon and
 * small underlined text show, making it read as a text link. The icon and text colours come from
 * onBackgroundColor, each given its own fallback colour. Clicks go straight to the caller's
 * onClick.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Light_Blue
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide

/**
 * Every parameter has a default, so a bare call shows the info icon and placeholder text. Passing
 * icon = null drops both the icon and its spacer. The default onClick is remembered, so the same
 * empty lambda is reused across recompositions.
 */
@Composable
fun LinkButton(
    modifier: Modifier = Modifier,
    icon: Painter? = painterResource(id = LucraIcons.infoIcon),
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    text: String = "This button looks like a link!",
    onClick: () -> Unit = remember { {} }
) {
    val shape = RoundedCornerShape(2.dp)
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent
    )
    Button(
        modifier = modifier,
        onClick = onClick,
        colors = colors,
        shape = shape
    ) {
        // The spacer sits inside let, so the 6dp gap appears only when an icon is drawn and the
        // text otherwise starts flush.
        icon?.let {
            Icon(
                painter = it,
                contentDescription = null,
                tint = onBackgroundColor(nullColor = White)
            )
            Spacer(modifier = Modifier.size(6.dp))
        }
        // The underline and 12sp size are what make the label look like a hyperlink rather than a
        // button caption.
        Text(
            text = text,
            color = onBackgroundColor(nullColor = Light_Blue),
            fontSize = 12.sp,
            textDecoration = TextDecoration.Underline
        )
    }
}
