/*
 * Draws one selectable row per saved card and highlights the row matching the default deposit
 * method. Tapping a row sends the card id and its DepositMethod to newDefaultSelected, and the
 * delete button sends the same pair to launchDeleteDialog. The caller holds the default and passes
 * it back in through defaultDepositMethod. isNuvei picks which DepositMethod both callbacks get.
 */
package com.vellazo.add_funds_flow.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.checkbox_Green
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor
import com.vellazo.data.model.CreditCardType
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.UserCreditCardInfo

@Composable
fun CreditCardsRow(
    userCreditCards: List<UserCreditCardInfo>,
    newDefaultSelected: (depositMethodId: Any, depositMethod:DepositMethod) -> Unit,
    launchDeleteDialog: (cardId: Any, depositMethod:DepositMethod) -> Unit,
    defaultDepositMethod: SelectedDepositMethod?,
    isNuvei: Boolean
) {
    // An empty list draws nothing. A card is the default only when the ids match and the stored
    // method is a CreditCardType. So a null default, or the same id with another method type,
    // highlights no row.
    userCreditCards.forEach { userCreditCardInfo ->
        val isDefaultDepositMethod =
            defaultDepositMethod?.id == userCreditCardInfo.id &&
                    defaultDepositMethod?.depositMethod is CreditCardType

        // Nuvei cards carry their provider token; other providers use the generic card method
        val depositMethod =
            if(isNuvei) DepositMethod.NuveiCreditDebit(userCreditCardInfo.providerToken)
            else DepositMethod.CreditDebit

        // The top padding comes before background and clickable, so its 8dp gap is neither
        // highlighted nor tappable. The later padding comes after both, so the padded area is
        // highlighted and takes taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(if (isDefaultDepositMethod) surfaceBrightColor() else backgroundColor())
                .clickable {
                    newDefaultSelected(userCreditCardInfo.id, depositMethod)
                }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text and the delete button share this color so they stay readable on either
            // background.
            val textColor =
                if (isDefaultDepositMethod) onSurfaceColor() else onBackgroundColor()
            // The check is always laid out and only made transparent on non-default rows, so the
            // image and text start at the same offset in every row.
            Icon(
                imageVector = LucraIcons.check,
                contentDescription = null,
                tint = if(isDefaultDepositMethod) checkbox_Green else Color.Transparent
            )
            // The card art is looked up by issuer, and the 75dp width includes 8dp and 12dp of
            // side padding.
            Image(
                painter = painterResource(
                    id = LucraIcons.findCardIconByName(
                        userCreditCardInfo.issuer
                    )
                ),
                contentDescription = null,
                modifier =
                    Modifier
                        .width(75.dp)
                        .padding(start = 8.dp, end = 12.dp)
            )
            Text(
                text = "${userCreditCardInfo.issuer} - ${userCreditCardInfo.last4}",
                color = textColor,
                style = h6Font(),
            )
            // Fills the leftover width, pushing the delete button to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // Only hands the id and method to the caller's dialog; nothing is removed here.
            LucraFlatButton(
                text = "delete",
                color = textColor,
                onClick = {
                    launchDeleteDialog(userCreditCardInfo.id, depositMethod)
                },
            )
        }
    }
}

@Preview
@Composable
private fun CreditCardsRowPreview() {
    LucraTheme {
        // With an empty list the preview shows no rows.
        CreditCardsRow(
            userCreditCards = emptyList(),
            newDefaultSelected = { _, _ -> },
            launchDeleteDialog = { _, _ -> },
            defaultDepositMethod = null,
            isNuvei = false,
        )
    }
}
