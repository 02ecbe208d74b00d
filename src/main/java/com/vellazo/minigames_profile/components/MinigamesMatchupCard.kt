/*
 * Turns profile matchup items into card state and draws them as rounded Compose cards, plus a
 * fixed-height loading placeholder. toMinigamesMatchupCardState builds the headline, its icon
 * (through resolveIconRes), the type label and the badge text from one item. MinigamesMatchupCard
 * then lays that state out in two rows, and the second row ends in HighlightBadge. The card and
 * its shimmer share CardShape and the hairline border, so loading and loaded rows have the same
 * outline.
 */
package com.vellazo.minigames_profile.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.glass.lucraHairlineBorder
import com.vellazo.core.designsystem.minigames.minigamesShimmer
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.profile.matchups.ProfileMatchupHighlight
import com.vellazo.profile.matchups.ProfileMatchupItem
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupSubtype
import com.vellazo.profile.matchups.ProfileMatchupType

/**
 * Shared by the card and the shimmer, so both clip and draw their border on the same 18dp corners.
 */
private val CardShape: RoundedCornerShape = RoundedCornerShape(18.dp)
private val StatusPillShape: RoundedCornerShape = RoundedCornerShape(18.dp)
/**
 * The badge size is fixed, so badges line up from row to row; text too long for 144dp is cut with
 * an ellipsis instead of widening the pill.
 */
private val HighlightBadgeWidth = 144.dp
private val HighlightBadgeHeight = 32.dp

/** Maps profile-domain matchup data to the data consumed by [MinigamesMatchupCard]. */
internal fun ProfileMatchupItem.toMinigamesMatchupCardState(isTournament: Boolean = false): MinigamesMatchupCardState {
    // Only RESULTS counts as ended; every other status, null included, gets the waiting fallback
    // text and the pending icon.
    val ended = status == ProfileMatchupStatus.RESULTS
    // A null or blank placement falls back by status. For example, placement "  " with RESULTS
    // gives "", which the card hides, while any other status gives "Waiting for Opponent".
    val primary = placement?.takeIf { it.isNotBlank() }
        ?: if (ended) "" else "Waiting for Opponent"

    // Tournaments always read "Tournament". Games read by subtype, and a null subtype is treated
    // like FREE_FOR_ALL. Sports and a null type use subtypeLabel when it is not blank, and
    // otherwise use subtitle.
    val secondary = when (type) {
        ProfileMatchupType.TOURNAMENTS -> "Tournament"
        ProfileMatchupType.GAMES -> when (subtype) {
            ProfileMatchupSubtype.GROUP_VS_GROUP -> "Head to Head"
            ProfileMatchupSubtype.FREE_FOR_ALL,
            null -> "Battle"
        }
        ProfileMatchupType.SPORTS,
        null -> subtypeLabel?.takeIf { it.isNotBlank() } ?: subtitle
    }

    // isTournament comes from the caller, not from the item. The badge shows highlightText, or
    // subtitle when highlightText is null.
    return MinigamesMatchupCardState(
        matchupId = id,
        isTournament = isTournament,
        primaryText = primary,
        primaryIconRes = resolveIconRes(primary, ended),
        matchupTypeLabel = secondary,
        date = date,
        highlightBadgeText = highlightText ?: subtitle,
        highlightType = highlightType,
        hasReward = hasReward,
    )
}

/**
 * Checks run in order on the lowercased headline, so "1ST Place" still gets the gold crown. The
 * ordinal checks must come before the digit check, because "1st" also starts with a digit.
 * Example: "4th Place" reaches the digit branch and gets ic_no_place. "Waiting for Opponent" while
 * not ended gets ic_pending. An empty headline on an ended matchup gets null, so no icon is drawn.
 */
private fun resolveIconRes(primaryText: String, ended: Boolean): Int? {
    val p = primaryText.lowercase()
    return when {
        p.startsWith("1st") -> R.drawable.crown_gold
        p.startsWith("2nd") -> R.drawable.crown_silver
        p.startsWith("3rd") -> R.drawable.crown_bronze
        p.firstOrNull()?.isDigit() == true -> com.vellazo.minigames_profile.R.drawable.ic_no_place
        // ended only matters when the headline does not start with a digit.
        !ended -> com.vellazo.minigames_profile.R.drawable.ic_pending
        else -> null
    }
}

/** Renders a standard matchup row card. */
@Composable
internal fun MinigamesMatchupCard(
    state: MinigamesMatchupCardState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // clip comes before clickable, so the ripple follows the rounded corners. Padding comes last,
    // so it sits inside the border and the click area. With no onClick the card gets no click
    // handling at all.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(CardShape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .background(surfaceColor())
            .border(lucraHairlineBorder(), CardShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the headline group whatever space the date leaves. A long headline
            // is ellipsized instead of pushing the date off the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spacer sits inside let, so there is no gap when there is no icon.
                // Color.Unspecified keeps the drawable's own colors, such as the crown tints.
                state.primaryIconRes?.let { res ->
                    Icon(
                        painter = painterResource(id = res),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.width(6.dp))
                }
                // A blank headline, such as an ended matchup with no placement, draws no text. The
                // row still takes up its line.
                if (state.primaryText.isNotBlank()) {
                    Text(
                        text = state.primaryText,
                        color = onSurfaceColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // A null date removes both the gap and the text, and the headline group takes the full
            // width.
            state.date?.let {
                Spacer(Modifier.width(8.dp))
                Text(
                    text = it,
                    color = onSurfaceVariantColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    maxLines = 1
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets the type label shrink and ellipsize while the fixed-width badge
            // keeps its size at the row end.
            Text(
                text = state.matchupTypeLabel,
                color = onSurfaceColor(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            HighlightBadge(text = state.highlightBadgeText, highlight = state.highlightType)
        }
    }
}

/**
 * Sample state that the mapper would produce for a first-place result.
 */
@Preview(name = "Win", showBackground = true, backgroundColor = 0xFF130d2b)
@Preview(name = "Win — dark", showBackground = true, backgroundColor = 0xFF130d2b, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun MinigamesMatchupCardWinPreview() {
    LucraTheme {
        MinigamesMatchupCard(
            state = MinigamesMatchupCardState(
                matchupId = "1",
                isTournament = false,
                primaryText = "1st Place",
                primaryIconRes = R.drawable.crown_gold,
                matchupTypeLabel = "Battle",
                date = "March 14th, 2026",
                highlightBadgeText = "Win/10SC",
                highlightType = ProfileMatchupHighlight.POSITIVE,
                hasReward = false
            )
        )
    }
}

/**
 * Sample state that the mapper would produce for an unfinished matchup with no placement.
 */
@Preview(name = "Pending", showBackground = true, backgroundColor = 0xFF130d2b)
@Preview(name = "Pending — dark", showBackground = true, backgroundColor = 0xFF130d2b, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun MinigamesMatchupCardPendingPreview() {
    LucraTheme {
        MinigamesMatchupCard(
            state = MinigamesMatchupCardState(
                matchupId = "2",
                isTournament = false,
                primaryText = "Waiting for Opponent",
                primaryIconRes = com.vellazo.minigames_profile.R.drawable.ic_pending,
                matchupTypeLabel = "Head to Head",
                date = "March 14th, 2026",
                highlightBadgeText = "Win/10SC",
                highlightType = ProfileMatchupHighlight.POSITIVE,
                hasReward = false
            )
        )
    }
}

@Preview(name = "Card shimmer", showBackground = true, backgroundColor = 0xFF130d2b)
@Composable
private fun MinigamesMatchupCardShimmerPreview() {
    LucraTheme {
        MinigamesMatchupCardShimmer()
    }
}

/** Stable-size placeholder for a standard matchup card while data loads. */
@Composable
fun MinigamesMatchupCardShimmer(modifier: Modifier = Modifier) {
    // The 96dp height roughly matches a loaded card, which limits the jump when data arrives. The
    // 8% onSurface tint sits under the shimmer effect.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp)
            .clip(CardShape)
            .background(onSurfaceColor().copy(alpha = 0.08f))
            .border(lucraHairlineBorder(), CardShape)
            .minigamesShimmer()
    )
}

/**
 * Only POSITIVE gets a primary-filled pill with onPrimary text. Any other value, null included,
 * gets a transparent pill with a 1dp primary outline and primary text. The text is uppercased, so
 * "Win/10SC" shows as "WIN/10SC".
 */
@Composable
private fun HighlightBadge(text: String, highlight: ProfileMatchupHighlight?) {
    val isPositive = highlight == ProfileMatchupHighlight.POSITIVE

    val shape = StatusPillShape

    // clip comes before the background, so the fill follows the pill shape. The outline is drawn
    // with the same shape, so its edge matches the clip.
    Box(
        modifier = Modifier
            .width(HighlightBadgeWidth)
            .height(HighlightBadgeHeight)
            .clip(shape)
            .then(
                if (isPositive) Modifier.background(primaryColor())
                else Modifier
                    .background(Color.Transparent)
                    .border(1.dp, primaryColor(), shape)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier.padding(horizontal = 8.dp),
            color = if (isPositive) onPrimaryColor() else primaryColor(),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
