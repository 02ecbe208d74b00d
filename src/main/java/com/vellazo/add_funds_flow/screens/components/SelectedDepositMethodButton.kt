/*
 * Renders the add-funds row that shows the user's current deposit method, or a prompt to choose
 * one when there is none. SelectedDepositMethodButton splits on whether a method exists.
 * DefaultDepositMethodExists then picks a bank, card or wallet layout from the method's type, and
 * falls back to the same prompt when no layout matches. Every variant uses
 * depositMethodButtonColors and sends clicks to addPaymentMethod, so "Change" and "Select Deposit
 * Method" run the same callback. Card and bank details arrive as lambdas, so each is only built in
 * the branch that shows it.
 */
package com.vellazo.add_funds_flow.screens.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.LucraButtonDefaults
import com.vellazo.core.designsystem.component.button.LucraStartImageEndTextTextButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.ButtonTextFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.data.model.BraintreeSupportedPaymentMethod
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.ProviderName
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.model.UserCreditCardInfo
import com.vellazo.type.card_status_types_enum
import com.vellazo.type.card_types_enum
import java.util.UUID

/**
 * Card and bank data are passed as lambdas, so a caller can supply them without having them ready
 * for methods that never read them.
 */
@Composable
fun SelectedDepositMethodButton(
    defaultDepositMethod: DepositMethod?,
    defaultCard: () -> UserCreditCardInfo,
    defaultBankAccount: () -> UserACHInfo,
    addPaymentMethod: () -> Unit,
) {
    if (defaultDepositMethod == null) {
        DefaultDepositMethodDoesNotExists(addPaymentMethod = addPaymentMethod)
    } else {
        DefaultDepositMethodExists(
            method = defaultDepositMethod,
            defaultCard = defaultCard,
            defaultBankAccount = defaultBankAccount,
            addPaymentMethod = addPaymentMethod
        )
    }
}

@Composable
private fun DefaultDepositMethodExists(
    method: DepositMethod,
    defaultCard: () -> UserCreditCardInfo,
    defaultBankAccount: () -> UserACHInfo,
    addPaymentMethod: () -> Unit,
) {
    // Nuvei methods only count as selected once they carry a upoId
    when {
        // AeropayACH matches by type alone. A NuveiBankAccount with a null upoId fails this check
        // and the next two, so it ends in the else branch and shows the select prompt.
        method is DepositMethod.AeropayACH || (method as? DepositMethod.NuveiBankAccount)?.upoId != null -> {
            // This runs on every recomposition of this branch, so the lambda should be cheap and
            // return the account matching the selected method.
            val bankAccount = defaultBankAccount()
            LucraStartImageEndTextTextButton(
                onClick = addPaymentMethod,
                modifier = Modifier.fillMaxWidth(),
                startImage = painterResource(LucraIcons.bank),
                startImageTint = onBackgroundColor(),
                colors = depositMethodButtonColors(),
                contentPadding = PaddingValues(16.dp, 4.dp),
                mainText = bankAccount.displayName,
                endText = "Change",
                textStyle = ButtonTextFont()
            )
        }
        method is DepositMethod.CreditDebit || (method as? DepositMethod.NuveiCreditDebit)?.upoId != null -> {
            val creditCard = defaultCard()
            // The issuer string picks the icon, so an issuer with no matching icon gets the
            // generic credit card icon.
            val cardIcon = LucraIcons.findCardIconByName(creditCard.issuer)
            // Only the generic icon is tinted to match the text. Branded icons get a null tint so
            // their own colors show.
            val tint = if (cardIcon == LucraIcons.creditCardIcon) {
                onBackgroundColor()
            } else {
                null
            }
            // The label joins issuer and last four digits. For example, issuer "Bank of Kotlin"
            // and last4 "1234" give "Bank of Kotlin - 1234".
            LucraStartImageEndTextTextButton(
                onClick = addPaymentMethod,
                modifier = Modifier.fillMaxWidth(),
                startImage = painterResource(cardIcon),
                startImageTint = tint,
                colors = depositMethodButtonColors(),
                contentPadding = PaddingValues(16.dp, 4.dp),
                mainText = "${creditCard.issuer} - ${creditCard.last4}",
                endText = "Change",
                textStyle = ButtonTextFont()
            )
        }
        method is DepositMethod.PayPal || method is DepositMethod.Venmo -> {
            // The label comes from getHumanFriendlyName, reached through the
            // BraintreeSupportedPaymentMethod scope opened by with. The cast assumes both PayPal
            // and Venmo are of that type.
            LucraStartImageEndTextTextButton(
                onClick = addPaymentMethod,
                modifier = Modifier.fillMaxWidth(),
                startImage = painterResource(if(method == DepositMethod.PayPal) {
                    // Only PayPal and Venmo reach this branch, so any method that is not equal to
                    // PayPal gets the Venmo icon.
                    LucraIcons.paypal
                } else {
                    LucraIcons.venmo
                }),
                colors = depositMethodButtonColors(),
                contentPadding = PaddingValues(16.dp, 4.dp),
                mainText = with(BraintreeSupportedPaymentMethod) { (method as BraintreeSupportedPaymentMethod).getHumanFriendlyName() },
                endText = "Change",
                textStyle = ButtonTextFont()
            )
        }
        else -> DefaultDepositMethodDoesNotExists(addPaymentMethod)
    }
}

@Composable
private fun DefaultDepositMethodDoesNotExists(addPaymentMethod: () -> Unit) {
    // Unlike the selected-method rows, this has a trailing arrow, no start image and even 16dp
    // padding on all sides.
    LucraTextButton(
        modifier = Modifier.fillMaxWidth(),
        rightIcon = painterResource(LucraIcons.rightArrow),
        rightIconColor = onBackgroundColor(),
        colors = depositMethodButtonColors(),
        contentPadding = PaddingValues(16.dp),
        text = "Select Deposit Method",
        style = ButtonTextFont(),
        onClick = { addPaymentMethod() }
    )
}

/**
 * One shared color set keeps the prompt and all selected-method rows on the same surface and
 * content colors.
 */
@Composable
private fun depositMethodButtonColors(): ButtonColors = LucraButtonDefaults.textButtonColors(
    containerColor = surfaceColor(),
    contentColor = onBackgroundColor()
)

@Preview
@Composable
private fun PreviewDefaultDepositMethodExists() {
    // Because the method is AeropayACH, only the bank account lambda is called. The card sample is
    // never read in this preview.
    DefaultDepositMethodExists(
        method = DepositMethod.AeropayACH,
        defaultCard = {
            UserCreditCardInfo(
                id = UUID.randomUUID(),
                providerToken = "provider_token_example",
                expMonth = 12,
                expYear = 2025,
                last4 = "1234",
                type = card_types_enum.credit,
                defaultCard = true,
                issuer = "Bank of Kotlin",
                firstName = "John",
                lastName = "Doe",
                address = "123 Kotlin St",
                addressCont = null,
                city = "Kotlinville",
                state = "KT",
                zip = "12345",
                status = card_status_types_enum.VALID,
                providerName = ProviderName.NMI
            )
        },
        defaultBankAccount = {
            UserACHInfo(
                displayName = "Bank of Kotlin",
                id = UUID.randomUUID(),
                lastFour = "1234",
                isDefaultAccount = true,
                providerName = ProviderName.NMI
            )
        },
        addPaymentMethod = { }
    )
}

@Preview
@Composable
private fun PreviewDefaultDepositMethodDoesNotExists() {
    // Shows the no-method prompt by itself, as it appears when the default method is null or
    // matches no branch.
    DefaultDepositMethodDoesNotExists(addPaymentMethod = { })
}
