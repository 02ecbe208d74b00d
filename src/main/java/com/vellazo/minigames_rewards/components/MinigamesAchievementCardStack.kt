/*
 * Renders the minigame rewards area as two card containers that share one shape and one header
 * layout. The first holds unclaimed achievements and uses a caller-owned isExpanded flag to show
 * either the active card alone or the whole list. The second holds claimed achievements and has no
 * toggle. Both hand each achievement to MinigamesRewardCard and send taps back through the
 * caller's callbacks. The header's chevron only calls onToggle, so the caller must flip isExpanded
 * and recompose before the stack changes.
 */
package com.vellazo.minigames_rewards.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.vellazo.UserAchievement
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.glass.LucraSurfaceCard
import com.vellazo.core.designsystem.component.glass.lucraGlass
import com.vellazo.core.designsystem.component.glass.lucraHairlineBorder
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.minigames_rewards.state.GameRewardSection
import com.vellazo.minigames_rewards.state.RewardsEmptyMode

/**
 * Both containers use this shape, so the claimed and unclaimed stacks keep the same 21dp corners.
 */
private val StackContainerShape = RoundedCornerShape(21.dp)

/**
 * Renders the stacked achievements container. The reward logo and the
 * collapse/expand control live in the full-width header row. The container
 * shows only unclaimed cards: collapsed = the active card, expanded = every
 * unclaimed card plus the "See all" button.
 */
@Composable
fun MinigamesAchievementCardStack(
    section: GameRewardSection,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    onAchievementClick: (UserAchievement) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only this outer card receives the caller's modifier. The inner padding and spacing are
    // fixed.
    LucraSurfaceCard(
        modifier = modifier
            .fillMaxWidth(),
        shape = StackContainerShape,
        border = lucraHairlineBorder(),
    ) {
        // animateContentSize springs the height change when isExpanded swaps one card for the full
        // list. A damping ratio just under 1 allows only a slight bounce.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .animateContentSize(
                    animationSpec = spring(
                        dampingRatio = 0.9f,
                        stiffness = Spring.StiffnessMediumLow,
                    ),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header receives the same isExpanded and onToggle as the card list, so the
            // chevron and the list always switch together. The collapsible parameter keeps its
            // default of true here.
            StackHeader(section.logoUrl, section.claimableCount, isExpanded, onToggle)
            Spacer(Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty unclaimed list shows the empty-mode card whether the stack is collapsed
                // or expanded. The see-all button is added only when the stack is expanded and the
                // mode is AllCompleted, so a LoadFailed state never offers it.
                if (section.unclaimed.isEmpty()) {
                    EmptyAchievementCard(section.emptyMode)
                    if (isExpanded && section.emptyMode == RewardsEmptyMode.AllCompleted) {
                        SeeAllEarnedRewardsButton(onClick = onSeeAllClick)
                    }
                } else {
                    // For example, with three unclaimed achievements where A is active, the
                    // collapsed stack shows only A and the expanded stack shows all three plus the
                    // button. If activeAchievement is null, listOfNotNull gives an empty list, so
                    // the collapsed stack shows no card even though unclaimed is not empty.
                    val visibleCards = if (isExpanded) {
                        section.unclaimed
                    } else {
                        listOfNotNull(section.activeAchievement)
                    }
                    // Every unclaimed card is drawn in Active mode. Each click lambda captures its
                    // own achievement, so the callback receives the card that was tapped.
                    visibleCards.forEach { achievement ->
                        MinigamesRewardCard(
                            achievement = achievement,
                            mode = AchievementCardMode.Active,
                            onClick = { onAchievementClick(achievement) },
                        )
                    }
                    // The see-all button comes after the cards and appears only in the expanded
                    // state.
                    if (isExpanded) {
                        SeeAllEarnedRewardsButton(onClick = onSeeAllClick)
                    }
                }
            }
        }
    }
}

/**
 * Container that shows ONLY the claimed cards. Mirrors
 * [MinigamesAchievementCardStack]'s layout, minus the toggle, the empty-mode
 * card and the see-all button.
 */
@Composable
fun MinigamesClaimedCardStack(
    logoUrl: String?,
    achievements: List<UserAchievement>,
    onAchievementClick: (UserAchievement) -> Unit,
    modifier: Modifier = Modifier,
) {
    LucraSurfaceCard(
        modifier = modifier
            .fillMaxWidth(),
        shape = StackContainerShape,
        border = lucraHairlineBorder(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A claimableCount of 0 hides the claim pill, and collapsible = false hides the
            // chevron, so the no-op onToggle is never reached. Since the list never toggles, this
            // container has no animateContentSize.
            StackHeader(logoUrl, claimableCount = 0, isExpanded = true, onToggle = {}, collapsible = false)
            Spacer(Modifier.height(12.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty achievements list leaves only the header; no empty-mode card is drawn
                // here.
                achievements.forEach { achievement ->
                    MinigamesRewardCard(
                        achievement = achievement,
                        mode = AchievementCardMode.Completed,
                        onClick = { onAchievementClick(achievement) },
                    )
                }
            }
        }
    }
}

/**
 * Draws the header row with a logo slot on the left and, at the far end, the optional claim pill
 * and the optional chevron button.
 */
@Composable
private fun StackHeader(
    logoUrl: String?,
    claimableCount: Int,
    isExpanded: Boolean,
    onToggle: () -> Unit,
    collapsible: Boolean = true,
) {
    // Animates between 0° and 180° over 200 ms whenever isExpanded changes. It runs even when
    // collapsible is false, although nothing then reads it.
    val chevronRotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "stackChevron",
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed-size logo slot.
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 40.dp)
                .clip(RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // A null logoUrl leaves the 100×40 slot empty. The slot still takes its space, so the
            // rest of the header does not move.
            if (logoUrl != null) {
                // ContentScale.Fit scales the logo to fit inside the padded slot without cropping
                // or changing its aspect ratio.
                AsyncImage(
                    model = logoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // The weighted spacer takes the leftover width, which pushes the pill and chevron to the
        // end of the row.
        Spacer(Modifier.weight(1f))
        // A count of zero or less hides the pill. The 12dp gap is added only when a chevron
        // follows the pill.
        if (claimableCount > 0) {
            ClaimCountPill(claimableCount)
            if (collapsible) Spacer(Modifier.width(12.dp))
        }
        if (collapsible) {
            // Circular 40×40 chevron button toggling the stack.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(onBackgroundColor().copy(alpha = 0.08f))
                    .clickable(
                        onClickLabel = if (isExpanded) "Collapse rewards" else "Expand rewards",
                        onClick = onToggle,
                    )
                    .semantics(mergeDescendants = false) {
                        // The fixed description, the state text and the click label let
                        // accessibility services report the section, whether it is open and what a
                        // tap will do.
                        contentDescription = "Rewards section"
                        stateDescription = if (isExpanded) "Expanded" else "Collapsed"
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    // The down arrow is rotated 180° when expanded.
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.rotate(chevronRotation),
                )
            }
        }
    }
}

/**
 * `CLAIM N REWARD(S)` label shown in the header when rewards can be claimed.
 */
@Composable
private fun ClaimCountPill(claimableCount: Int) {
    // Picks singular or plural wording: 1 gives "CLAIM 1 REWARD" and 3 gives "CLAIM 3 REWARDS".
    // The header calls this only when the count is above zero.
    Text(
        text = if (claimableCount == 1) {
            "CLAIM 1 REWARD"
        } else {
            "CLAIM $claimableCount REWARDS"
        },
        color = primaryColor(),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.5.sp,
    )
}

@Composable
private fun EmptyAchievementCard(mode: RewardsEmptyMode) {
    // Only LoadFailed gets the error card. Every other mode, AllCompleted included, shows the
    // completed card.
    when (mode) {
        RewardsEmptyMode.LoadFailed -> LoadFailedCard()
        else -> AllAchievementsCompletedCard()
    }
}

@Composable
private fun LoadFailedCard() {
    // The fixed 120dp height keeps the error card's size the same whatever the message length.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
            .lucraGlass(shape = RoundedCornerShape(12.dp))
            .padding(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Achievements aren't available right now.",
            color = onBackgroundColor().copy(alpha = 0.7f),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun AllAchievementsCompletedCard() {
    // A glass card with a headline, a subtitle and an icon, followed by a progress bar that is
    // always full.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .lucraGlass(shape = RoundedCornerShape(16.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted text column takes the remaining width, so the completed icon stays at
            // the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "ALL ACHIEVEMENTS EARNED",
                    color = primaryColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 2.sp,
                )
                Text(
                    text = "More rewards coming soon!",
                    color = onBackgroundColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            Spacer(Modifier.width(12.dp))
            Image(
                painter = painterResource(R.drawable.ic_achievement_completed),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
            )
        }
        // Always-full progress bar: every achievement is earned.
        LinearProgressIndicator(
            progress = { 1f },
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .clip(RoundedCornerShape(4.dp)),
            color = primaryColor(),
            trackColor = onBackgroundColor().copy(alpha = 0.12f),
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }
}

@Composable
private fun SeeAllEarnedRewardsButton(onClick: () -> Unit) {
    // Clipping comes before the background and clickable, so both the fill and the ripple follow
    // the rounded corners. The padding comes after clickable, so the padded area also responds to
    // taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(onBackgroundColor().copy(alpha = 0.06f))
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Stays the same whichever container shows it. Its only behaviour is the caller's onClick.
        Text(
            text = "SEE ALL EARNED REWARDS",
            color = primaryColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.5.sp,
        )
    }
}
