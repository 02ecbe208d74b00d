/*
 * Shows a funds sheet with a centred "Available funds" label above the formatted balance, then a
 * divider and two text buttons, "Add Funds" and "Withdraw Funds". The function keeps no state of
 * its own. The balance comes in as a parameter, and each user action goes back to the caller
 * through a callback. The modal is always told to show, so the caller controls visibility by
 * choosing whether to compose this function.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundInverseColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

/**
 * The amount is only read for display, and the three lambdas are forwarded unchanged to the modal
 * and the buttons.
 */
@Composable
fun FundManagementBottomSheet(
    amount: Double,
    dismissSheet: () -> Unit,
    addFundsClicked: () -> Unit,
    withdrawFundsClicked: () -> Unit,
) {
    BottomSheetModal(
        onDismiss = dismissSheet,
        showBottomSheet = true,
        title = "Funds",
        titleTextStyle = H5Font(),
        showCloseButton = true,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = "Available funds",
                modifier = Modifier.fillMaxWidth(),
                color = onBackgroundVariantColor(),
                textAlign = TextAlign.Center,
                style = BodySmallFont(),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The Double passes through wholeDollarOrRoundTwoDecimalString, so any rounding of the
            // balance happens there and not in this sheet.
            Text(
                text = amount.wholeDollarOrRoundTwoDecimalString(),
                modifier = Modifier.fillMaxWidth(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h1Font(),
            )
            // This spacer matches the 48.dp one above the label, giving the balance block equal
            // space above and below.
            Spacer(modifier = Modifier.height(48.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = onBackgroundInverseColor(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Both buttons use the same 16.dp horizontal padding, so their edges line up inside
            // the full-width column.
            LucraTextButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = "Add Funds",
                onClick = addFundsClicked,
            )
            Spacer(modifier = Modifier.height(8.dp))
            LucraTextButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = "Withdraw Funds",
                onClick = withdrawFundsClicked,
            )
            // The closing spacer keeps the last button clear of the sheet's bottom edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
