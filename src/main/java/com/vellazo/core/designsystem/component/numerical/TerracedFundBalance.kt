/*
 * Renders a dollar amount string as a large "$" and whole-dollar figure with a smaller cents
 * figure set slightly lower beside it. A private helper splits the amount at its decimal point
 * before layout, and both texts share one optional colour.
 */
package com.vellazo.core.designsystem.component.numerical

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.provideStyleGuide

@Composable
fun TerracedFundBalance(
    modifier: Modifier = Modifier,
    twoDecimalDollarAmount: String,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    bigFontStyle: TextStyle = LucraFont.h9.textStyle(lucraStyleGuide),
    littleFontStyle: TextStyle = LucraFont.h13.textStyle(lucraStyleGuide),
    textColor: Color? = null
) {
    val (dollars, cents) = separateDollarAndCents(twoDecimalDollarAmount)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "$$dollars",
            color = textColor ?: Color.Unspecified,
            style = bigFontStyle
        )
        // The 5.dp top padding drops the cents below the top edge of the top-aligned dollar text.
        Column(
            modifier = Modifier.padding(top = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = cents,
                color = textColor ?: Color.Unspecified,
                style = littleFontStyle
            )
        }
    }
}

private fun separateDollarAndCents(s: String): Pair<String, String> {
    val list = s.split(".")
    // The input must contain a "."; anything after a second "." is dropped. Example: "12.34" gives
    // ("12", ".34"), so the point stays with the cents.
    return Pair(list[0], ".${list[1]}")
}
