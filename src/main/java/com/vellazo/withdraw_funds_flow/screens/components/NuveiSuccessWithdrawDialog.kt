/*
 * Shows the withdrawal success dialog, which tells the user the net amount they will receive after
 * the fixed withdrawal fee and how many business days it will take.
 */
package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.dialog.SlottedDialog
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.WithdrawInfo

/**
 * The Ok button uses onDismiss unless a separate primary handler is passed, so by default tapping
 * Ok and dismissing do the same thing.
 */
@Composable
fun NuveiSuccessWithdrawDialog(
    withdrawInfoState: WithdrawInfo,
    config: Configuration,
    onDismiss:() -> Unit,
    onPrimaryButtonClicked: () -> Unit = onDismiss
)
{

    // The net amount is the amount minus the fixed fee, so 100 minus 1.5 shows 98.5 after
    // formatting, and the escaped dollar sign prints literally.
    val dialogMessage = "You will receive " +
            "\$${(withdrawInfoState.amount - config.achWithdrawalFeeFixed).wholeNumberOrRoundTwoDecimalString()} in ${config.achWithdrawalDelay} business days. " +
            "A business day is Mon-Fri 9 AM to 5 PM local time & excludes " +
            "weekends & public holidays."

    SlottedDialog(
        {},
        title = "Withdraw Success",
        subTitle = dialogMessage,
        primaryButtonString = "Ok",
        containerColor = Color.Black,
        primaryButtonTextColor = Color.White,
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onDismissRequest = onDismiss,
        textColor = Color.White,
        secondaryButtonTextColor = Color.White,
    )
}

@Composable
private fun NuveiSuccessWithdrawDialogPreview()
{
    LucraTheme {

    }
}
