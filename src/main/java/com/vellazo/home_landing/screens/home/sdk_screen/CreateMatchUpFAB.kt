/*
 * Draws a pill-shaped floating action button with a purple container and a single "+" glyph. The
 * caller supplies its placement through modifier and its click handling through onClick. The glyph
 * colour comes from the style guide's on-primary colour, or white when no style guide is given.
 */
package com.vellazo.home_landing.screens.home.sdk_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.medium_Purple
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.white

@Composable
fun CreateMatchUpFAB(
    modifier: Modifier,
    onClick: () -> Unit, lucraStyleGuide: LucraStyleGuide? = provideStyleGuide()
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        containerColor = primaryColor(medium_Purple)
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "+",
                modifier = Modifier,
                color = lucraStyleGuide?.getColor(ColorType.ON_PRIMARY) ?: white,
                style = h1Font()
            )
        }
    }
}
