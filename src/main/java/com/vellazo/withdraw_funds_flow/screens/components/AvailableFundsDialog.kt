package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.roundTwoDecimalStringFormatted
import com.vellazo.core.designsystem.component.dialog.SlottedDialog
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.backgroundInverseColor
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundInverseColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.data.model.UserBalance

/**
 * The caller owns showDialog. This composable only reads it and sets it to false, never to true,
 * so reopening is up to the caller.
 */
@Composable
fun AvailableFundsDialog(
    showDialog: MutableState<Boolean>,
    balance: UserBalance,
    isLoading: Boolean,
    onTransactionHistoryClick: () -> Unit
) {
    // Nothing is composed while showDialog is false. The Ok, forward and close actions all clear
    // the flag, which removes the dialog on the next recomposition.
    if (showDialog.value) {
        SlottedDialog(
            content = {
                AvailableFundsBreakdown(
                    balance = balance,
                    isLoading = isLoading
                )
            },
            title = "AVAILABLE FUNDS",
            textColor = onBackgroundInverseColor(),
            subTitle = "Available funds are what you can withdraw right now.",
            primaryButtonString = "Ok",
            primaryButtonColor = backgroundColor(),
            primaryButtonTextColor = onBackgroundColor(),
            secondaryButtonString = "Transaction history",
            secondaryButtonBorderColor = onBackgroundInverseColor(),
            secondaryButtonTextColor = onBackgroundInverseColor(),
            onPrimaryButtonClicked = { showDialog.value = false },
            onSecondaryButtonClicked = {
                showDialog.value = false
                onTransactionHistoryClick()
            },
            onDismissRequest = { showDialog.value = false }
        )
    }
}

@Composable
private fun AvailableFundsBreakdown(
    balance: UserBalance,
    isLoading: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The dollar sign is added here, and the formatting helper supplies only the number.
            // While isLoading is true, the amount shimmers and the title stays visible.
            BalanceRow(
                title = "Total balance",
                amount = "$${balance.balance.roundTwoDecimalStringFormatted()}",
                isLoading = isLoading
            )
            // The locked promo row appears only for a strictly positive amount, so zero hides it.
            // It carries a leading minus to read as a deduction from the total above.
            if (balance.lockedPromoFunds > 0.0) {
                BalanceRow(
                    title = "Promo funds (locked)",
                    amount = "-$${balance.lockedPromoFunds.roundTwoDecimalStringFormatted()}",
                    isLoading = isLoading
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) makes the label take the remaining width, which pushes the amount to
                // the right edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Available to withdraw",
                    color = onBackgroundInverseColor(),
                    style = bold(BodySmallFont()),
                )
                // The withdrawable figure comes straight from balance.withdrawableBalance and is
                // not worked out here from the rows above.
                ShimmeringAmount(
                    text = "$${balance.withdrawableBalance.roundTwoDecimalStringFormatted()}",
                    isLoading = isLoading,
                    style = H4Font(),
                    color = onBackgroundInverseColor()
                )
            }
        }
        LucraHorizontalDivider(color = onBackgroundVariantColor())
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "Good to know:",
            color = onBackgroundVariantColor(),
            style = medium(BodyFont()),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The bullet and the item text are separate Texts, so wrapped lines stay indented
            // under the text. Top alignment keeps the bullet on the first line.
            goodToKnow.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "•",
                        color = onBackgroundInverseColor(),
                        style = medium(BodyFont()),
                    )
                    Text(
                        text = item,
                        color = onBackgroundInverseColor(),
                        style = medium(BodyFont()),
                    )
                }
            }
        }
    }
}

@Composable
private fun BalanceRow(
    title: String,
    amount: String,
    isLoading: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            color = onBackgroundInverseColor(),
            style = BodySmallFont(),
        )
        ShimmeringAmount(
            text = amount,
            isLoading = isLoading,
            style = medium(BodySmallFont()),
            color = onBackgroundInverseColor()
        )
    }
}


/**
 * These are shown in list order, one bullet each.
 */
private val goodToKnow = listOf(
    "Cash (deposits and winnings) can be withdrawn anytime",
    "Promo funds can enter paid games but can't be withdrawn",
    "Winnings from promo play convert to cash",
    "Promo funds may expire, so check their end date"
)

@Preview
@Composable
private fun AvailableFundsDialogPreview() {
    // The preview keeps its own state, so pressing a button in interactive mode closes the dialog.
    val showDialog = remember { mutableStateOf(true) }
    LucraTheme {
        AvailableFundsDialog(
            showDialog = showDialog,
            balance = UserBalance(268.0, 243.0),
            isLoading = false,
            onTransactionHistoryClick = {}
        )
    }
}
