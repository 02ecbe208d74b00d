/*
 * Renders one achievement entry as a Compose row: remote reward art, title and subtitle text, an
 * optional progress bar and a trailing call-to-action. Progress arrives as a percentage, is
 * clamped to 0–100 and turned into a 0–1 fraction. Each time that value changes, the bar animates
 * up from 0 over 600 ms. Claim state and the claim callback go straight to AchievementCta. A
 * themed preview renders the row with sample data.
 */
package com.vellazo.achievements.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.background_Dim
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * A single achievement row: the reward art loaded from [iconUrl] (the shared achievement icon,
 * tinted primary, is shown until the image has loaded successfully), a bold title, a light
 * subtitle, an optional animated progress bar and a trailing [AchievementCta].
 *
 * The row is clickable only when [onRowClick] is non-null.
 */
@Composable
internal fun AchievementRow(
    title: String,
    subtitle: String,
    iconUrl: String?,
    progress: Int,
    showProgressBar: Boolean,
    isClaimed: Boolean,
    isClaimable: Boolean,
    onClaimClick: () -> Unit,
    onRowClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so the click target covers the whole padded,
    // rounded row surface built below.
    val rowModifier = if (onRowClick != null) {
        modifier.clickable(onClick = onRowClick)
    } else {
        modifier
    }

    // Clamping keeps the indicator within its valid range: 42 becomes 0.42, 150 becomes 1.0 and -5
    // becomes 0.0.
    val progressFraction = progress.coerceIn(0, 100) / 100f
    // Keyed on `progress`, so the bar animates in from 0 again whenever the progress changes.
    var animationStarted by rememberSaveable(progress) { mutableStateOf(false) }
    // While animationStarted is false the target is 0. Once it flips, the value tweens to
    // progressFraction. After a configuration change, rememberSaveable restores true, so the first
    // composition targets the fraction directly and the bar does not replay.
    val animatedProgress by animateFloatAsState(
        targetValue = if (animationStarted) progressFraction else 0f,
        animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
        label = "achievementProgress",
    )
    // The effect runs after the first composition has committed the 0 target. Flipping the flag
    // afterwards is what produces a visible animation rather than an immediate jump. Keying on
    // progress makes it run again after the flag is reset.
    LaunchedEffect(progress) { animationStarted = true }

    Row(
        modifier = rowModifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(surfaceColor())
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches below draw inside the same fixed 100×77 dp box with 8 dp corners, so the
        // row height does not shift when the image finishes loading.
        SubcomposeAsyncImage(
            model = iconUrl,
            contentDescription = title,
            modifier = Modifier.size(100.dp, 77.dp).clip(RoundedCornerShape(8.dp)),
        ) {
            // Remote art is cropped to fill the box. The fallback icon uses Fit instead, so the
            // tinted symbol is never cut off.
            if (painter.state is AsyncImagePainter.State.Success) {
                Image(
                    painter = painter,
                    contentDescription = title,
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Shown while loading, when empty and on error.
                Image(
                    painter = painterResource(LucraIcons.achievement),
                    contentDescription = title,
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(primaryColor()),
                )
            }
        }

        // Fixed 12 dp gaps on both sides of the text column separate it from the image and the
        // CTA.
        Spacer(Modifier.width(12.dp))

        // The weight gives this column only the width left after the image, spacers and CTA. Long
        // titles and subtitles therefore ellipsize instead of pushing the CTA out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = LucraFont.Body.textStyle.copy(fontWeight = FontWeight.Bold),
                color = onSurfaceColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = subtitle,
                style = LucraFont.BodySmall.textStyle.copy(fontWeight = FontWeight.Light),
                color = onSurfaceVariantColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The animated value is still computed when the bar is hidden; this flag only controls
            // drawing. Zero gap size and an empty stop indicator draw a single continuous bar over
            // the dimmed track.
            if (showProgressBar) {
                // Passing progress as a lambda lets the indicator read the animating value each
                // time it draws.
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    color = primaryColor(),
                    trackColor = backgroundColor(background_Dim),
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
            }
        }

        Spacer(Modifier.width(12.dp))

        // Only the two flags and the callback are forwarded; the row itself never decides what the
        // CTA shows.
        AchievementCta(
            claimedAchievement = isClaimed,
            claimableAchievement = isClaimable,
            onClaimClick = onClaimClick,
        )
    }
}

/**
 * Progress 0 with the bar enabled previews the empty-track state. A non-null onRowClick previews
 * the clickable variant of the row.
 */
@Preview
@Composable
private fun AchievementRowPreview() {
    LucraTheme {
        AchievementRow(
            title = "Fill that Bracket!",
            subtitle = "You entered the Super Bowl Drop Tank Tournament",
            iconUrl = "",
            progress = 0,
            showProgressBar = true,
            isClaimed = false,
            isClaimable = false,
            onClaimClick = {},
            onRowClick = {},
        )
    }
}
