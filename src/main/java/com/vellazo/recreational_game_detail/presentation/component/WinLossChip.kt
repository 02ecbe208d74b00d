/*
 * Draws a rounded, half-transparent row holding an image, a line of text and, optionally, an
 * outlined Redeem button. When imageUrl is given, Coil loads it and falls back to the gold dollar
 * drawable while loading or on failure; without a URL that drawable is shown directly. The
 * showRedeemButton flag picks one of two trailing layouts: weighted text plus button, or plain
 * text followed by a small spacer. Three private previews render the cash case and two reward
 * cases.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor

/**
 * imageSize sizes both image paths, and onRedeemButtonClick is wired up only when showRedeemButton
 * is true.
 */
@Composable
fun WinLossChip(
    text: String,
    modifier: Modifier = Modifier,
    imageSize: Dp = 40.dp,
    imageUrl: String? = null,
    showRedeemButton: Boolean = false,
    onRedeemButtonClick: () -> Unit = {}
) {
    // The caller's modifier comes first, and background comes before padding, so the 8dp inset
    // sits inside the tinted 12dp-rounded shape.
    Row(
        modifier = modifier
            .background(
                color = surfaceBrightColor().copy(alpha = 0.5f),
                shape = RoundedCornerShape(size = 12.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (imageUrl != null) {
            // The same drawable is used as the placeholder during loading and as the error image
            // if the load fails, so the slot shows the dollar icon until a remote image arrives.
            val painter = painterResource(LucraIcons.goldDollar)
            // Crop fills the square, and the 12dp clip matches the row's corner radius.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = painterResource(LucraIcons.goldDollar),
                error = painter,
                contentScale = ContentScale.Crop,
            )
        } else {
            // The local drawable is not clipped, since it is not cropped to fill the square.
            Image(
                painter = painterResource(LucraIcons.goldDollar),
                contentDescription = null,
                modifier = Modifier.size(imageSize),
            )
        }

        // This spacer separates the image from either trailing layout.
        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the text column whatever width is left after the image, spacers and
        // button, so long text wraps instead of pushing the button out of the row.
        if (showRedeemButton) {
            // Layout for reward with button
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = text,
                    style = BodyFont(),
                    color = onSurfaceColor(),
                )
            }

            Spacer(Modifier.width(12.dp))

            // A transparent container with a 1dp onSurface border gives an outlined look at a
            // fixed 32dp height.
            Button(
                onClick = onRedeemButtonClick,
                modifier = Modifier.height(32.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent
                ),
                border = BorderStroke(1.dp, onSurfaceColor()),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp)
            ) {
                Text(
                    text = "Redeem",
                    color = onSurfaceColor(),
                    style = BodyFont()
                )
            }
        } else {
            // Layout for cash (no button)
            Text(
                text = text,
                modifier = Modifier,
                color = onSurfaceColor(),
                style = BodyFont()
            )
            // Here the text has no weight and takes only its natural width, with 4dp of trailing
            // room.
            Spacer(Modifier.width(4.dp))
        }
    }
}
/**
 * Passing a URL exercises the AsyncImage path.
 */
@Preview(showBackground = true)
@Composable
private fun WinLossChipPreview() {
    // Example for cash prize
    WinLossChip(
        text = "$100",
        imageUrl = "https://a.espncdn.com/combiner/i?img=/i/headshots/nfl/players/full/3918298.png&w=96&h=70&scale=crop",
    )
}

@Preview(showBackground = true)
@Composable
private fun WinLossChipWithRedeemButtonPreview() {
    // Example for reward with redeem button
    WinLossChip(
        text = "Reward: A Free Appetizer",
        showRedeemButton = true,
        onRedeemButtonClick = {}
    )
}

/**
 * Long reward text checks that the weighted column wraps beside the button.
 */
@Preview(showBackground = true)
@Composable
private fun WinLossChipWithLongTextPreview() {
    // Example with long text that might wrap
    WinLossChip(
        text = "Reward: A Free Appetizer with Extra Long Description That Should Wrap",
        showRedeemButton = true,
        onRedeemButtonClick = {}
    )
}
