package com.vellazo.minigames_rewards.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.vellazo.UserAchievement
import com.vellazo.core.designsystem.component.glass.lucraGlass
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.minigames_rewards.R

/**
 * Outline of the whole card; lucraGlass receives it, so the glass effect follows these 16dp
 * rounded corners.
 */
private val CardShape = RoundedCornerShape(16.dp)
/**
 * Clips the claim button before its background is drawn, so the fill and the press ripple stay
 * inside the rounded 10dp corners.
 */
private val CtaShape = RoundedCornerShape(10.dp)

/**
 * Draws one achievement as a card with a banner, title and description, a trailing call to action,
 * an optional progress bar and an optional medal overlay; mode decides whether it shows as
 * completed, and the same onClick serves both the card and the claim button.
 */
@Composable
fun MinigamesRewardCard(
    achievement: UserAchievement,
    mode: AchievementCardMode,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val item = achievement.achievement
    // May be null, so the banner, the title and the description each fall back along a null-safe
    // chain instead of failing.
    val reward = achievement.getCatalogReward()

    val isCompleted = mode == AchievementCardMode.Completed
    // Completed mode forces this to false even when the achievement itself reports claimable, so a
    // completed card never offers CLAIM.
    val isClaimable = !isCompleted && achievement.isClaimable
    // The medal appears only on cards that are neither in Completed mode nor earned; for example,
    // an earned achievement that is not yet completed shows no medal but still shows the progress
    // bar.
    val showMedal = !isCompleted && !achievement.isEarned

    // currentProgress is read as a percentage: 45 becomes 0.45, 150 is clamped to 1.0 and -5 to
    // 0.0. When it changes, the bar tweens over 600ms from its last shown value instead of
    // jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = achievement.currentProgress.coerceIn(0, 100) / 100f,
        animationSpec = tween(durationMillis = 600, easing = FastOutSlowInEasing),
        label = "rewardProgress",
    )

    // A Box rather than a plain Column, so the medal can be layered over the content and aligned
    // to the bottom-right corner.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .lucraGlass(shape = CardShape)
            .then(
                if (isClaimable || isCompleted) {
                    // Cards that are still in progress get a plain Modifier, so they have no click
                    // handling and no ripple.
                    Modifier.clickable(onClick = onClick)
                } else Modifier,
            ),
    ) {
        Column {
            // Prefer the reward banner, then the reward icon, then the achievement icon
            val imageUrl = reward?.bannerIconUrl
                ?: reward?.iconUrl
                ?: item?.iconUrl

            RewardBanner(imageUrl = imageUrl)

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f lets the text take whatever width the spacer and the button leave, so
                // long titles wrap to two lines instead of pushing the button out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = item?.title.orEmpty(),
                        color = primaryColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.5.sp,
                        maxLines = 2,
                    )
                    Text(
                        text = item?.description.orEmpty(),
                        color = onBackgroundColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 2,
                    )
                }

                Spacer(Modifier.width(12.dp))

                // isCompleted is passed in as isClaimed, so the button shows CLAIMED in Completed
                // mode, CLAIM when claimable, and nothing otherwise.
                RewardCta(isClaimed = isCompleted, isClaimable = isClaimable, onClaimClick = onClick)
            }

            if (!isCompleted) {
                // The lambda form reads animatedProgress when the bar is drawn. A zero gap and an
                // empty stop indicator turn the Material3 bar into one continuous fill with no end
                // dot.
                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp)
                        .padding(bottom = 14.dp)
                        .height(5.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    color = primaryColor(),
                    trackColor = onBackgroundColor().copy(alpha = 0.12f),
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
            }
        }

        // Declared after the Column, so the medal draws on top of the banner and text; the 6dp x
        // offset pushes it slightly to the right of the card's end edge.
        if (showMedal) {
            Image(
                painter = painterResource(R.drawable.ic_achievement_medal),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.BottomEnd)
                    .offset(x = 6.dp),
            )
        }
    }
}

@Composable
private fun RewardBanner(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    // Padding comes before height, so the banner is 80dp tall inside a 10dp margin (100dp in all).
    // The clip applies only to that inner 80dp area, which rounds the image corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(10.dp)
            .height(80.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // A null or blank URL skips loading altogether and shows a flat tinted placeholder of the
        // same size.
        if (!imageUrl.isNullOrBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // A 30% black scrim drawn after the image, so it sits over the picture and darkens it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f)),
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(onBackgroundColor().copy(alpha = 0.1f)),
            )
        }
    }
}

@Composable
private fun RewardCta(
    isClaimed: Boolean,
    isClaimable: Boolean,
    onClaimClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Branch order matters: isClaimed is checked first, so CLAIMED wins even if isClaimable is
    // also true; when neither is set, nothing is drawn.
    when {
        isClaimed -> {
            Text(
                modifier = modifier,
                text = "CLAIMED",
                color = onBackgroundColor().copy(alpha = 0.6f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        isClaimable -> {
            // A fixed 62x30dp size keeps the button the same width whatever the label, and
            // clickable comes after the clip so the touch ripple is bounded by CtaShape.
            Box(
                modifier = modifier
                    .size(width = 62.dp, height = 30.dp)
                    .clip(CtaShape)
                    .background(primaryColor())
                    .clickable(onClick = onClaimClick),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "CLAIM",
                    color = onPrimaryColor(),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }

        else -> {}
    }
}
