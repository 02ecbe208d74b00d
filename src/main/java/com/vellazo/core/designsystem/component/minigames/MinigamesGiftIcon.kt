package com.vellazo.core.designsystem.component.minigames

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.vellazo.core.designsystem.component.animations.LucraLottie
import com.vellazo.core.designsystem.theme.Error_Main

/**
 * Top-bar gift indicator for minigames.
 *
 * Loops the gift Lottie while [hasUnclaimedRewards] is true and holds it on frame 0
 * otherwise. The red dot is only shown while rewards are unclaimed. The icon is
 * always [size] and clickable through [onClick].
 */
@Composable
fun MinigamesGiftIcon(
    hasUnclaimedRewards: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
) {
    // The composition loads asynchronously and is null until ready, so nothing is drawn before
    // then; the Box keeps only the caller's modifier size.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(LucraLottie.minigameGift))

    // Plays only while there are unclaimed rewards, repeating indefinitely.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = hasUnclaimedRewards,
        iterations = LottieConstants.IterateForever,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd,
    ) {
        // Pausing keeps the last progress value, so without forcing 0f here the gift would freeze
        // mid-loop once rewards are claimed. Clip comes before clickable so the click ripple stays
        // inside the circle.
        LottieAnimation(
            composition = composition,
            progress = {
                // Animated while any reward is unclaimed; frame 0 otherwise.
                if (hasUnclaimedRewards) progress else 0f
            },
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .clickable(onClick = onClick),
            contentScale = ContentScale.Fit,
        )

        // The offset moves the dot 2dp right and 2dp up past the icon's corner without changing
        // the Box's measured size.
        if (hasUnclaimedRewards) {
            // Notification dot at the top-end corner.
            Box(
                modifier = Modifier
                    .offset(x = 2.dp, y = (-2).dp)
                    .size(8.dp)
                    .background(
                        color = Error_Main,
                        shape = CircleShape,
                    ),
            )
        }
    }
}
