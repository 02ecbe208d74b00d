/*
 * Renders a match card for one achievement: a fixed label, an optional description, an animated
 * progress bar, and a medal image over a soft circular glow. LoadingAchievementCard turns the
 * achievement's currentProgress into a 0..1 fraction and passes it to AchievementProgressBar,
 * which animates a gradient fill from empty up to that fraction each time the fraction changes. A
 * preview shows the card inside LucraTheme with a sample achievement at progress 65. All colors
 * come from MiniGameColors.
 */
package com.vellazo.minigame.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import com.vellazo.core.designsystem.component.text.AutoResizeText
import com.vellazo.core.designsystem.component.text.FontSizeRange
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.minigame.R
import com.vellazo.sdk.core.achievement.LucraAchievement
import com.vellazo.sdk.core.achievement.LucraAchievementCriteriaConfig
import com.vellazo.sdk.core.achievement.LucraAchievementCriteriaType
import com.vellazo.sdk.core.achievement.LucraAchievementDefinition

@Composable
fun LoadingAchievementCard(
    achievement: LucraAchievement,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the fill has rounded corners. The padding comes
    // after it so the 16dp and 12dp insets sit inside the filled card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(MiniGameColors.cardBackground())
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text column all the row width left over after the 8dp spacer and
            // the fixed 74dp medal box.
            Column(modifier = Modifier.weight(1f)) {
                AutoResizeText(
                    text = "ACHIEVEMENT (Earn in this match)",
                    color = MiniGameColors.achievementLabel(),
                    fontSizeRange = FontSizeRange(10.sp, 14.sp, 0.5.sp),
                    style = LocalTextStyle.current.copy(fontWeight = FontWeight.SemiBold, letterSpacing = 0.5.sp),
                    maxLines = 1,
                )

                // The description line is drawn only when the nested achievement is non-null and
                // its description is not blank. Otherwise nothing takes its place, and the spacer
                // follows the label directly.
                achievement.achievement?.description
                    ?.takeIf { it.isNotBlank() }
                    ?.let { description ->
                        AutoResizeText(
                            text = description,
                            color = onSurfaceColor(),
                            fontSizeRange = FontSizeRange(10.sp, 14.sp, 0.5.sp),
                            style = LocalTextStyle.current.copy(fontWeight = FontWeight.Normal),
                            maxLines = 2,
                        )
                    }

                Spacer(Modifier.height(6.dp))

                // The progress is clamped to 0..100 and then divided by a Float, so the result is
                // a fraction. For example, 65 gives 0.65, 150 is clamped to 100 and gives 1.0, and
                // -5 becomes 0f.
                AchievementProgressBar(
                    progress = achievement.currentProgress.coerceIn(0, 100) / PROGRESS_MAX,
                )
            }

            Spacer(Modifier.width(8.dp))

            Box(
                modifier = Modifier.size(74.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The glow fills the whole 74dp box, fading from 55% alpha at the centre to fully
                // transparent, and is clipped to a circle. The medal is drawn after it, so it sits
                // centred on top.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.radialGradient(
                                colors = listOf(
                                    MiniGameColors.MedalGlow.copy(alpha = 0.55f),
                                    MiniGameColors.MedalGlow.copy(alpha = 0f),
                                ),
                            ),
                            shape = CircleShape,
                        ),
                )
                Image(
                    painter = painterResource(R.drawable.ic_achievement_medal),
                    contentDescription = null,
                    modifier = Modifier.size(MEDAL_SIZE.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

@Composable
private fun AchievementProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same Animatable across recompositions, and its first value is 0f.
    val animatedProgress = remember { Animatable(0f) }
    // The effect is keyed on progress, so a new value cancels any running animation and starts
    // again. snapTo(0f) makes every change replay from an empty bar rather than from the previous
    // value. The fill then waits 200ms and grows over 900ms.
    LaunchedEffect(progress) {
        animatedProgress.snapTo(0f)
        animatedProgress.animateTo(
            targetValue = progress,
            animationSpec = tween(
                durationMillis = ANIM_DURATION_MS,
                delayMillis = ANIM_DELAY_MS,
                easing = FastOutSlowInEasing,
            ),
        )
    }

    // A 50 percent corner radius rounds both ends fully, giving a pill-shaped track and fill.
    val trackShape = RoundedCornerShape(50)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(5.dp)
            .clip(trackShape)
            .background(MiniGameColors.progressTrack()),
    ) {
        // The fill's width fraction reads animatedProgress.value during composition, so the bar
        // recomposes on each animation frame. The infinite end offset makes the gradient stretch
        // diagonally across the fill's current bounds.
        Box(
            modifier = Modifier
                .fillMaxWidth(animatedProgress.value)
                .height(5.dp)
                .clip(trackShape)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            MiniGameColors.ProgressGradientStart,
                            MiniGameColors.ProgressGradientEnd,
                        ),
                        start = Offset.Zero,
                        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                    ),
                ),
        )
    }
}

/**
 * The constructor arguments are positional. The final argument, 65, is the progress, which the
 * preview shows as a bar filled to 0.65.
 */
private fun previewAchievement(): LucraAchievement = LucraAchievement(
    "preview",
    "preview-definition",
    "user",
    "tenant",
    null,
    null,
    false,
    null,
    null,
    null,
    LucraAchievementDefinition(
        "preview-definition",
        "Sharpshooter",
        "Score 500 points in a single match",
        null,
        LucraAchievementCriteriaType.SCORE_THRESHOLD,
        LucraAchievementCriteriaConfig(
            500.0,
            LucraAchievementCriteriaConfig.ConditionOperator.GTE,
            null,
            null,
        ),
        null,
        null,
    ),
    65,
)

@Preview
@Composable
private fun LoadingAchievementCardPreview() {
    LucraTheme { LoadingAchievementCard(achievement = previewAchievement()) }
}

/**
 * Declared as a Float so that the Int progress divided by it yields a fraction instead of an
 * integer quotient.
 */
private const val PROGRESS_MAX = 100f
private const val ANIM_DURATION_MS = 900
private const val ANIM_DELAY_MS = 200
/**
 * Given in dp. It is smaller than the 74dp medal box, which leaves a ring of glow visible around
 * the image.
 */
private const val MEDAL_SIZE = 56
