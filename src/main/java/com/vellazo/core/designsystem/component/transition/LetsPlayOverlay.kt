/*
 * Shows a full-screen dimmed overlay with a centered "Let's Play" image that zooms in when it
 * becomes visible and fades out when hidden. LetsPlayTransition handles visibility through
 * AnimatedVisibility and leaves the drawing to the private LetsPlayOverlay.
 */
package com.vellazo.core.designsystem.component.transition

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.theme.backgroundDimColor

/**
 * Milliseconds, kept as a Long and narrowed with toInt for the tween duration.
 */
const val LetsPlayTransitionDuration = 1500L

@Composable
fun LetsPlayTransition(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    overlayColor: Color = backgroundDimColor()
) {
    // Enter shrinks the content from 1.5x to full size over 1500 ms; exit uses fadeOut's default
    // spec, so its length does not follow the constant.
    AnimatedVisibility(
        isVisible,
        enter = scaleIn(
            animationSpec = tween(
                durationMillis = LetsPlayTransitionDuration.toInt(),
                easing = FastOutSlowInEasing
            ),
            initialScale = 1.5f
        ),
        exit = fadeOut()
    ) {
        LetsPlayOverlay(modifier, overlayColor)
    }
}

@Composable
private fun LetsPlayOverlay(
    modifier: Modifier = Modifier,
    overlayColor: Color = backgroundDimColor()
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(overlayColor),
        contentAlignment = Alignment.Center
    ) {
        // FillWidth scales the image to the box width, so its height follows the image's aspect
        // ratio and may be cropped.
        Image(
            painter = painterResource(R.drawable.lets_play),
            contentDescription = "Let's Play",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Composable
@Preview
private fun PreviewLetsPlayTransition() {
    // Draws the overlay directly, so the preview shows it fully in place without running the
    // animation.
    LetsPlayOverlay()
}
