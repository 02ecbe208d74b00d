/*
 * Builds two stateless parts of a finished-game details screen: a dispute confirmation sheet and
 * the middle section of a completed matchup. Both get their data and actions from parameters, and
 * every user action is passed back to the caller through a callback. The middle section picks its
 * view from the holder's cancelled-or-disputed flag.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.sports_contests.WinState

@Composable
fun DisputeBottomSheet(
    onDismiss: () -> Unit,
    onPrimaryClicked: () -> Unit,
    primaryButtonText: String,
    secondaryButtonText: String,
    onSecondaryClicked: () -> Unit
) {
    // showBottomSheet is fixed to true, so the sheet appears whenever this composable is in the
    // tree. The caller hides it by no longer composing it, typically from onDismiss.
    BottomSheetModal(onDismiss = onDismiss,
        showBottomSheet = true,
        title = "Dispute Results",
        titleTextStyle = h2Font(),
        addBorder = true) {


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .background(backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Disputing the game results will nullify the game, and the wager will return to your account.",
                modifier = Modifier.fillMaxWidth(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h5Font()
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Both buttons share the same style, so they look alike. Only the callback and label
            // set by the caller tell them apart.
            LucraOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onPrimaryClicked,
                text = primaryButtonText,
                color = onBackgroundColor(),
                textStyle = h8Font(),
                border = BorderStroke(1.dp, onBackgroundColor()),
            )

            // No Spacer separates this button from the one above, so the two sit directly
            // together.
            LucraOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onSecondaryClicked,
                text = secondaryButtonText,
                color = onBackgroundColor(),
                textStyle = h8Font(),
                border = BorderStroke(1.dp, onBackgroundColor()),
            )
        }
    }
}

@Composable
fun CompletedMatchMidSection(
    winState: WinState,
    gamesMatchupHolder: GamesMatchupHolder,
    payoutDetailsClicked: () -> Unit
) {
    // winState is read only in the else branch. Cancelled or disputed matchups ignore it and show
    // player boxes with changeOutcome passed as false.
    if (gamesMatchupHolder.isCancelledOrDisputed) {
        PlayerBoxDelegate(
            gamesMatchupHolder = gamesMatchupHolder,
            changeOutcome = false,
            payoutDetailsClicked = payoutDetailsClicked
        )
    } else {
        SuccessfulMatchupSection(winState, gamesMatchupHolder)
    }
}
