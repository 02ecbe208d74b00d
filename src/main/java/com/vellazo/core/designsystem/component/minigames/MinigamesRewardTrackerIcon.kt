/*
 * Shows the minigames gift animation looping forever in a square box, loading the Lottie
 * composition from a raw resource and passing it to LottieAnimation.
 */
package com.vellazo.core.designsystem.component.minigames

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.vellazo.core.designsystem.component.animations.LucraLottie

/**
 * Minigames gift/reward glyph. Loops the gift Lottie animation inside a square of [size]
 * (40dp by default).
 */
@Composable
fun MinigamesRewardTrackerIcon(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
) {
    // The composition starts as null and updates once the raw resource is parsed, which recomposes
    // this function with the loaded animation.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(LucraLottie.minigameGift),
    )
    // Fit scales the animation into the square without cropping and keeps its aspect ratio.
    LottieAnimation(
        composition = composition,
        modifier = modifier.size(size),
        contentScale = ContentScale.Fit,
        iterations = LottieConstants.IterateForever,
    )
}
