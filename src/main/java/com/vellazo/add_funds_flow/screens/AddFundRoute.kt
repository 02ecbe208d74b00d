/*
 * Connects the add-funds screen to its shared view model. It collects UI and Nuvei sheet state,
 * passes state and callbacks to AddFundScreen, and runs the external payment steps. PayPal and
 * Venmo start when the view model sets a Braintree client token: an effect keyed on that token
 * launches the Braintree activity, and the result callback clears the token and sends the nonce
 * back to the matching completion call. Nuvei card and bank deposits open a web view sheet, and a
 * status collector closes the sheet on completion or failure. View model side effects become
 * snackbars.
 */
package com.vellazo.add_funds_flow.screens

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.vellazo.add_funds_flow.analytic.AddFundsAnalytics
import com.vellazo.add_funds_flow.view_models.AddFundsSideEffect
import com.vellazo.add_funds_flow.view_models.AddFundsViewModel
import com.vellazo.braintree.BraintreePaymentsActivity
import com.vellazo.common.findActivity
import com.vellazo.core.designsystem.component.SecurityRequiredDialog
import com.vellazo.core.designsystem.ext.LocalFragment
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.TransactionStatus
import com.vellazo.nuvei.NuveiBottomSheetState
import com.vellazo.nuvei.NuveiWebViewBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Snackbar coroutines run in the caller's sdkScope, not in a scope tied to this composition; the
 * view model is passed in rather than created here.
 */
@Composable
internal fun AddFundRoute(
    onBackClick: () -> Unit,
    navigateToIdVerification: () -> Unit,
    navigateToDemographicCollection: () -> Unit = {},
    snackbarHostState: SnackbarHostState,
    sdkScope: CoroutineScope,
    parentViewModel: AddFundsViewModel,
) {
    val context = LocalContext.current
    // The activity can be null; the Braintree effect checks it before building an intent, because
    // both request builders need it.
    val activity = context.findActivity()
    // The fragment is only used by the non-Nuvei deposit path in depositFunds below.
    val fragment = LocalFragment.current

    val uiState by parentViewModel.uiState.collectAsState()
    val nuveiBottomSheetState by parentViewModel.nuveiBottomSheetState.collectAsState()
    // Receives the result of the Braintree activity launched by the token effect below.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {
        // Clearing the token first changes the effect key, so the effect reruns, finds no token
        // and does nothing; the same request is not relaunched, and only a new token starts
        // another flow.
        parentViewModel.braintreeClientToken = null
        val data = it?.data
        val extras = data?.extras
        // With no extras, the result code is not checked and a generic error dialog is shown.
        if (extras != null) {
            if (it.resultCode == Activity.RESULT_OK) {
                val paymentInfo = BraintreePaymentsActivity.toSuccess(extras)
                // The deposit method is read again when the result arrives. PayPal and Venmo both
                // take the nonce from payPalAccountNonce; any other method gets only a failure
                // snackbar.
                when (parentViewModel.defaultDepositMethod) {
                    DepositMethod.PayPal -> parentViewModel.completePaypalDeposit(
                        paymentInfo.payPalAccountNonce,
                        paymentInfo.payerId,
                        paymentInfo.dataCollectorResult
                    )

                    DepositMethod.Venmo -> parentViewModel.completeVenmoDeposit(
                        paymentInfo.payPalAccountNonce,
                        paymentInfo.payerId,
                        paymentInfo.dataCollectorResult
                    )

                    else -> {
                        parentViewModel.emitSideEffect(
                            AddFundsSideEffect.ShowFailedSnackBar(
                                "Funds deposit unsuccessful"
                            )
                        )
                    }
                }
            } else {
                // A non-OK result with extras gives three signals: a snackbar, a dialog with the
                // readable message, and a log of the underlying cause.
                val paymentError = BraintreePaymentsActivity.toError(extras)
                parentViewModel.emitSideEffect(
                    AddFundsSideEffect.ShowFailedSnackBar(
                        "Funds deposit unsuccessful"
                    )
                )
                parentViewModel.showErrorDialog(
                    errorMessage = paymentError.humanMessage
                )
                parentViewModel.logError(paymentError.errorCauseMessage)
            }
        } else {
            parentViewModel.showErrorDialog(
                errorMessage = "No data returned from payment method."
            )
        }
    }
    // The effect restarts whenever this value differs between compositions, including when it
    // changes from a token back to null.
    val clientToken = parentViewModel.braintreeClientToken
    LaunchedEffect(clientToken) {
        if (activity == null) {
            parentViewModel.showErrorDialog(errorMessage = "There was an error starting the payment method.")
            return@LaunchedEffect

        }
        // The token is read again inside the effect, so a null value at this point skips the
        // launch.
        val token = parentViewModel.braintreeClientToken
        if (token != null) {
            when (parentViewModel.defaultDepositMethod) {
                DepositMethod.PayPal -> {
                    // Only the PayPal request carries the deposit amount, converted with toString;
                    // the Venmo request takes just the activity and the token.
                    val intent =
                        BraintreePaymentsActivity.startPaypalRequest(
                            activity,
                            token,
                            requestAmount = parentViewModel.depositInfoState.amount.toString()
                        )
                    launcher.launch(intent)
                }

                DepositMethod.Venmo -> {
                    val intent =
                        BraintreePaymentsActivity.startVenmoRequest(activity, token)
                    launcher.launch(intent)
                }

                else -> {
                    parentViewModel.emitSideEffect(
                        AddFundsSideEffect.ShowFailedSnackBar(
                            "Funds deposit unsuccessful"
                        )
                    )
                }
            }
        }
    }

    // A constant key runs this collector once for as long as the composable stays in composition;
    // collect does not return while the flow is active.
    LaunchedEffect(true) {
        // A status is acted on only while the default method is a Nuvei card or bank account.
        // Otherwise it is dropped, and statuses other than COMPLETED and FAILED are ignored.
        parentViewModel.nuveiTransactionStatus.collect { status ->
            if (parentViewModel.defaultDepositMethod is DepositMethod.NuveiCreditDebit || parentViewModel.defaultDepositMethod is DepositMethod.NuveiBankAccount) {
                when (status) {
                    // The transaction is completed before the sheet is hidden; a failure hides the
                    // sheet after queuing the snackbar.
                    TransactionStatus.COMPLETED -> {
                        parentViewModel.completedNuveiTransaction()
                        parentViewModel.hideNuveiBottomSheet()
                    }

                    TransactionStatus.FAILED -> {
                        parentViewModel.emitSideEffect(AddFundsSideEffect.ShowFailedSnackBar("Funds deposit unsuccessful"))
                        parentViewModel.hideNuveiBottomSheet()
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    // Orbit delivers each side effect to this block. Error snackbars use custom visuals, while
    // success snackbars use a plain message.
    parentViewModel.collectSideEffect {
        when (it) {
            is AddFundsSideEffect.ShowFailedSnackBar -> {
                sdkScope.launch {
                    snackbarHostState.showSnackbar(
                        LucraSnackbarVisuals(
                            messageType = SnackbarMessageType.Error,
                            message = it.message
                        )
                    )
                }
            }

            is AddFundsSideEffect.ShowSuccessSnackBar -> {
                // The launch does not wait for the snackbar, so onBackClick runs right away and
                // the snackbar is shown while navigation happens.
                sdkScope.launch {
                    snackbarHostState.showSnackbar(
                        it.message
                    )
                }
                onBackClick()
            }
        }
    }

    // Records the screen-load analytic when the composable appears.
    OnComposableAppear {
        parentViewModel.trackAnalytic(AddFundsAnalytics.loadAddFunds)
    }

    // These values are read on each composition and passed to the screen as they stand.
    val state = parentViewModel.depositInfoState
    val maxAmount = parentViewModel.maxDepositAmount()
    val defaultMethod = parentViewModel.defaultDepositMethod
    val currentUser = parentViewModel.currentUser
    val deferKycUntilWithdrawal = parentViewModel.deferKycUntilWithdrawal
    val requiresDemographicCollection = parentViewModel.requiresDemographicCollection()
    val userCreditCards = parentViewModel.userCreditCards
    val userBankAccounts = parentViewModel.userBankAccounts
    val showBottomSheet = parentViewModel.showPaymentMethodBottomSheet
    val suggestedDepositAmounts = parentViewModel.suggestedDepositAmounts
    val paypalVenmoEnabled = parentViewModel.paypalVenmoEnabled
    val isNuveiAvailable = parentViewModel.isNuveiAvailable
    val dialogState = parentViewModel.dialogState
    val depositBonusOffer = parentViewModel.depositBonusOffer
    // depositFunds picks the route by the current default method. NuveiCreditDebit opens the Nuvei
    // sheet with CreditCard, NuveiBankAccount with ACH, and anything else goes to depositFunds
    // with the context and fragment.
    AddFundScreen(
        onBackClick = onBackClick,
        addFundsUiState = uiState,
        depositInfoState = state,
        updateAmount = {
            parentViewModel.updateAmount(it)
        },
        depositFunds = {
            parentViewModel.trackAnalytic(AddFundsAnalytics.depositFundsPressed)
            if (parentViewModel.defaultDepositMethod is DepositMethod.NuveiCreditDebit) {
                parentViewModel.depositFundsViaNuvei(
                    paymentMethod = NuveiUrlPaymentMethod.CreditCard
                )
            } else if (parentViewModel.defaultDepositMethod is DepositMethod.NuveiBankAccount) {
                parentViewModel.depositFundsViaNuvei(
                    paymentMethod = NuveiUrlPaymentMethod.ACH
                )
            } else {
                parentViewModel.depositFunds(
                    context = context,
                    fragment = fragment
                )
            }
        },
        maxDepositAmount = maxAmount,
        defaultDepositMethod = defaultMethod,
        defaultCard = parentViewModel::defaultCard,
        defaultBankAccount = parentViewModel::defaultBankAccount,
        currentUser = currentUser,
        navigateToIdVerification = navigateToIdVerification,
        navigateToDemographicCollection = navigateToDemographicCollection,
        deferKycUntilWithdrawal = deferKycUntilWithdrawal,
        requiresDemographicCollection = requiresDemographicCollection,
        userCreditCards = userCreditCards,
        launchDeleteDialog = { item, method -> parentViewModel.launchDeleteDialog(item, method) },
        newDefaultSelected = { card, method -> parentViewModel.newDefaultSelected(card, method) },
        userBankAccounts = userBankAccounts,
        dismissDialog = { parentViewModel.dismissDialog() },
        deleteLinkedDepositMethod = { item, method -> parentViewModel.deleteLinkedDepositMethod(item, method) },
        showPaymentMethodBottomSheet = showBottomSheet,
        updatePaymentMethodSheetVisibility = { parentViewModel.updatePaymentMethodSheetVisibility(it) },
        suggestedDepositAmounts = suggestedDepositAmounts,
        paypalVenmoEnabled = paypalVenmoEnabled,
        getFeeRate = { parentViewModel.getFeeRate(it) },
        getFeeFixed = { parentViewModel.getFixedFee(it) },
        isNuveiAvailable = isNuveiAvailable,
        dialog = dialogState,
        updateDialogState = { parentViewModel.updateDialogState(it) },
        showNuveiBottomSheet = {
            when (it) {
                NuveiUrlPaymentMethod.CreditCard -> parentViewModel.depositFundsViaNuvei(
                    NuveiUrlPaymentMethod.CreditCard
                )

                NuveiUrlPaymentMethod.ACH -> parentViewModel.depositFundsViaNuvei(
                    NuveiUrlPaymentMethod.ACH
                )

                // None opens nothing, so the sheet stays as it is.
                NuveiUrlPaymentMethod.None -> {}
            }
        },
        trackAnalytics = { parentViewModel.trackAnalytic(it) },
        depositBonusOffer = depositBonusOffer,
        claimDepositBonus = { parentViewModel.claimDepositBonus() }
    )

    // The sheet is composed only while its state is not Hidden, and its back action sets it to
    // hidden through the view model.
    if (nuveiBottomSheetState != NuveiBottomSheetState.Hidden) {
        NuveiWebViewBottomSheet(
            state = nuveiBottomSheetState,
            onBack = { parentViewModel.hideNuveiBottomSheet() }
        )
    }

    // Visibility comes from deviceSecurityRequired; dismissing the dialog calls
    // hideSecurityRequired.
    SecurityRequiredDialog(
        activity = context,
        onDismissRequest = { parentViewModel.hideSecurityRequired() },
        showDialog = parentViewModel.deviceSecurityRequired,
    )
}
