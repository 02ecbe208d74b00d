/*
 * Shows a modal that explains how a contest's payout is worked out, in one of two formats. The
 * public entry chooses a private wrapper from the PayoutInfoFormat value. Each wrapper passes a
 * fixed title, a fixed description and an equation drawable to a shared builder. That builder
 * fills SlottedDialog with a divider and the formula image. Dismissing the dialog and tapping its
 * only button both call the same onDismiss callback.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider

@Composable
fun PayoutInfoDialog(
    payoutInfoFormat: PayoutInfoFormat,
    onDismiss: () -> Unit,
) {
    // The when has no else branch, so any new PayoutInfoFormat constant needs its own branch here.
    when (payoutInfoFormat) {
        PayoutInfoFormat.TeamVTeam -> TeamVersusPayoutDialog(onDismiss)
        PayoutInfoFormat.FreeForAll -> FreeForAllPayoutDialog(onDismiss)
    }
}

@Composable
private fun TeamVersusPayoutDialog(onDismiss: () -> Unit) {
    PayoutDialogContent(
        title = "TEAM SPLITS THE POT",
        description = "The winning team splits the total pot equally, and the amount each winning player gets is based off of the below formula.",
        equationResId = R.drawable.team_versus_payout_equation,
        onDismiss = onDismiss,
    )
}

@Composable
private fun FreeForAllPayoutDialog(onDismiss: () -> Unit) {
    PayoutDialogContent(
        title = "WINNER TAKES ALL",
        description = "The winner takes the total pot, and the amount is based off of the below formula.",
        equationResId = R.drawable.free_for_all_payout_equation,
        onDismiss = onDismiss,
    )
}

@Composable
private fun PayoutDialogContent(
    title: String,
    description: String,
    equationResId: Int,
    onDismiss: () -> Unit,
) {
    // onDismissRequest and onPrimaryButtonClicked both receive onDismiss, so tapping Got It and
    // dismissing the dialog take the same path.
    SlottedDialog(
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Black at 20% alpha gives a faint line, with 16dp of space between it and the
                // formula image.
                LucraHorizontalDivider(
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = Color.Black.copy(alpha = 0.2f),
                )

                // The formula is shown only as an image, so contentDescription is the only text a
                // screen reader gets for it.
                Image(
                    painter = painterResource(id = equationResId),
                    contentDescription = "Payout formula",
                )
            }
        },
        title = title,
        subTitle = description,
        textColor = Color.Black,
        containerColor = Color.White,
        primaryButtonString = "Got It",
        primaryButtonColor = Color.Black,
        primaryButtonTextColor = Color.White,
        onDismissRequest = onDismiss,
        onPrimaryButtonClicked = onDismiss,
    )
}

/**
 * Each preview passes a no-op onDismiss, so the button does nothing there.
 */
@Composable
@PreviewLucraHybrid
private fun TeamVTeamPayoutInfoDialogPreview() {
    PayoutInfoDialog(
        payoutInfoFormat = PayoutInfoFormat.TeamVTeam,
        onDismiss = {},
    )
}

@Composable
@PreviewLucraHybrid
private fun FreeForAllPayoutInfoDialogPreview() {
    PayoutInfoDialog(
        payoutInfoFormat = PayoutInfoFormat.FreeForAll,
        onDismiss = {},
    )
}
