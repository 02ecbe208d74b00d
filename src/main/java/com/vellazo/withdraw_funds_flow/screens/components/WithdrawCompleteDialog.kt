/*
 * Builds the completion dialog shown after a withdrawal by turning the withdrawal info and
 * configuration into a subtitle message. WithdrawCompleteDialog passes fixed texts and colors to
 * SlottedDialog and gets its subtitle from getDialogContent. getDialogContent picks the wording by
 * withdrawal method and, for some methods, subtracts that method's fixed fee from the amount. A
 * preview renders the dialog with a fixed PayPal sample.
 */
package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.dialog.SlottedDialog
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod

/**
 * The Ok button and any dismiss request both call onDismiss. If no history callback is passed, the
 * secondary button dismisses the dialog as well.
 */
@Composable
fun WithdrawCompleteDialog(
    withdrawInfoState: WithdrawInfo,
    config: Configuration,
    onDismiss: () -> Unit,
    onTransactionHistoryClicked: () -> Unit = onDismiss,
) {
    SlottedDialog(
        title = "WITHDRAWAL COMPLETE",
        subTitle = getDialogContent(withdrawInfoState, config),
        textColor = Color.Black,
        containerColor = Color.White,
        primaryButtonString = "Ok",
        primaryButtonTextColor = Color.Black,
        primaryButtonColor = Color.White,
        secondaryButtonString = "Transaction history",
        secondaryButtonTextColor = Color.Black,
        secondaryButtonBorderColor = Color.Black,
        onPrimaryButtonClicked = onDismiss,
        onSecondaryButtonClicked = onTransactionHistoryClicked,
        onDismissRequest = onDismiss,
    )
}

/**
 * For ACH, PayPal, Venmo and check, the amount shown is the amount minus that method's fixed fee.
 * For example, 50.0 with a fee of 2.0 gives 48.0 before formatting. Unknown shows the full amount,
 * while Nuvei and credit conversion show no amount.
 */
private fun getDialogContent(
    withdrawInfoState: WithdrawInfo,
    config: Configuration
): String {
    // Only the ACH and check messages append this suffix, and both quote a business-day delay from
    // the configuration.
    val finalMessageSuffix =
        " A business day is Mon-Fri 9 AM to 5 PM local time & excludes weekends & public holidays"

    // Any method not listed below yields an empty subtitle.
    return when (withdrawInfoState.lastSelectWithdrawType) {
        is WithdrawMethod.ACHDeposit -> "You will receive $" + (withdrawInfoState.amount.minus(config.achWithdrawalFeeFixed)).wholeNumberOrRoundTwoDecimalString() + " in ${config.achWithdrawalDelay} business days.$finalMessageSuffix"

        WithdrawMethod.PayPal -> "You should have received a $" + (withdrawInfoState.amount.minus(config.paypalWithdrawFeeFixed)).wholeNumberOrRoundTwoDecimalString() + " in your PayPal account."

        WithdrawMethod.Venmo -> "You should have received a $" + (withdrawInfoState.amount.minus(config.venmoWithdrawFeeFixed)).wholeNumberOrRoundTwoDecimalString() + " in your Venmo account."

        is WithdrawMethod.PhysicalCheck -> {
            "You will receive a $" + (withdrawInfoState.amount.minus(config.checkWithdrawalFeeFixed)).wholeNumberOrRoundTwoDecimalString() + " check at the address on file in ${config.checkWithdrawalDelay} business days.$finalMessageSuffix"
        }

        WithdrawMethod.ConvertToCredit -> {
            "Your cash has successfully been converted to credit."
        }

        WithdrawMethod.Nuvei -> {
            "Your withdrawal has been completed.".plus("\n\nYour balance and transaction history have been updated.")
        }

        WithdrawMethod.Unknown -> {
            "Your $".plus(
                withdrawInfoState.amount.wholeNumberOrRoundTwoDecimalString()
            )
                .plus(" withdrawal has been completed.")
                .plus("\n\nYour balance and transaction history have been updated.")
        }

        else -> ""
    }
}

@Preview
@Composable
private fun WithdrawCompleteDialogPreview() {
    LucraTheme {
        WithdrawCompleteDialog(
            withdrawInfoState = mockWithdrawInfo,
            config = mockConfiguration,
            onDismiss = {},
            onTransactionHistoryClicked = {}
        )
    }
}

/**
 * Sample data used only by the preview.
 */
private val mockWithdrawInfo = WithdrawInfo(amount = 50.0, lastSelectWithdrawType = WithdrawMethod.PayPal)
private val mockConfiguration = Configuration()
