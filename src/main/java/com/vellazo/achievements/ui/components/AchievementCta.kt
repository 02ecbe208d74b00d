/*
 * Draws a fixed-size achievement chip in one of two styles, picked from two flags, or draws
 * nothing. The claimed flag is checked first, so it wins over the claimable flag. Both chips use
 * the shape, border width and size helper defined at the top of the file, which keeps their
 * outlines and footprints matching. The two previews render each state inside LucraTheme.
 */
package com.vellazo.achievements.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.achievements.R
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor

/**
 * One shape serves as both the border outline and the clip, so the stroke and the clipped content
 * follow the same 10 dp corners.
 */
private val AchievementCtaShape = RoundedCornerShape(10.dp)
private val AchievementCtaBorderWidth = 1.dp

/**
 * This helper is chained after the caller's modifier in each branch, so both chips get the same 64
 * by 40 dp size.
 */
private fun Modifier.achievementCtaSize() = size(width = 64.dp, height = 40.dp)

/**
 * Small call-to-action for an achievement list row. Renders nothing for
 * achievements that are neither claimed nor claimable.
 *
 * - Claimed → outlined box in the primary color with a check icon.
 * - Claimable → solid primary-colored box with on-primary "Claim" text.
 *
 * Both chips are sized explicitly (64x40) so they match in width. The whole
 * claimable chip is clickable.
 */
@Composable
fun AchievementCta(
    claimedAchievement: Boolean,
    claimableAchievement: Boolean,
    onClaimClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val primary = primaryColor()
    val onPrimary = onPrimaryColor()

    val labelStyle = LucraFont.BodySmall.textStyle.copy(fontWeight = FontWeight.Bold)
    // The order matters. If both flags are true, the claimed branch runs and no click handler is
    // attached. If both are false, no branch matches and nothing is emitted.
    when {
        // This branch has no clickable modifier, so onClaimClick is never called for a claimed
        // achievement.
        claimedAchievement -> {
            // Outlined box with a check icon.
            Box(
                modifier = modifier
                    .achievementCtaSize()
                    .border(AchievementCtaBorderWidth, primary, AchievementCtaShape)
                    .clip(AchievementCtaShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(LucraIcons.achievementCompleted),
                    contentDescription = "Claimed",
                    modifier = Modifier.size(24.dp),
                    tint = primary,
                )
            }
        }
        // Clip comes before background and clickable, so the fill and the press ripple both stay
        // inside the rounded shape.
        claimableAchievement -> {
            // Solid primary fill with on-primary "Claim" text.
            Box(
                modifier = modifier
                    .achievementCtaSize()
                    .clip(AchievementCtaShape)
                    .background(primary)
                    .clickable(onClick = onClaimClick),
                contentAlignment = Alignment.Center,
            ) {
                // The label comes from a string resource and uses the bold BodySmall style built
                // above. Only this branch uses that style.
                Text(
                    text = stringResource(R.string.achievements_claim),
                    color = onPrimary,
                    style = labelStyle,
                )
            }
        }
    }
}

/**
 * The claimed state, with the claim callback left as a no-op.
 */
@Preview
@Composable
private fun AchievementCtaClaimedPreview() {
    LucraTheme {
        AchievementCta(
            claimedAchievement = true,
            claimableAchievement = false,
            onClaimClick = {},
        )
    }
}

/**
 * The claimable state, shown with the filled chip and the Claim label.
 */
@Preview
@Composable
private fun AchievementCtaClaimablePreview() {
    LucraTheme {
        AchievementCta(
            claimedAchievement = false,
            claimableAchievement = true,
            onClaimClick = {},
        )
    }
}
