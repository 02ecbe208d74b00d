/*
 * Draws one fixed-height rounded row of a minigames player list, choosing an empty placeholder
 * slot or a filled player entry by whether a username is present. Both variants go through one
 * shared container for size, shape, surface fill, optional border and padding, so they differ only
 * in border and content. A helper also yields a cycling one-to-three-dot string.
 */
package com.vellazo.core.designsystem.minigames

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * One shape is used for both clipping and the border, so the stroke follows the same rounded
 * corners as the fill.
 */
private val RowShape = RoundedCornerShape(18.dp)
private val RowHeight = 70.dp
internal val AvatarSize = 40.dp

/**
 * One row of the minigames player list.
 *
 * Three visual states:
 *  - **Filled** — surface fill, avatar and username, then the score or a clock
 *    icon while there is no score yet.
 *  - **Filled current user** — same fill, plus the 2 dp primary border, and a
 *    "(You)" suffix.
 *  - **Empty slot** (null username) — surface fill with a 1 dp on-surface
 *    stroke at 10 % alpha.
 */
@Composable
fun MinigamesPlayerRow(
    username: String?,
    avatarUrl: String?,
    score: String?,
    isCurrentUser: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only a null username selects the empty slot, and avatarUrl, score and isCurrentUser are then
    // ignored. An empty but non-null username still gets a filled row.
    if (username == null) {
        EmptySlotRow(modifier = modifier)
    } else {
        FilledRow(
            username = username,
            avatarUrl = avatarUrl,
            score = score,
            isCurrentUser = isCurrentUser,
            modifier = modifier,
        )
    }
}

@Composable
private fun EmptySlotRow(modifier: Modifier) {
    RowContainer(
        modifier = modifier,
        border = BorderStroke(1.dp, onSurfaceColor().copy(alpha = 0.10f)),
    ) {
        // intentionally empty — the stroke alone marks the empty slot.
    }
}

@Composable
private fun FilledRow(
    username: String,
    avatarUrl: String?,
    score: String?,
    isCurrentUser: Boolean,
    modifier: Modifier,
) {
    val border = if (isCurrentUser) BorderStroke(2.dp, primaryColor()) else null
    RowContainer(modifier = modifier, border = border) {
        Avatar(username = username, avatarUrl = avatarUrl)
        Spacer(Modifier.width(12.dp))
        // The suffix shares the single ellipsized line, so a long name can cut off "(You)".
        // weight(1f) gives this text the space left after the avatar and the trailing item, which
        // keeps the score or icon pinned to the row's end.
        Text(
            text = if (isCurrentUser) "$username (You)" else username,
            color = primaryColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f),
        )
        // Only null shows the clock, so an empty score string still takes this branch and renders
        // blank text.
        if (score != null) {
            Text(
                text = score,
                color = onSurfaceColor(),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_clock),
                contentDescription = null,
                tint = onSurfaceVariantColor(),
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

@Composable
private fun RowContainer(
    modifier: Modifier,
    border: BorderStroke?,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    // Order matters here: the caller's modifiers apply outside, and clip precedes background so
    // the fill is rounded. The border follows the fill so it draws on top, and padding comes last
    // so it insets only the content.
    val base =
        modifier
            .fillMaxWidth()
            .height(RowHeight)
            .clip(RowShape)
            .background(surfaceColor())
            .then(if (border != null) Modifier.border(border, RowShape) else Modifier)
            .padding(horizontal = 16.dp)
    androidx.compose.foundation.layout.Row(
        modifier = base,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
private fun Avatar(
    username: String,
    avatarUrl: String?,
) {
    Box(
        modifier =
            Modifier
                .size(AvatarSize)
                .clip(CircleShape)
                .background(primaryColor().copy(alpha = 0.25f)),
        contentAlignment = Alignment.Center,
    ) {
        // A blank URL falls back to the initial letter just as null does, and the translucent
        // primary circle sits behind whichever is shown.
        if (!avatarUrl.isNullOrBlank()) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
            )
        } else {
            // Takes the first character uppercased, so "user" gives "U", while an empty username
            // gives "?".
            Text(
                text = username.firstOrNull()?.uppercase() ?: "?",
                color = primaryColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Cycles `.`, `..`, `...` over one second, repeating.
 */
@Composable
internal fun animatedDots(): String {
    val transition = rememberInfiniteTransition(label = "dots")
    // count rises linearly from 0 to 3 each second and restarts, so it spends about a third of a
    // second in each whole-number band.
    val count by transition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(1_000, easing = androidx.compose.animation.core.LinearEasing),
                repeatMode = androidx.compose.animation.core.RepeatMode.Restart,
            ),
        label = "dots_step",
    )
    // toInt truncates, and coerceIn folds the momentary 3 at the end of the cycle back to 2,
    // giving 1 to 3 dots. At 500 ms count is 1.5, so two dots show.
    return ".".repeat(count.toInt().coerceIn(0, 2) + 1)
}
