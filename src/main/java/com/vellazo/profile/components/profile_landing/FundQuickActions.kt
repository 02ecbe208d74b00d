/*
 * Shows a centred column holding an "Add Funds" text button and, 15 dp below it, a "Withdraw
 * funds" flat button. Each button reads verificationRequired when it is clicked. If it is true,
 * either button calls onLaunchVerification instead of navigating; otherwise each button calls its
 * own deposit or withdraw callback. A preview renders the column with verification off and empty
 * callbacks.
 */
package com.vellazo.profile.components.profile_landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
fun FundQuickActions(
    verificationRequired: Boolean,
    onLaunchVerification: () -> Unit,
    navigateToDeposit: () -> Unit,
    navigateToWithdraw: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to the outer column, and the buttons keep their own
    // modifiers.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        LucraTextButton(
            text = "Add Funds",
            onClick = {
                if (verificationRequired) {
                    onLaunchVerification()
                } else {
                    navigateToDeposit()
                }
            }
        )
        LucraFlatButton(
            text = "Withdraw funds",
            color = onSurfaceColor(),
            modifier = Modifier.padding(top = 15.dp),
            onClick = {
                if (verificationRequired) {
                    onLaunchVerification()
                } else {
                    navigateToWithdraw()
                }
            }
        )
    }
}

@Composable
@Preview
private fun FundQuickActionsPreview() {
    // Because verificationRequired is false, a click in this preview takes the navigation branch,
    // which does nothing here.
    FundQuickActions(
        verificationRequired = false,
        onLaunchVerification = {},
        navigateToDeposit = {},
        navigateToWithdraw = {}
    )
}
