/*
 * Draws one tappable row for each linked bank account, showing a check mark, a bank icon, the
 * account name and a delete button. Each row builds a deposit-method key from the isNuvei flag.
 * Tapping the row sends the account id and that key to newDefaultSelected, and the delete button
 * sends the same pair to launchDeleteDialog. The row's colors and its check mark come from
 * comparing the account with defaultDepositMethod. A preview renders two sample accounts with
 * nothing selected.
 */
package com.vellazo.add_funds_flow.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.checkbox_Green
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor
import com.vellazo.data.model.BankAccountType
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.ProviderName
import com.vellazo.data.model.UserACHInfo

/**
 * Emits its rows directly into the caller's layout with no container of its own, so the caller's
 * Column or scroll decides how the rows stack.
 */
@Composable
fun BankAccountsRow(
    userACHInfo: List<UserACHInfo>,
    newDefaultSelected: (Any, DepositMethod) -> Unit,
    launchDeleteDialog: (Any, DepositMethod) -> Unit,
    defaultDepositMethod: SelectedDepositMethod?,
    isNuvei: Boolean,
) {
    userACHInfo.forEach { bankAccount ->
        val isSelected = bankAccount.id == defaultDepositMethod?.id && (defaultDepositMethod?.depositMethod is BankAccountType)
        // Nuvei accounts get a key tied to their accountId. All other accounts share the single
        // AeropayACH key, so the bank-account id passed next to it is the only thing that tells
        // those rows apart in the callbacks.
        val bankAccountKey = if (isNuvei) {
            DepositMethod.NuveiBankAccount(bankAccount.accountId)
        } else {
            DepositMethod.AeropayACH
        }
        // Modifier order matters here. The top padding comes before background, so the 8dp gap
        // between rows stays uncolored. Clickable comes after background and before the inner
        // padding, so the whole highlighted area, including its 16dp and 8dp padding, responds to
        // taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp
                )
                .background(if (isSelected) surfaceBrightColor() else backgroundColor())
                .clickable(
                    onClick = {
                        newDefaultSelected(bankAccount.id, bankAccountKey)
                    }
                ).padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One color serves the bank icon tint, the name and the delete button, so all three
            // switch together on selection.
            val textColor = if (isSelected) {
                onSurfaceColor()
            } else {
                onBackgroundColor()
            }
            // The check icon is always laid out and only made transparent when the row is
            // unselected. This keeps the bank icon and name at the same horizontal position in
            // every row.
            Icon(
                LucraIcons.check,
                contentDescription = null,
                tint = if (isSelected) checkbox_Green else Color.Transparent,
            )
            Image(
                painter = painterResource(LucraIcons.bank),
                contentDescription = null,
                modifier = Modifier
                    .width(75.dp)
                    .padding(start = 8.dp, end = 12.dp),
                colorFilter = ColorFilter.tint(textColor),
            )
            Text(
                text = bankAccount.displayName,
                color = textColor,
                style = h6Font(),
            )
            // The weighted spacer takes the leftover width, which pushes the delete button to the
            // row's right edge.
            Spacer(modifier = Modifier.weight(1f))

            LucraFlatButton(
                onClick = {
                    launchDeleteDialog(bankAccount.id, bankAccountKey)
                },
                text = "delete",
                color = textColor,
            )
        }
    }
}

@Preview
@Composable
private fun BankAccountsRowPreview() {
    // Two sample accounts with no default method set, so both rows render in the unselected style.
    val bankAccounts = listOf(
        UserACHInfo(
            "Bank of America",
            "1",
            "1234",
            true,
            ProviderName.AEROSYNC,
        ),
        UserACHInfo(
            "Chase",
            "2",
            "5678",
            false,
            ProviderName.AEROSYNC,
        ),
    )
    // The callbacks do nothing and isNuvei is false, so both sample rows use the AeropayACH key.
    BankAccountsRow(
        userACHInfo = bankAccounts,
        newDefaultSelected = { _, _ -> },
        launchDeleteDialog = { _, _, -> },
        defaultDepositMethod = null,
        isNuvei = false,
    )
}
