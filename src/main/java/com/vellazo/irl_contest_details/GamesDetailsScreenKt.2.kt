/*
 * Renders a modal options sheet for a games matchup and forwards each button click to a callback
 * supplied by the caller, without handling it here. The caller owns the open state through
 * showBottomSheet and onDismiss, and no button here calls onDismiss. The holder is read only to
 * decide whether the cancel action is shown.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.matchup.MatchupType

// Bottom sheet with extra matchup actions; cancelling is offered only to the owner
// while the team-up contest is not waiting for outcomes.
@Composable
fun OptionsBottomSheet(
    onDismiss: () -> Unit,
    onAddTeammate: () -> Unit,
    onAddOpponent: () -> Unit,
    onCancelMatchup: () -> Unit,
    showBottomSheet: Boolean,
    gamesMatchupHolder: GamesMatchupHolder,
) {
    // Visibility and dismissal are passed straight to the design-system modal, so after a button
    // press the sheet stays open until the caller changes showBottomSheet.
    BottomSheetModal(
        onDismiss = onDismiss,
        showBottomSheet = showBottomSheet,
        title = "Options",
        titleTextStyle = h2Font(),
        contentColor = onBackgroundColor(),
        containerColor = backgroundColor()
    ) {
        // The column wraps its height so the sheet grows with the two or three buttons, and it
        // repeats the modal's container colour as its own background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)
                .background(backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Additional options for the matchup",
                modifier = Modifier
                    .fillMaxWidth(),
                color = onBackgroundColor(),
                style = h5Font(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            LucraOutlinedButton(
                text = "Add Teammate",
                modifier = Modifier.fillMaxWidth(),
                textStyle = h6Font(),
                color = onBackgroundColor(),
                border = BorderStroke(1.dp, onBackgroundColor()),
                onClick = onAddTeammate
            )
            Spacer(modifier = Modifier.height(4.dp))
            LucraOutlinedButton(
                text = "Add Opponent",
                modifier = Modifier.fillMaxWidth(),
                textStyle = h6Font(),
                color = onBackgroundColor(),
                border = BorderStroke(1.dp, onBackgroundColor()),
                onClick = onAddOpponent
            )

            // Because of the safe call, a null teamUpContest compares as null, which is not
            // PENDING_OUTCOMES. So an owner whose contest is not loaded still sees Cancel, while a
            // non-owner never does.
            if (gamesMatchupHolder.isCurrentUserOwner &&
                gamesMatchupHolder.teamUpContest?.status != MatchupType.Status.PENDING_OUTCOMES
            ) {
                // This spacer sits inside the condition so the 4dp gap appears only when the
                // cancel button does.
                Spacer(modifier = Modifier.height(4.dp))
                // The border uses the background colour, so it cannot be seen, and the variant
                // text colour sets this action apart from the two above.
                LucraOutlinedButton(
                    text = "Cancel Matchup",
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = h6Font(),
                    color = onBackgroundVariantColor(),
                    border = BorderStroke(1.dp, backgroundColor()),
                    onClick = onCancelMatchup
                )
            }
            // The 8dp bottom gap follows whichever button renders last.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
