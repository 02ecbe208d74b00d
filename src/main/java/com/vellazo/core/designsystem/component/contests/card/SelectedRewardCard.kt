/*
 * Draws a reward card in one of three states chosen by two flags: a shimmer placeholder while
 * loading, a fixed warning row when no reward exists, or a clickable row with a remote image
 * beside up to three text lines. The public composable only picks the state. The three private
 * composables all receive the caller's modifier and shape, so the outer frame keeps its shape
 * across states. Loading takes priority over the no-reward flag, and the text, image and click
 * arguments are read only in the loaded state. The previews each force one state.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.PageTitleFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * Because loading defaults to true, a caller that leaves it out gets the placeholder even when all
 * content is supplied.
 */
@Composable
fun SelectedRewardCard(
    title: String,
    description: String,
    disclaimer: String,
    imageUrl: String,
    noRewardAvailable: Boolean,
    modifier: Modifier = Modifier,
    loading: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(16.dp),
    onRewardClicked: () -> Unit = { }
) {
    // Branches are tested in order, so with loading and noRewardAvailable both true the shimmer
    // shows, not the warning.
    when {
        loading -> {
            LoadingSelectedRewardCard(
                modifier = modifier,
                shape = shape
            )
        }
        noRewardAvailable -> {
            NoAvailableRewardCard(
                modifier = modifier,
                shape = shape
            )
        }
        else -> {
            // Only this branch uses the title, description, disclaimer, image URL and click
            // callback.
            LoadedSelectedRewardCard(
                title = title,
                description = description,
                disclaimer = disclaimer,
                imageUrl = imageUrl,
                onClick = onRewardClicked,
                modifier = modifier,
                shape = shape
            )
        }
    }
}

@Composable
private fun LoadedSelectedRewardCard(
    title: String,
    description: String,
    disclaimer: String,
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape
) {
    // This 8.dp value is used twice: as the gap between text lines and as the radius of the
    // image's left corners.
    val spacerPadding = 8.dp
    // IntrinsicSize.Min sets the row height from its children's minimum heights, which gives the
    // column's fillMaxHeight a bounded height to fill. Clip comes before background and clickable,
    // so the fill and the touch feedback stay inside the shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(shape)
            .background(surfaceColor())
            .border(1.dp, onBackgroundColor().copy(alpha = 0.2f), shape = shape)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val context = LocalContext.current
        // The same drawable is shown when the data is null (fallback) and when loading fails
        // (error), and the image fades in over 300 ms.
        val imageRequest = ImageRequest.Builder(context)
            .data(imageUrl)
            .fallback(LucraIcons.publicFeedIcon)
            .error(LucraIcons.publicFeedIcon)
            .crossfade(300)
            .build()

        // Weights 0.35 and 0.65 split the row width, and aspectRatio(1f) makes the image square.
        // For example, a 300.dp row gives a 105.dp by 105.dp image, and Crop fills that square by
        // trimming any overflow. The title doubles as the accessibility description.
        AsyncImage(
            model = imageRequest,
            contentDescription = title,
            modifier = Modifier.weight(0.35f)
                .aspectRatio(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = spacerPadding, bottomStart = spacerPadding)),
            contentScale = ContentScale.Crop,
        )
        // The column fills the row height and centers its text vertically, so a short text block
        // sits midway beside a taller image.
        Column(
            Modifier
                .fillMaxHeight()
                .weight(0.65f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Each line is skipped when blank, meaning empty or whitespace only. A spacer follows
            // only the title and the description, so with just a title and a disclaimer one 8.dp
            // gap separates them.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    style = PageTitleFont().copy(color = onSurfaceColor()),
                )
                Spacer(modifier = Modifier.height(spacerPadding))
            }
            if (description.isNotBlank()) {
                Text(
                    text = description,
                    style = BodySmallFont().copy(color = onSurfaceColor()),
                )
                Spacer(modifier = Modifier.height(spacerPadding))
            }
            if (disclaimer.isNotBlank()) {
                Text(
                    text = disclaimer,
                    style = CaptionFont().copy(color = onSurfaceVariantColor()),
                )
            }
        }
    }
}

@Composable
private fun NoAvailableRewardCard(
    modifier: Modifier = Modifier,
    shape: Shape
) {
    // This state has a fixed 150.dp height and no clickable modifier, so taps do nothing here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp)
            .clip(shape)
            .background(surfaceColor())
            .border(1.dp, onBackgroundColor().copy(alpha = 0.2f), shape = shape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so its content description is null. It is tinted to match the
        // label, and its 16.dp end padding separates it from the text.
        Image(painter = painterResource(id = LucraIcons.appWarningBlocked),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .size(25.dp),
            colorFilter = ColorFilter.tint(onSurfaceColor()))
        // The label is a literal string in the code, not a string resource.
        Text(text = "NO REWARD AVAILABLE", style = PageTitleFont().copy(color = onSurfaceColor()))
    }
}

@Composable
private fun LoadingSelectedRewardCard(
    modifier: Modifier = Modifier,
    shape: Shape
) {
    // The placeholder uses the same 150.dp height as the no-reward card. The shimmer is always on,
    // with 250f passed straight to the brush.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp)
            .clip(shape)
            .background(brush = shimmerBrush(showShimmer = true, targetValue = 250f)),
    )
}

@Preview
@Composable
private fun RewardCardPreview() {
    // Forces the loaded state with all three text lines filled in.
    SelectedRewardCard(
        title = "Special Reward",
        description = "Win this amazing prize when you complete the challenge",
        disclaimer = "Terms and conditions apply",
        imageUrl = "https://example.com/reward.jpg",
        noRewardAvailable = false,
        loading = false,
        onRewardClicked = {}
    )
}

@Preview
@Composable
private fun RewardCardLoadingPreview() {
    // Passes full content but sets loading to true, which shows that the placeholder wins over the
    // content.
    SelectedRewardCard(
        title = "Special Reward",
        description = "Win this amazing prize when you complete the challenge",
        disclaimer = "Terms and conditions apply",
        imageUrl = "https://example.com/reward.jpg",
        noRewardAvailable = false,
        loading = true,
        onRewardClicked = {}
    )
}

@Preview
@Composable
private fun NoRewardAvailableCardPreview() {
    // Sets noRewardAvailable with loading off, so the supplied content is ignored and the warning
    // row shows.
    SelectedRewardCard(
        title = "Special Reward",
        description = "Win this amazing prize when you complete the challenge",
        disclaimer = "Terms and conditions apply",
        imageUrl = "https://example.com/reward.jpg",
        noRewardAvailable = true,
        loading = false,
        onRewardClicked = {}
    )
}
