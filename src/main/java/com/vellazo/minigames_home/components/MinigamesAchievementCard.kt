/*
 * Draws the minigames achievement card: a downward peek card that wraps a surface card holding one
 * row with a logo, a weighted middle area and an optional GO button. The caller's
 * AchievementCardState picks the contents. Active passes its title and progress to
 * AchievementProgress, which animates the value and hands it to the progress bar. The other states
 * show fixed message text, and Loading also shimmers the whole row. The only state kept here is
 * the animation value held by animateFloatAsState.
 */
package com.vellazo.minigames_home.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.component.glass.LucraGlassDefaults
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.minigames.minigamesShimmer
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.minigames_home.state.AchievementCardState

/**
 * Shown for the Completed state; the Active title and Message text are both capped at two lines.
 */
private const val COMPLETED_MESSAGE = "You've completed all achievements — more coming soon!"
private const val SIGN_IN_MESSAGE = "Sign in to earn exclusive rewards!"

/**
 * The achievement card, shown as a peek card ([PeekDirection.Down]).
 *
 * An active achievement shows its progress bar plus a "GO" button; every other
 * state shows a short message instead. The loading state is shimmered.
 */
@Composable
fun MinigamesAchievementCard(
    state: AchievementCardState,
    logoUrl: String?,
    onGo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MinigamesPeekCard(
        direction = PeekDirection.Down,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Padded by LucraGlassDefaults.rim before filling the width, so the surface sits inside
        // that inset within the peek card.
        LucraSurfaceCard(
            modifier = Modifier
                .padding(LucraGlassDefaults.rim)
                .fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (state is AchievementCardState.Loading) Modifier.minigamesShimmer() else Modifier)
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When logoUrl is null GameLogo emits nothing, and spacedBy adds no gap for it, so
                // the middle area starts at the row's padding.
                GameLogo(logoUrl = logoUrl)

                // weight(1f) gives this box the width left after the logo and button, so a long
                // title wraps instead of pushing the GO button out.
                Box(modifier = Modifier.weight(1f)) {
                    when (state) {
                        is AchievementCardState.Active -> AchievementProgress(
                            title = state.title,
                            progress = state.progress,
                        )
                        is AchievementCardState.Completed -> Message(COMPLETED_MESSAGE)
                        AchievementCardState.Unauthenticated -> Message(SIGN_IN_MESSAGE)
                        AchievementCardState.Loading -> Message("Loading…")
                    }
                }

                // Only Active gets a button; in the other states the message box also takes the
                // button's width.
                if (state is AchievementCardState.Active) {
                    GoButton(onGo = onGo)
                }
            }
        }
    }
}

@Composable
private fun AchievementProgress(title: String, progress: Float) {
    // On first composition this starts at progress without animating; later changes animate from
    // the current value to the new target.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        label = "achievement_progress",
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = onSurfaceColor(),
            maxLines = 2,
            style = BodySmallFont(),
        )
        // The raw value is animated and clamping happens inside the bar, so a target of 1.4
        // animates toward 1.4 but the fill stays full once it passes 1.0.
        MinigamesProgressBar(progress = animatedProgress)
    }
}

/** Track at 15% onSurface alpha, filled in the primary color up to [progress] (clamped to 0..1). */
@Composable
private fun MinigamesProgressBar(progress: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(6.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(onSurfaceColor().copy(alpha = 0.15f)),
    ) {
        // The fill width is a fraction of the track, so progress 0.4 fills 40% and -0.2 is coerced
        // to zero width.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(primaryColor()),
        )
    }
}

@Composable
private fun Message(text: String) {
    Text(
        text = text,
        color = onSurfaceVariantColor(),
        maxLines = 2,
        style = BodySmallFont(),
    )
}

@Composable
private fun GoButton(onGo: () -> Unit) {
    // Clipping comes before clickable so the press ripple stays circular, and padding comes after
    // so the whole padded pill is the tap target.
    Text(
        text = "GO",
        modifier = Modifier
            .clip(CircleShape)
            .border(1.dp, onSurfaceColor(), CircleShape)
            .clickable(onClick = onGo)
            .padding(horizontal = 18.dp, vertical = 8.dp),
        color = onSurfaceColor(),
        style = CaptionFont(),
        fontWeight = FontWeight.Medium,
    )
}

/** The game logo; nothing is shown when there is no logo URL. */
@Composable
private fun GameLogo(logoUrl: String?) {
    if (logoUrl != null) {
        // A null contentDescription marks the logo as decorative for accessibility, and Fit keeps
        // its aspect ratio inside the 52×32 dp box.
        AsyncImage(
            model = logoUrl,
            contentDescription = null,
            modifier = Modifier.size(width = 52.dp, height = 32.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
