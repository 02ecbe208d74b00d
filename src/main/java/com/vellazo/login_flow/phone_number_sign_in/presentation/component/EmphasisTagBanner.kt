/*
 * Draws a one-line banner: a full-width box, 35 dp tall, filled with the primary colour in
 * TagSlabShape, with the given text centred on it in the on-primary colour. The text uses the body
 * font set to black weight and italic. The preview shows it inside the app theme with 54 dp of
 * side padding.
 */
package com.vellazo.login_flow.phone_number_sign_in.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.ext.TagSlabShape
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor

@Composable
fun EmphasisTagBanner(
    text: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so any padding it adds (the preview's 54 dp, say) is
    // applied before fillMaxWidth and narrows the filled area. The 35 dp height is fixed and does
    // not grow with the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(35.dp)
            .background(primaryColor(), TagSlabShape),
        contentAlignment = Alignment.Center
    ) {
        // maxLines = 1 keeps long text on a single row inside the fixed height; anything past the
        // width is clipped by default.
        Text(
            text = text,
            color = onPrimaryColor(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = BodyFont().copy(fontWeight = FontWeight.Black, fontStyle = FontStyle.Italic)
        )
    }
}

@Preview
@Composable
private fun EmphasisTagBannerPreview() {
    LucraTheme {
        EmphasisTagBanner(
            text = "JOIN THE COMPETITION",
            modifier = Modifier.padding(horizontal = 54.dp)
        )
    }
}
