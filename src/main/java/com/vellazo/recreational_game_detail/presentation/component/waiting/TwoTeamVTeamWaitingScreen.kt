/*
 * Renders the waiting state of a two-team game. The user's team card and one opponent card slide
 * in from opposite screen edges and sit side by side, with a stake badge drawn over their middle.
 * TwoTeamVTeamWaitingScreenContent picks the opponent, shows the stake and owns the payout dialog
 * flag. TeamCardsSection puts the current user first in their team, runs the slide-in and passes
 * each team's automated score entry to its card. Each TeamCard then chooses one status line
 * (score, waiting text or names) and draws its avatars through TeamAvatars, which picks an empty,
 * single or overlapping layout.
 */
package com.vellazo.recreational_game_detail.presentation.component.waiting

import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.animations.ThreeDotAnimation
import com.vellazo.core.designsystem.component.contests.LucraUserAvatar
import com.vellazo.core.designsystem.component.contests.card.TruncatedUsernamesRow
import com.vellazo.core.designsystem.component.dialog.PayoutInfoDialog
import com.vellazo.core.designsystem.component.dialog.PayoutInfoFormat
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.matchup.Participant
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.RecreationalGameStatDetails
import com.vellazo.recreational_game_detail.presentation.component.AutomatedGameCheck
import com.vellazo.recreational_game_detail.presentation.component.StakeCard
import com.vellazo.recreational_game_detail.state.AutomatedTeamScoreEntry
import kotlinx.coroutines.delay

/**
 * Only the first opponent group is shown; any further groups in opponentGroups are ignored. The
 * team cards and the stake card share one centered Box, so the stake card is drawn after, and on
 * top of, the middle of the card row.
 */
@Composable
fun TwoTeamVTeamWaitingScreenContent(
    userGroup: ParticipantGroup,
    opponentGroups: List<ParticipantGroup>,
    currentUserStake: RewardAtStake,
    currentUserId: String,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isAnimated: Boolean = true,
    showAutomatedTeamScores: Boolean = false,
    showWaitingToStart: Boolean = false,
    automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry> = emptyMap()
) {
    // Set only by tapping the cash stake and cleared only by the dialog's dismiss callback;
    // remember keeps it across recompositions.
    var showPayoutInfo by remember { mutableStateOf(false) }

    // With no opponent yet, a placeholder group with no participants and team name "Team 2" fills
    // the right card. Its empty list gives the three-dot avatar and, unless an earlier status
    // branch wins, "Waiting for players...". Its stat details must be non-null because TeamCard
    // reads teamName with !!.
    val opponentGroup = opponentGroups.firstOrNull() ?: ParticipantGroup(
        "",
        null,
        "",
        emptyList(),
        null,
        null,
        RecreationalGameStatDetails("", null, "Team 2")
    )

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        TeamCardsSection(
            userGroup = userGroup,
            opponentGroup = opponentGroup,
            isAnimated = isAnimated,
            currentUserId = currentUserId,
            onTeamCardClicked = onTeamCardClicked,
            showAutomatedTeamScores = showAutomatedTeamScores,
            showWaitingToStart = showWaitingToStart,
            automatedTeamScoresByGroupId = automatedTeamScoresByGroupId
        )

        // A cash stake shows the formatted amount prefixed with $ and opens the payout dialog on
        // tap. A tenant reward shows the plain label "VS" with no click handler.
        when (currentUserStake) {
            is RewardAtStake.Cash -> StakeCard(
                "$${currentUserStake.cash.wholeNumberOrRoundTwoDecimalString()}",
                false,
                Modifier.Companion.clickable { showPayoutInfo = true }
            )

            is RewardAtStake.TenantReward -> {
                StakeCard("VS", false, Modifier, null)
            }
        }
    }

    if (showPayoutInfo) {
        // Shown while the flag is set, with the TeamVTeam payout format; dismissing it clears the
        // flag.
        PayoutInfoDialog(
            payoutInfoFormat = PayoutInfoFormat.TeamVTeam,
            onDismiss = { showPayoutInfo = false }
        )
    }
}

/**
 * Lays the two cards out in one row with equal weight and an 8dp gap. Each card is 32% of the
 * screen height, so an 800dp-tall screen gives 256dp cards. The whole row is one click target, so
 * tapping either card or the gap fires onTeamCardClicked.
 */
@Composable
private fun TeamCardsSection(
    userGroup: ParticipantGroup,
    opponentGroup: ParticipantGroup,
    isAnimated: Boolean,
    currentUserId: String,
    onTeamCardClicked: () -> Unit,
    showAutomatedTeamScores: Boolean,
    showWaitingToStart: Boolean,
    automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry>
) {
    var animateCards by remember { mutableStateOf(false) }
    // The screen size in dp drives both the card height and the slide distance, so each card
    // starts a full screen width off its own side.
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()

    // The current user is listed first in their own team
    val userGroupForSnapshot = remember(userGroup, currentUserId) {
        // sortedWith is stable. The comparator maps the current user to false and everyone else to
        // true, false sorts first, and the others keep their relative order. The copy keeps the
        // group id, which the score lookups below still read from userGroup.
        userGroup.copy(
            participants = userGroup.participants.sortedWith(
                compareBy<Participant> { it.user.id != currentUserId }
            )
        )
    }

    // Keyed on isAnimated, so turning it on later also starts the slide-in. The delay lets the
    // cards first compose at their off-screen start before the spring moves them to 0.
    LaunchedEffect(isAnimated) {
        if (isAnimated) {
            delay(100)
            animateCards = true
        }
    }

    // Both offsets start one screen width off their own side (the left card negative, the right
    // card positive) and spring to 0 once animateCards flips. When isAnimated is false the offsets
    // are not applied, so the cards sit in place and the off-screen start values are never seen.
    val leftCardOffsetDp by animateFloatAsState(
        targetValue = if (animateCards) 0f else -screenWidth,
        animationSpec = cardSpringSpec,
        label = "leftOffset"
    )
    val rightCardOffsetDp by animateFloatAsState(
        targetValue = if (animateCards) 0f else screenWidth,
        animationSpec = cardSpringSpec,
        label = "rightOffset"
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTeamCardClicked() }
    ) {
        // Score lookups use the group id. useAutomatedTeamScore is true only when the map has a
        // key for this group, and that makes TeamScoreStatus read the entry instead of the group's
        // own score. The outer corners are rounder (16dp) than the inner ones (8dp), and the
        // opponent card mirrors this.
        TeamCard(
            modifier = Modifier
                .offset(x = if (isAnimated) leftCardOffsetDp.dp else 0.dp)
                .weight(1f)
                .height((screenHeight * 0.32f).dp),
            group = userGroupForSnapshot,
            isOpponent = false,
            currentUserId = currentUserId,
            showAutomatedTeamScores = showAutomatedTeamScores,
            showWaitingToStart = showWaitingToStart,
            automatedTeamScore = automatedTeamScoresByGroupId[userGroup.id],
            useAutomatedTeamScore = automatedTeamScoresByGroupId.containsKey(userGroup.id),
            cardShape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 8.dp,
                bottomEnd = 8.dp,
                bottomStart = 16.dp
            )
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Same setup as the user card but with isOpponent true. That mirrors the avatar layout,
        // hides "(You)" and allows the "Waiting for players..." line.
        TeamCard(
            modifier = Modifier
                .offset(x = if (isAnimated) rightCardOffsetDp.dp else 0.dp)
                .weight(1f)
                .height((screenHeight * 0.32f).dp),
            group = opponentGroup,
            isOpponent = true,
            currentUserId = currentUserId,
            showAutomatedTeamScores = showAutomatedTeamScores,
            showWaitingToStart = showWaitingToStart,
            automatedTeamScore = automatedTeamScoresByGroupId[opponentGroup.id],
            useAutomatedTeamScore = automatedTeamScoresByGroupId.containsKey(opponentGroup.id),
            cardShape = RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 16.dp,
                bottomEnd = 16.dp,
                bottomStart = 8.dp
            )
        )
    }
}

/**
 * Draws one team as a name row, avatars and a single status line, spaced evenly down the card's
 * fixed height.
 */
@Composable
private fun TeamCard(
    modifier: Modifier,
    group: ParticipantGroup,
    isOpponent: Boolean,
    currentUserId: String,
    showAutomatedTeamScores: Boolean,
    showWaitingToStart: Boolean = false,
    automatedTeamScore: AutomatedTeamScoreEntry? = null,
    useAutomatedTeamScore: Boolean = false,
    cardShape: RoundedCornerShape = RoundedCornerShape(16.dp)
) {
    Column(
        modifier = modifier
            .background(surfaceDimColor(), cardShape)
            .border(1.dp, onSurfaceBorderColor(), cardShape),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        // Requires recreationalGameStatDetails to be set, since a null value throws here. The
        // placeholder opponent in TwoTeamVTeamWaitingScreenContent supplies one for this reason.
        val teamName = group.recreationalGameStatDetails!!.teamName
        Row {
            Text(
                text = teamName,
                color = onSurfaceColor(),
                textAlign = TextAlign.Companion.Center,
                style = BodySmallFont()
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The "(You)" tag marks the user's own team only while waiting to start.
            if (showWaitingToStart && !isOpponent) {
                Text(
                    text = "(You)",
                    color = onSurfaceVariantColor(),
                    textAlign = TextAlign.Companion.Center,
                    style = BodySmallFont()
                )
            }
        }

        TeamAvatars(participants = group.participants, isOpponent = isOpponent)

        // Branches are checked in order: a score view wins over the waiting-to-start text, and
        // both win over the empty-opponent text. For example, an opponent with no players while
        // showWaitingToStart is true shows "Waiting to start...", not "Waiting for players...".
        when {
            showAutomatedTeamScores -> TeamScoreStatus(
                group = group,
                entry = automatedTeamScore,
                useAutomatedTeamScore = useAutomatedTeamScore
            )

            showWaitingToStart -> {
                Text(
                    text = "Waiting to start...",
                    color = onSurfaceVariantColor(),
                    textAlign = TextAlign.Companion.Center,
                    maxLines = 1,
                    style = BodySmallFont()
                )
            }

            isOpponent && group.participants.isEmpty() -> {
                Text(
                    text = "Waiting for players...",
                    color = onSurfaceColor(),
                    textAlign = TextAlign.Companion.Center,
                    overflow = TextOverflow.Companion.Ellipsis,
                    maxLines = 1,
                    style = BodySmallFont(),
                )
            }

            else -> {
                // Each participant becomes "You" when they are the current user, else their
                // private first name when present, else their username. Because the user's group
                // was sorted, "You" comes first on the user's card.
                val names = group.participants.map {
                    it.user.takeIf { user -> user.id == currentUserId }?.let { "You" }
                        ?: it.user.privateInfo?.firstName
                        ?: it.user.username
                }
                TruncatedUsernamesRow(
                    names = names,
                    modifier = Modifier.fillMaxWidth(),
                    maxVisible = 3,
                    textStyle = BodySmallFont(),
                    color = onSurfaceColor()
                )
            }
        }
    }
}

@Composable
private fun TeamScoreStatus(
    group: ParticipantGroup,
    entry: AutomatedTeamScoreEntry?,
    useAutomatedTeamScore: Boolean
) {
    // Both values come from one source: the automated entry when the map had this group's id,
    // otherwise the group's own score. With the automated source, a null entry gives a null score
    // and counts as not finished.
    val score = if (useAutomatedTeamScore) {
        entry?.score
    } else {
        group.groupScore?.score
    }
    val isFinished = if (useAutomatedTeamScore) {
        entry?.isFinished == true
    } else {
        // Without an automated entry, the team counts as finished once groupScore has a non-blank
        // userFinishedAt. A null groupScore or a blank timestamp means not finished.
        !group.groupScore?.userFinishedAt.isNullOrBlank()
    }

    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        // A null score shows the waiting text instead of a number, so a team that has no score yet
        // is not shown as 0.
        if (score == null) {
            Text(
                text = "Waiting for scores...",
                color = onSurfaceVariantColor(),
                textAlign = TextAlign.Companion.Center,
                maxLines = 2,
                style = BodySmallFont()
            )
        } else {
            Text(
                text = formatTeamScore(score),
                color = onSurfaceColor(),
                textAlign = TextAlign.Companion.Center,
                style = medium(H3Font()),
            )
        }

        // Together with the column's 6dp spacing, this puts 20dp between the score text and the
        // check badge. The spacer stays even when no badge follows.
        Spacer(modifier = Modifier.height(8.dp))
        if (isFinished) {
            AutomatedGameCheck(
                containerSize = 22.dp,
                iconSize = 11.dp
            )
        }
    }
}

/**
 * Uses the same formatter as the cash stake, so scores and amounts print the same way.
 */
private fun formatTeamScore(score: Double): String = score.wholeNumberOrRoundTwoDecimalString()

@Composable
private fun TeamAvatars(participants: List<Participant>, isOpponent: Boolean) {
    // Chooses the avatar layout by participant count inside a fixed 80dp-tall box. No participants
    // gives the three-dot animation, one gives a single 80dp avatar, and two or more give the
    // overlapping pair.
    Box(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.Companion.Center
    ) {
        when {
            participants.isEmpty() -> EmptyWaitingAvatar()
            participants.size == 1 -> SinglePlayerAvatar(participants.first())
            else -> MultiplePlayerAvatars(participants, isOpponent)
        }
    }
}

@Composable
private fun EmptyWaitingAvatar() {
    Box(
        modifier = Modifier.Companion.size(80.dp),
        contentAlignment = Alignment.Companion.Center
    ) {
        ThreeDotAnimation()
    }
}

@Composable
private fun SinglePlayerAvatar(participant: Participant) {
    Box(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.Companion.Center
    ) {
        LucraUserAvatar(
            modifier = Modifier.Companion.size(80.dp),
            user = participant.user
        )
    }
}

@Composable
private fun MultiplePlayerAvatars(participants: List<Participant>, isOpponent: Boolean) {
    // Opponent cards flip the vertical offset sign. Combined with the horizontal flip below, this
    // mirrors the pair left to right while the first avatar stays above and the second below.
    val offsetMultiplier = if (isOpponent) -1.0 else 1.0
    // Counts everyone except the first participant. Since this layout gets at least two
    // participants, the count is 1 or more; coerceAtLeast only matters for a shorter list.
    val remainingPlayers = (participants.size - 1).coerceAtLeast(0)
    val visibleParticipants = participants.take(2)

    Box(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.Companion.Center
    ) {
        // The condition parses as (index != 0) != isOpponent. On the user's card the first avatar
        // goes to (-25dp, -10dp) and the second to (25dp, 10dp). On the opponent's card the first
        // goes to (25dp, -10dp) and the second to (-25dp, 10dp). The second slot is drawn later,
        // so it overlaps the first.
        visibleParticipants.forEachIndexed { index, participant ->
            val offsetX = if (index != 0 != isOpponent) 25.dp else (-25).dp
            val offsetY = if (index != 0 != isOpponent) {
                (10 * offsetMultiplier).dp
            } else {
                (-10 * offsetMultiplier).dp
            }

            // The first participant always gets an avatar. A later slot gets one only when it is
            // the last participant; otherwise it becomes the "+N" badge.
            if (index == 0 || remainingPlayers <= 1) {
                LucraUserAvatar(
                    modifier = Modifier.Companion
                        .size(65.dp)
                        .offset(offsetX, offsetY),
                    user = participant.user
                )

                // Returns from this lambda only and moves on to the next index, so the badge below
                // is skipped for this slot.
                return@forEachIndexed
            }

            // For example, two participants give remainingPlayers 1, so both slots are avatars.
            // Three participants give 2, so the second slot shows "+2", which counts everyone
            // after the first, not only those hidden.
            Box(
                modifier = Modifier.Companion
                    .offset(offsetX, offsetY)
                    .size(65.dp)
                    .background(surfaceDimColor(), RoundedCornerShape(32.dp))
                    .border(1.dp, onSurfaceBorderColor(), RoundedCornerShape(32.dp)),
                contentAlignment = Alignment.Companion.Center
            ) {
                Text(
                    text = "+$remainingPlayers",
                    color = onSurfaceBorderColor(),
                    style = H6Font(),
                )
            }
        }
    }
}
