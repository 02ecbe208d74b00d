/*
 * Draws a full-width separator: a small centered "REWARD ON THE LINE" caption between two thin
 * horizontal rules, all in the theme's muted on-background variant color. A light/dark preview
 * renders it with default arguments.
 */
package com.vellazo.core.designsystem.component.separator

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

@Composable
fun RewardOnTheLine(modifier: Modifier = Modifier) {
    // Only the caller's modifier gets fillMaxWidth, so the caller's constraints set how far the
    // two rules stretch. CenterVertically lines the 1.dp rules up with the middle of the caption.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers carry weight 1f, so they split whatever width the padded caption leaves
        // equally, and the caption stays centered.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = onBackgroundVariantColor()
        )

        // The 10.dp horizontal padding keeps a gap between the caption and each rule. The style is
        // the body font shrunk to 10.sp.
        Text(
            modifier = Modifier.padding(horizontal = 10.dp),
            text = "REWARD ON THE LINE",
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            style = BodyFont().copy(fontSize = 10.sp)
        )

        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = onBackgroundVariantColor()
        )
    }
}

@PreviewLightDark
@Composable
private fun RewardOnTheLinePreview() {
    RewardOnTheLine()
}
