/*
 * Shows a bottom sheet where the user picks a deposit method from saved cards, saved bank
 * accounts, optional PayPal and Venmo rows and, when Nuvei is available, rows for adding a new
 * card or bank account. One local selection state is written by every row's click handler and read
 * back by each row to mark itself selected. The same selection is passed to termsText and consumed
 * by the Select button. Select reports the choice through newDefaultSelected, then either starts a
 * Nuvei add flow or asks the caller to hide the sheet. The caller owns visibility through
 * showPaymentMethodBottomSheet and updatePaymentMethodSheetVisibility.
 */
package com.vellazo.add_funds_flow.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.add_funds_flow.analytic.AddFundsAnalytics
import com.vellazo.core.designsystem.component.PoweredByLucraBanner
import com.vellazo.core.designsystem.component.bottom_sheet.DefaultSlottedBottomSheetHeader
import com.vellazo.core.designsystem.component.bottom_sheet.SlottedBottomSheetModal
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.model.UserCreditCardInfo
import com.vellazo.logger.model.AnalyticParts
import kotlinx.coroutines.launch

/**
 * Asset ids are typed Any: saved rows pass their own id, while PayPal, Venmo and the Nuvei add
 * rows use Unit because there is no stored asset.
 */
@Composable
internal fun AddPaymentMethodBottomSheet(
    userCreditCards: List<UserCreditCardInfo>,
    launchDeleteDialog: (assetId: Any, depositMethod: DepositMethod) -> Unit,
    newDefaultSelected: (assetId: Any, depositMethod: DepositMethod) -> Unit,
    userBankAccounts: List<UserACHInfo>,
    showPaymentMethodBottomSheet: Boolean,
    updatePaymentMethodSheetVisibility: (showSheet: Boolean) -> Unit,
    paypalVenmoEnabled: Boolean,
    isNuveiAvailable: Boolean,
    addNuveiPaymentMethod: (nuveiUrlPaymentMethod: NuveiUrlPaymentMethod) -> Unit,
    termsText: @Composable (SelectedDepositMethod?) -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    // Null means nothing is picked, which makes the Select button a no-op; plain remember means
    // the selection starts over whenever the sheet leaves composition.
    var selectedDepositMethod: SelectedDepositMethod? by remember { mutableStateOf(null) }

    val scope = rememberCoroutineScope()
    // Passing true skips the partially expanded state, so the sheet is either fully open or
    // hidden.
    val sheetState = rememberModalBottomSheetState(true)

    // Hides the sheet; once it is no longer visible, clears the selection and reports the sheet closed.
    fun onDismiss() {
        scope
            .launch {
                sheetState.hide()
            }.invokeOnCompletion {
                // invokeOnCompletion also runs if the hide animation is cancelled, for example by
                // a drag, so this check keeps the selection and the caller's flag intact when the
                // sheet is still showing.
                if (!sheetState.isVisible) {
                    selectedDepositMethod = null
                    updatePaymentMethodSheetVisibility(false)
                }
            }
    }

    // The keys cover everything onDismiss reads apart from the selection state object, so the same
    // lambda instance survives recompositions.
    val onDismissSheet: () -> Unit =
        remember(scope, sheetState, updatePaymentMethodSheetVisibility) {
            {
                onDismiss()
            }
        }
    SlottedBottomSheetModal(
        showBottomSheet = showPaymentMethodBottomSheet,
        onDismiss = onDismissSheet,
        sheetState = sheetState,
        headerSlot = {
            val onHeaderDismiss: () -> Unit =
                remember(scope, sheetState, updatePaymentMethodSheetVisibility) {
                    {
                        // The header's close button goes through the same animated dismissal as a
                        // swipe or scrim tap.
                        onDismiss()
                    }
                }
            DefaultSlottedBottomSheetHeader(
                title = "Select Payment Method",
                onDismiss = onHeaderDismiss,
                titleTextStyle = LucraFont.PageTitle.textStyle,
            )
        },
    ) {
        // Scrolling keeps the Select button reachable when the lists of cards and accounts are
        // long.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Choosing a saved card only records it locally and logs analytics; the caller hears
            // nothing until Select is pressed.
            val onSavedCardSelected: (Any, DepositMethod) -> Unit =
                remember(trackAnalytic) {
                    { id, depositMethod ->
                        trackAnalytic(AddFundsAnalytics.savedCCPressed)
                        selectedDepositMethod = SelectedDepositMethod(id, depositMethod)
                    }
                }
            val onSavedCardDelete: (Any, DepositMethod) -> Unit =
                remember(launchDeleteDialog) {
                    { id, depositMethod ->
                        launchDeleteDialog(id, depositMethod)
                    }
                }
            // The row receives the whole selection, id included, so it can tell which of several
            // saved cards is selected.
            CreditCardsRow(
                userCreditCards = userCreditCards,
                newDefaultSelected = onSavedCardSelected,
                launchDeleteDialog = onSavedCardDelete,
                defaultDepositMethod = selectedDepositMethod,
                isNuvei = isNuveiAvailable,
            )
            // Same flow as for cards, with a separate analytics event for bank accounts.
            val onBankAccountSelected: (Any, DepositMethod) -> Unit =
                remember(trackAnalytic) {
                    { id, depositMethod ->
                        trackAnalytic(AddFundsAnalytics.savedBankAccountPressed)
                        selectedDepositMethod = SelectedDepositMethod(id, depositMethod)
                    }
                }
            val onBankAccountDelete: (Any, DepositMethod) -> Unit =
                remember(launchDeleteDialog) {
                    { id, depositMethod ->
                        launchDeleteDialog(id, depositMethod)
                    }
                }
            BankAccountsRow(
                userACHInfo = userBankAccounts,
                newDefaultSelected = onBankAccountSelected,
                launchDeleteDialog = onBankAccountDelete,
                defaultDepositMethod = selectedDepositMethod,
                isNuvei = isNuveiAvailable,
            )

            // When PayPal and Venmo are disabled, neither row appears and neither can become the
            // selection.
            if (paypalVenmoEnabled) {
                // These rows compare only the deposit method, because their id is always Unit.
                BraintreeRow(
                    paymentMethod = DepositMethod.PayPal,
                    defaultDepositMethod = selectedDepositMethod?.depositMethod,
                ) {
                    trackAnalytic(AddFundsAnalytics.paypalPressed)
                    selectedDepositMethod = SelectedDepositMethod(Unit, DepositMethod.PayPal)
                }

                BraintreeRow(
                    paymentMethod = DepositMethod.Venmo,
                    defaultDepositMethod = selectedDepositMethod?.depositMethod,
                ) {
                    trackAnalytic(AddFundsAnalytics.venmoPressed)
                    selectedDepositMethod = SelectedDepositMethod(Unit, DepositMethod.Venmo)
                }
            }

            if (isNuveiAvailable) {
                // A fresh NuveiCreditDebit instance is created on each tap; the row's highlight
                // comes from isAddNuveiCreditCard, not from comparing instances.
                val onNewCreditCard: () -> Unit =
                    remember(trackAnalytic) {
                        {
                            trackAnalytic(AddFundsAnalytics.newCCPressed)
                            selectedDepositMethod =
                                SelectedDepositMethod(
                                    id = Unit,
                                    depositMethod = DepositMethod.NuveiCreditDebit(),
                                )
                        }
                    }
                // A null selection falls back to false, so no add row is highlighted before a
                // choice is made.
                AddNuveiCreditCardRow(
                    isSelected = selectedDepositMethod?.isAddNuveiCreditCard ?: false,
                    onClick = onNewCreditCard,
                )
                val onNewBankAccount: () -> Unit =
                    remember(trackAnalytic) {
                        {
                            trackAnalytic(AddFundsAnalytics.newBankAccountPressed)
                            selectedDepositMethod =
                                SelectedDepositMethod(
                                    id = Unit,
                                    depositMethod = DepositMethod.NuveiBankAccount(),
                                )
                        }
                    }
                AddNuveiBankAccountRow(
                    isSelected = selectedDepositMethod?.isAddNuveiBank ?: false,
                    onClick = onNewBankAccount,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // The terms may depend on the current choice and must handle null when nothing is
                // selected.
                termsText(selectedDepositMethod)
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The branch order matters. With the add-bank row selected, Select calls
            // newDefaultSelected(Unit, NuveiBankAccount) and then addNuveiPaymentMethod(ACH), and
            // visibility is left to the caller. With a saved card selected, Select calls
            // newDefaultSelected(id, method) and then updatePaymentMethodSheetVisibility(false).
            // trackAnalytic is not a key because this lambda does not use it.
            val onPrimaryClick: () -> Unit =
                remember(
                    newDefaultSelected,
                    addNuveiPaymentMethod,
                    updatePaymentMethodSheetVisibility,
                ) {
                    {
                        // With no selection, the whole handler does nothing and the sheet stays
                        // open.
                        selectedDepositMethod?.let {
                            newDefaultSelected(it.id, it.depositMethod)
                            when {
                                it.isAddNuveiBank ->
                                    addNuveiPaymentMethod(NuveiUrlPaymentMethod.ACH)
                                it.isAddNuveiCreditCard ->
                                    addNuveiPaymentMethod(NuveiUrlPaymentMethod.CreditCard)
                                else -> {
                                    // Only the caller's flag is cleared here; unlike onDismiss,
                                    // this path neither runs the hide animation nor resets the
                                    // local selection.
                                    updatePaymentMethodSheetVisibility(false)
                                }
                            }
                        }
                    }
                }
            PrimaryButton(
                text = "Select",
                onClick = onPrimaryClick,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The bottom padding leaves room below the banner at the end of the scrolled content.
            PoweredByLucraBanner(
                modifier =
                    Modifier
                        .width(300.dp)
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 64.dp),
            )
        }
    }
}
