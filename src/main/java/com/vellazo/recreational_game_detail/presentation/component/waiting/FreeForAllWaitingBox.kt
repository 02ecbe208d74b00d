/*
 * Draws the waiting-state card for a free-for-all matchup. The public entry merges every
 * participant group into one flat list and passes it to a private box that draws the card. The box
 * keeps two local flags: one opens the payout dialog, and the other is set once after a short
 * delay to start a vertical slide-in. Participants are reordered so the current user comes first,
 * and that order feeds both an avatar row and a row of shortened names, where the current user
 * appears as "You". A cash stake adds a tappable stake card above both rows.
 */
package com.vellazo.recreational_game_detail.presentation.component.waiting

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.contests.card.FreeForAllAvatarRow
import com.vellazo.core.designsystem.component.contests.card.TruncatedUsernamesRow
import com.vellazo.core.designsystem.component.dialog.PayoutInfoDialog
import com.vellazo.core.designsystem.component.dialog.PayoutInfoFormat
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.matchup.Participant
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.recreational_game_detail.presentation.component.StakeCard

import kotlinx.coroutines.delay

@Composable
fun FreeForAllWaitingBox(
    currentUserId: String,
    participantGroups: List<ParticipantGroup>,
    currentUserAtStake: RewardAtStake,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier
) {

    // Flattening drops the group boundaries, so every participant is shown in one row, and this
    // entry always passes isAnimated as true.
    FreeForAllTeamBox(
        participants = participantGroups.flatMap {
            it.participants
        },
        currentUserId,
        currentUserAtStake,
        true,
        onTeamCardClicked,
        modifier
    )
}

@Composable
private fun FreeForAllTeamBox(
    participants: List<Participant>,
    currentUserId: String,
    currentUserStake: RewardAtStake,
    isAnimated: Boolean,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Set only by tapping the stake card and cleared by the dialog's dismiss callback.
    var showPayoutDialog by remember { mutableStateOf(false) }
    var shiftHorizontal: Boolean by remember { mutableStateOf(false) }
    // Current user is listed first
    val sortedParticipants = participants.sortedWith { a, b ->
        compareValues(a.user.idString != currentUserId, b.user.idString != currentUserId)
    }
    // compareValues ranks false before true and sortedWith is stable, so [A, you, B] becomes [you,
    // A, B]; avatars and names below share this order.
    val users = sortedParticipants.map { it.user }
    val usernames = users.map { if (it.id == currentUserId) "You" else it.username }

    // Keyed on Unit, so this runs once each time the box enters composition. The delay lets the
    // first frame draw at the -100 start before the target moves to 0, so the spring has a
    // distance to animate.
    LaunchedEffect(Unit) {
        delay(100)
        shiftHorizontal = true
    }

    val offsetValue by animateFloatAsState(
        targetValue = if (shiftHorizontal) 0f else -100f,
        animationSpec = cardSpringSpec,
        label = "offset"
    )

    // Offset comes before background and border, so the whole card slides down. It only shifts y,
    // and without isAnimated it stays at 0.
    Box(
        modifier = modifier
            .offset(
                x = 0.dp,
                y = if (isAnimated) offsetValue.dp else 0.dp
            )
            .fillMaxWidth()
            .clickable(onClick = onTeamCardClicked)
            .background(surfaceDimColor(), RoundedCornerShape(16.dp))
            .border(1.dp, onSurfaceBorderColor(), RoundedCornerShape(16.dp))
            .padding(25.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The smart cast exposes cash, and only a Cash stake shows a stake card and spacer;
            // any other stake leaves the avatars at the top.
            if (currentUserStake is RewardAtStake.Cash) {
                StakeCard(
                    atStake = "$${currentUserStake.cash.wholeNumberOrRoundTwoDecimalString()}",
                    modifier = Modifier.clickable { showPayoutDialog = true }
                )
                Spacer(modifier = Modifier.height(25.dp))
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // Shows at most 6 avatars.
                FreeForAllAvatarRow(
                    participants = users,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    maxVisible = 6,
                    avatarSize = 50.dp
                )
                Spacer(modifier = Modifier.height(25.dp))
                // Uses the same cap of 6 as the avatars and shortens each name to a maximum length
                // of 10.
                TruncatedUsernamesRow(
                    names = usernames,
                    modifier = Modifier.fillMaxWidth(),
                    maxVisible = 6,
                    maxLength = 10
                )
            }
        }
    }

    // The dialog is declared outside the Box, so it shows whenever the flag is set, always in the
    // TeamVTeam payout format.
    if (showPayoutDialog) {
        PayoutInfoDialog(
            payoutInfoFormat = PayoutInfoFormat.TeamVTeam,
            onDismiss = { showPayoutDialog = false }
        )
    }
}
