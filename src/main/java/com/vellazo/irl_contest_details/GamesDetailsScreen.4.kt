/*
 * Renders the middle section of a games contest details screen with Compose. GamesMiddleSection
 * picks one of three layouts from the holder's state: a completed-match section, a confirmation
 * layout for an invitation, or the game title above the player boxes. ConfirmContestContent stacks
 * the title, player boxes, stake amount and a confirm button. It never changes contest data
 * itself; it only writes to MutableState objects owned by the caller, which reacts by opening the
 * stake sheet or a confirmation dialog that later runs the stored action.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.contests.InviteStakeAmount
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.IRLState

/**
 * Keeps no state of its own; every MutableState parameter belongs to the caller and is written
 * only from click handlers, never during composition.
 */
@Composable
private fun ConfirmContestContent(
    holder: GamesMatchupHolder,
    payoutAmount: Double,
    canConfirm: Boolean,
    onConfirm: () -> Unit,
    stakeSheetOpen: MutableState<Boolean>,
    stakeSheetClosed: MutableState<Boolean>,
    pendingConfirm: MutableState<() -> Unit>,
    confirmDialogOpen: androidx.compose.runtime.MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Falls back to an empty title when either the contest or its game is null.
        Text(
            text = holder.teamUpContest?.game?.name ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = h1Font(),
        )

        Spacer(Modifier.height(24.dp))

        // Outcome changes are always switched off here, while GamesMiddleSection passes its own
        // flag through.
        PlayerBoxDelegate(
            gamesMatchupHolder = holder,
            changeOutcome = false,
            isAnimated = true,
        )

        Spacer(Modifier.height(24.dp))

        // A stake tap sets the open flag and clears the closed flag in the same handler, so the
        // caller never sees both flags true after a tap.
        InviteStakeAmount(
            stakeAmount = payoutAmount,
            updateStakeClicked = {
                stakeSheetOpen.value = true
                stakeSheetClosed.value = false
            },
        )

        Spacer(Modifier.height(24.dp))

        LucraTextButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Confirm Contest",
            onClick = {
                // The contest is only confirmed after the confirmation dialog is accepted
                if (canConfirm) {
                    // The action is wrapped and stored, not run; when canConfirm is false the tap
                    // is ignored and neither state changes.
                    pendingConfirm.value = { onConfirm() }
                    confirmDialogOpen.value = true
                }
            },
        )

        Spacer(Modifier.height(24.dp))
    }
}

@Composable
internal fun GamesMiddleSection(
    holder: GamesMatchupHolder,
    updateMoreInfoData: (GamesMoreInfoData) -> Unit,
    changeOutcome: Boolean,
    payoutDetailsClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Branch order matters: a Completed holder that is cancelled or disputed skips the first
        // branch and lands in the else layout.
        when {
            holder.state == IRLState.Completed && !holder.isCancelledOrDisputed -> {
                // Requires myTeamWinState for a completed, undisputed match; a null value throws
                // at this call.
                CompletedMatchMidSection(
                    holder.myTeamWinState!!,
                    holder,
                    payoutDetailsClicked
                )
            }

            holder.state == IRLState.InvitedToContest -> {
                // When the invited contest has no game, this branch draws nothing.
                holder.teamUpContest?.game?.also {
                    ConfirmationLayout(
                        holder.currentUserPayoutAmount,
                        it,
                        { moreInfo -> updateMoreInfoData(moreInfo) },
                        holder,
                        payoutDetailsClicked
                    )
                }
            }

            else -> {
                Text(
                    text = holder.teamUpContest?.game?.name ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor(),
                    textAlign = TextAlign.Center,
                    style = h1Font(),
                )
                Spacer(modifier = Modifier.height(56.dp))
                // The caller's changeOutcome flag is passed straight through to the player boxes.
                PlayerBoxDelegate(
                    holder,
                    changeOutcome = changeOutcome,
                    isAnimated = true,
                    payoutDetailsClicked = payoutDetailsClicked,
                )
            }
        }
    }

}
