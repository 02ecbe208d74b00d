/*
 * Shows a fixed-text confirmation dialog for passing on a matchup. Confirming calls
 * declineContest, while dismissing or tapping CANCEL calls dismiss. showDialog is always true, so
 * callers control visibility by composing it or not.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.theme.onSurfaceColor

@PreviewThemes
@Composable
private fun PreviewDeclineContestDialog() {
    val onDismiss: () -> Unit = {}
    val onDecline: () -> Unit = {}
    DeclineContestDialog(
        dismiss = onDismiss,
        declineContest = onDecline,
    )
}

@Composable
fun DeclineContestDialog(
    dismiss: () -> Unit,
    declineContest: () -> Unit,
) {
    // Keyed on the callback, so the same wrapper lambda is kept across recompositions until a new
    // callback arrives.
    val onDecline = remember(declineContest) { { declineContest() } }
    val onDismiss = remember(dismiss) { { dismiss() } }

    SimpleTextDialog(
        title = "Are you sure you want to pass on this matchup?",
        buttonText = "YES, I'M SURE",
        onPrimaryButtonClicked = onDecline,
        onDismissRequest = onDismiss,
        showDialog = true,
        extraActions = {
            LucraFlatButton(
                text = "CANCEL",
                color = onSurfaceColor(),
                onClick = { dismiss() },
            )
        },
    )
}
