/*
 * Builds the withdraw-funds screen in Jetpack Compose. WithdrawFundRoute collects the view model's
 * flows and side effects, turns side effects into snackbars and navigation, and passes plain
 * values and forwarding lambdas to the stateless WithdrawFundScreen. WithdrawFundScreen draws the
 * amount input, the payout options and the available-funds footer. Picking an option only records
 * the method. The withdrawal starts from one of three confirmation bottom sheets, and it runs only
 * after identity verification is not required and the location permission has been granted.
 */
package com.vellazo.withdraw_funds_flow.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.findActivity
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.PoweredByLucraBanner
import com.vellazo.core.designsystem.component.SecurityRequiredDialog
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.BrandedButton
import com.vellazo.core.designsystem.component.button.ListButton
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.ext.LocalFragment
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.TransactionStatus
import com.vellazo.data.model.UserBalance
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.feature.withdraw_funds_flow.R
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.nuvei.NuveiBottomSheetState
import com.vellazo.nuvei.NuveiWebViewBottomSheet
import com.vellazo.withdraw_funds_flow.analytic.WithdrawFundsAnalytics
import com.vellazo.withdraw_funds_flow.screens.components.AvailableFundsBottomSection
import com.vellazo.withdraw_funds_flow.screens.components.AvailableFundsDialog
import com.vellazo.withdraw_funds_flow.screens.components.ConvertToCreditListItem
import com.vellazo.withdraw_funds_flow.screens.components.GeneralErrorDialog
import com.vellazo.withdraw_funds_flow.screens.components.PhysicalCheckConfirmationBottomSheet
import com.vellazo.withdraw_funds_flow.screens.components.WithdrawAmountInput
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsDialogState
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsUiState
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.compose.collectSideEffect

import unnamed.SingleLineWarning

/**
 * Connects WithdrawFundsViewModel to WithdrawFundScreen. StateFlows are collected here so the
 * screen recomposes when they change, while other view-model properties are read as they are at
 * each recomposition. The route also owns the snackbar, Nuvei web-view sheet and device-security
 * dialog that sit outside the screen's layout.
 */
@Composable
internal fun WithdrawFundRoute(
    onBackClick: () -> Unit,
    showSSNFormScreen: () -> Unit,
    navigateToIdVerification: () -> Unit,
    navigateToContactSupport: () -> Unit,
    navigateToTransactionHistory: () -> Unit,
    snackbarHostState: SnackbarHostState,
    sdkScope: CoroutineScope,
    parentViewModel: WithdrawFundsViewModel,
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val fragment = LocalFragment.current
    val uiState by parentViewModel.uiState.collectAsState()
    val isCalculatingCreditAmount by parentViewModel.isCalculatingCreditAmount.collectAsState()
    val shouldShowSSNDialog by parentViewModel.shouldShowSSNDialog.collectAsState()
    val dialogState by parentViewModel.dialogState.collectAsState()
    val nuveiBottomSheetState by parentViewModel.nuveiBottomSheetState.collectAsState()

    OnComposableAppear {
        parentViewModel.checkForTaxInfo()
    }

    // The effect restarts only when the flag changes, so a flag that stays true does not navigate
    // again on every recomposition. sentToSSNForm is called right after the navigation has been
    // requested.
    LaunchedEffect(shouldShowSSNDialog) {
        if (shouldShowSSNDialog) {
            showSSNFormScreen()
            parentViewModel.sentToSSNForm()
        }
    }

    // The explicit cast is needed because uiState is a delegated property, and Kotlin does not
    // smart-cast delegated properties after an `is` check.
    if (uiState is WithdrawFundsUiState.Loading) {
        LoadingDialog(
            cancelable = false,
            text = (uiState as WithdrawFundsUiState.Loading).overlayText,
        )
    }

    // Success and pending both pop the screen at once. Because of that, the snackbar runs in
    // sdkScope, since a coroutine tied to this composable could be cancelled when it leaves
    // composition.
    parentViewModel.collectSideEffect {
        when (it) {
            WithdrawFundsSideEffect.ShowSuccessSnackBar -> {
                sdkScope.launch {
                    snackbarHostState.showSnackbar(
                        message = "Withdrawal successful",
                    )
                }
                onBackClick()
            }
            is WithdrawFundsSideEffect.ShowFailedSnackBar -> {
                sdkScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed. It returns
                    // ActionPerformed only when the user taps "Contact Support", and only then
                    // does the route navigate. On failure the user otherwise stays on this screen.
                    val result = snackbarHostState.showSnackbar(
                        message = it.message,
                        actionLabel = "Contact Support",
                    )
                    if (result == SnackbarResult.ActionPerformed) {
                        navigateToContactSupport()
                    }
                }
            }
            WithdrawFundsSideEffect.ShowPendingSnackBar -> {
                sdkScope.launch {
                    snackbarHostState.showSnackbar(
                        message = "Withdrawal pending",
                    )
                }
                onBackClick()
            }
        }
    }

    OnComposableAppear {
        parentViewModel.nuveiTransactionStatus.collect {
            when (it) {
                TransactionStatus.COMPLETED -> {}
                TransactionStatus.FAILED -> {}
                TransactionStatus.PENDING -> {}
                else -> {}
            }
        }
    }

    // Records the screen-load analytic event through the view model.
    OnComposableAppear {
        parentViewModel.trackAnalytic(
            WithdrawFundsAnalytics.LoadWithdrawFunds,
        )
    }

    // The withdrawFunds lambda ignores the Context the screen supplies and passes the fragment
    // from LocalFragment to the view model instead.
    WithdrawFundScreen(
        onBackClick = onBackClick,
        withdrawInfoState = parentViewModel.withdrawInfoState,
        withdrawAmountText = parentViewModel.withdrawAmountText,
        updateAmountText = {
            parentViewModel.updateAmountText(it)
        },
        maxWithdrawAmount = parentViewModel.maxWithdrawAmount,
        isCalculatingCreditAmount = isCalculatingCreditAmount,
        convertToCreditWithdrawMethod = parentViewModel.convertToCreditWithdrawMethod,
        navigateToIdVerification = navigateToIdVerification,
        currentUser = parentViewModel.currentUser,
        balance = parentViewModel.balance,
        isLoadingWithdrawableBalance = parentViewModel.isLoadingWithdrawableBalance,
        convertToCreditError = parentViewModel.convertToCreditError,
        config = parentViewModel.configuration,
        withdrawFunds = {
            parentViewModel.withdrawFunds(it, fragment)
        },
        updateAddressConfirmation = {
            parentViewModel.updateAddressConfirmation(it)
        },
        showPhysicalCheckBottomSheet = parentViewModel.showPhysicalCheckBottomSheet,
        showConvertToCreditBottomSheet = parentViewModel.showConvertToCreditBottomSheet,
        termsConfirmationBottomSheetFee = parentViewModel.termsConfirmationBottomSheetFee,
        hideTermsConfirmationBottomSheet = {
            parentViewModel.hideTermsConfirmationBottomSheet()
        },
        updateShowPhysicalCheckBottomSheet = {
            parentViewModel.updateShowPhysicalCheckBottomSheet(it)
        },
        updateShowACHBottomSheet = {
            parentViewModel.updateShowACHBottomSheet(it)
        },
        generateNuveiUrl = {
            parentViewModel.generateNuveiUrl()
        },
        dialogState = dialogState,
        shouldShowPaypal = parentViewModel.shouldShowPaypal,
        shouldShowVenmo = parentViewModel.shouldShowVenmo,
        setWithdrawMethod = { withdrawMethod ->
            parentViewModel.setWithdrawMethod(withdrawMethod)
        },
        isConvertToCreditAvailable = parentViewModel.isC2CAvailable,
        updateShowConvertToCreditBottomSheet = {
            parentViewModel.updateShowConvertToCreditBottomSheet(it)
        },
        navigateToContactSupport = navigateToContactSupport,
        navigateToTransactionHistory = navigateToTransactionHistory,
        clearDialogState = {
            parentViewModel.clearErrors()
        },
        trackAnalytic = {
            parentViewModel.trackAnalytic(it)
        },
    )

    // The web-view sheet is composed for any state other than Hidden. Its back action asks the
    // view model to hide it, which returns the state to the hidden path.
    if (nuveiBottomSheetState != NuveiBottomSheetState.Hidden) {
        NuveiWebViewBottomSheet(
            state = nuveiBottomSheetState,
            onBack = { parentViewModel.hideNuveiBottomSheet() },
        )
    }

    // Shown while the view model's deviceSecurityRequired flag is set. Dismissing it calls
    // hideSecurityRequired.
    SecurityRequiredDialog(
        activity = activity!!,
        onDismissRequest = {
            parentViewModel.hideSecurityRequired()
        },
        showDialog = parentViewModel.deviceSecurityRequired,
    )
}

/**
 * Draws the withdraw UI from the values and callbacks it receives. Its only local state is the
 * location-permission dialog, the action waiting on that permission, and the available-funds
 * dialog flag. The default withdrawAmountText of "20" applies only when a caller omits it, as the
 * preview does.
 */
@Composable
internal fun WithdrawFundScreen(
    onBackClick: () -> Unit,
    withdrawInfoState: WithdrawInfo,
    withdrawAmountText: String = "20",
    updateAmountText: (String) -> Unit = {},
    maxWithdrawAmount: Double,
    isCalculatingCreditAmount: Boolean,
    convertToCreditWithdrawMethod: ConvertToCreditWithdrawMethod?,
    navigateToIdVerification: () -> Unit,
    currentUser: LucraUser?,
    balance: UserBalance,
    isLoadingWithdrawableBalance: Boolean,
    convertToCreditError: String?,
    config: Configuration,
    withdrawFunds: (Context) -> Unit = {},
    updateAddressConfirmation: (Boolean) -> Unit,
    showPhysicalCheckBottomSheet: Boolean,
    showConvertToCreditBottomSheet: Boolean,
    termsConfirmationBottomSheetFee: String?,
    hideTermsConfirmationBottomSheet: () -> Unit,
    updateShowPhysicalCheckBottomSheet: (Boolean) -> Unit,
    updateShowACHBottomSheet: (Boolean) -> Unit,
    generateNuveiUrl: () -> Unit,
    updateShowConvertToCreditBottomSheet: (Boolean) -> Unit,
    dialogState: WithdrawFundsDialogState,
    shouldShowPaypal: Boolean,
    shouldShowVenmo: Boolean,
    setWithdrawMethod: (WithdrawMethod) -> Unit,
    isConvertToCreditAvailable: Boolean,
    navigateToContactSupport: () -> Unit,
    navigateToTransactionHistory: () -> Unit,
    clearDialogState: () -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    val context = LocalContext.current

    val showPermissionDialog = remember { mutableStateOf(false) }
    // Action to run once the location permission has been granted
    val pendingAction = remember { mutableStateOf<() -> Unit>({}) }

    // On grant, the dialog closes and the stored action runs. The action is then reset to a no-op
    // so that a later grant does not repeat the same withdrawal. Dismissing without a grant leaves
    // the action stored until the next selection overwrites it.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showPermissionDialog.value,
        onDismiss = { showPermissionDialog.value = false },
        permissionAllowed = {
            showPermissionDialog.value = false
            pendingAction.value()
            pendingAction.value = {}
        },
    )

    // While the dialog state is Error, every recomposition closes the physical-check and ACH
    // sheets. The error dialog gets clearDialogState to dismiss itself and a route to support.
    if (dialogState is WithdrawFundsDialogState.Error) {
        updateShowPhysicalCheckBottomSheet(false)
        updateShowACHBottomSheet(false)
        GeneralErrorDialog(
            clearDialogState,
            navigateToContactSupport,
            dialogState.message,
        )
    }

    // AvailableFundsDialog receives the MutableState object itself rather than its value. The
    // footer's click sets it to true.
    val showAvailableFundsDialog = remember { mutableStateOf(false) }

    // Space reserved under the scrolling content for the footer overlaid at the bottom of the Box.
    // With a 24.dp bottom safe inset, for example, the scaffold's bottom content padding becomes
    // 156 + 24 = 180.dp, so the last option is not hidden under the footer.
    val bottomSectionHeight = 156.dp

    // The single gate every confirmation sheet uses to start a withdrawal. Only an exact true from
    // isVerificationRequired sends the user to ID verification; a null user makes the subject null
    // and falls into the else branch. Otherwise the chosen work is stored and the location
    // permission dialog opens, so nothing runs until permissionAllowed fires.
    val onWithdrawMethodSelected: (WithdrawMethod) -> Unit = { withdrawMethod ->
        when (currentUser?.isVerificationRequired(VerificationProcedure.FullKYCVerification)) {
            true -> {
                navigateToIdVerification()
            }
            else -> {
                // Nuvei is handled by asking the view model for a URL, which drives the web-view
                // sheet the route shows. Every other method calls withdrawFunds with this
                // composable's Context.
                pendingAction.value = {
                    if (withdrawMethod is WithdrawMethod.Nuvei) {
                        generateNuveiUrl()
                    } else {
                        withdrawFunds(context)
                    }
                }
                showPermissionDialog.value = true
            }
        }
    }

    LucraTheme {
        val safePadding = LocalSafePadding.current
        // The Box stacks the scrolling scaffold and the footer, so the footer stays pinned while
        // the options scroll beneath it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundDimColor()),
        ) {
            LucraTopBarScaffold(
                topBar = {
                    LucraTopAppBar(
                        titleRes = R.string.withdraw_funds_page_title,
                        onBackClick = onBackClick,
                        style = LucraTopBarStyle.FullBleed,
                    )
                },
                contentPaddingBottom = bottomSectionHeight + safePadding.bottom,
            ) { contentPadding ->
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundDimColor())
                        .verticalScroll(rememberScrollState())
                        .padding(contentPadding)
                        .padding(top = 62.dp),
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The minimum withdrawal comes from the configuration and is formatted
                        // with the shared number helper before it reaches the input.
                        WithdrawAmountInput(
                            withdrawAmountText,
                            maxWithdrawAmount,
                            config.minWithdrawalAmount.wholeNumberOrRoundTwoDecimalString(),
                            { newText -> updateAmountText(newText) },
                            trackAnalytic,
                        )
                        Spacer(Modifier.height(12.dp))
                        // The warning row appears only when the configured message has at least
                        // one non-blank character.
                        if (config.withdrawRulesWarningMessage.isNotBlank()) {
                            SingleLineWarning(
                                painterResource(LucraIcons.thinWarning),
                                config.withdrawRulesWarningMessage,
                            )
                        }
                        Column(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // When asked to open the convert-to-credit sheet, the callback logs
                            // C2CPressed before forwarding. Closing the sheet forwards false
                            // without logging.
                            if (isConvertToCreditAvailable) {
                                ConvertToCreditListItem(
                                    convertToCreditError,
                                    isCalculatingCreditAmount,
                                    context,
                                    setWithdrawMethod,
                                    withdrawInfoState,
                                    { show ->
                                        if (show) {
                                            trackAnalytic(WithdrawFundsAnalytics.C2CPressed)
                                        }
                                        updateShowConvertToCreditBottomSheet(show)
                                    },
                                    convertToCreditWithdrawMethod,
                                )
                            }
                            if (shouldShowPaypal) {
                                // Any fixed fee above 0.0 is shown as a flat fee. A fee of exactly
                                // 0.0, or one below it, shows "No Fee | Instant Transfer!"
                                // instead.
                                val paypalFeeText = if (config.paypalWithdrawFeeFixed > 0.0) {
                                    "\$${config.paypalWithdrawFeeFixed.wholeNumberOrRoundTwoDecimalString()} Flat Fee | Instant Transfer!"
                                } else {
                                    "No Fee | Instant Transfer!"
                                }
                                BrandedButton(
                                    paypalFeeText,
                                    surfaceDimColor(),
                                    onSurfaceColor(),
                                    {
                                        // A tap only records the choice: analytics, the view
                                        // model's method, and lastSelectWithdrawType written
                                        // straight onto the shared WithdrawInfo object. In this
                                        // screen, a withdrawal is started only from a confirmation
                                        // sheet through onWithdrawMethodSelected.
                                        trackAnalytic(WithdrawFundsAnalytics.PaypalPressed)
                                        setWithdrawMethod(WithdrawMethod.PayPal)
                                        withdrawInfoState.lastSelectWithdrawType = WithdrawMethod.PayPal
                                    },
                                    painterResource(LucraIcons.paypalUnfilled),
                                    Modifier.height(90.dp),
                                    painterResource(LucraIcons.rightArrow),
                                )
                            }
                            if (shouldShowVenmo) {
                                // Follows the same fee rule as PayPal, using the Venmo fixed fee.
                                val venmoFeeText = if (config.venmoWithdrawFeeFixed > 0.0) {
                                    "\$${config.venmoWithdrawFeeFixed.wholeNumberOrRoundTwoDecimalString()} Flat Fee | Instant Transfer!"
                                } else {
                                    "No Fee | Instant Transfer!"
                                }
                                BrandedButton(
                                    venmoFeeText,
                                    surfaceDimColor(),
                                    onSurfaceColor(),
                                    {
                                        // Records Venmo in the same three places as the PayPal
                                        // button, without starting a withdrawal.
                                        trackAnalytic(WithdrawFundsAnalytics.VenmoPressed)
                                        setWithdrawMethod(WithdrawMethod.Venmo)
                                        withdrawInfoState.lastSelectWithdrawType = WithdrawMethod.Venmo
                                    },
                                    painterResource(LucraIcons.venmoUnfilled),
                                    Modifier.height(90.dp),
                                    painterResource(LucraIcons.rightArrow),
                                )
                            }
                            // The bank option is always listed, unlike PayPal and Venmo. Its
                            // subtitle has no zero-fee branch, so an ACH fee of 0.0 still appears
                            // as a fee. Selecting it maps to WithdrawMethod.Nuvei.
                            ListButton(
                                modifier = Modifier,
                                title = "Instant Bank Transfer",
                                subTitle = "\$${config.achWithdrawalFeeFixed.wholeNumberOrRoundTwoDecimalString()} Fee | Instant Transfer!",
                                onClick = {
                                    trackAnalytic(WithdrawFundsAnalytics.BankAccountPressed)
                                    setWithdrawMethod(WithdrawMethod.Nuvei)
                                    withdrawInfoState.lastSelectWithdrawType = WithdrawMethod.Nuvei
                                },
                                backgroundColor = surfaceDimColor(),
                                mainIcon = painterResource(LucraIcons.rightArrow),
                                contentColor = onSurfaceColor(),
                            )
                            PoweredByLucraBanner(
                                Modifier
                                    .width(104.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .padding(),
                            )
                        }
                    }
                }
            }
            // Aligned to the bottom of the Box, outside the scaffold, which is why the scaffold
            // reserves bottomSectionHeight. Tapping it opens the available-funds dialog.
            AvailableFundsBottomSection(
                balance.withdrawableBalance,
                isLoadingWithdrawableBalance,
                { showAvailableFundsDialog.value = true },
                Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    AvailableFundsDialog(
        showAvailableFundsDialog,
        balance,
        isLoadingWithdrawableBalance,
        navigateToTransactionHistory,
    )

    // The sheet shows only when the view model's flag is set and the user has private info. A null
    // user therefore keeps it hidden even if the flag is true.
    BottomSheetModal(
        showBottomSheet = currentUser?.privateInfo != null && showPhysicalCheckBottomSheet,
        onDismiss = { updateShowPhysicalCheckBottomSheet(false) },
        title = "Physical Check Confirmation",
    ) {
        // The first callback forwards checkbox changes to the view model. The second is the
        // confirm action.
        PhysicalCheckConfirmationBottomSheet(
            { updateAddressConfirmation(it) },
            {
                // The physical-check withdrawal proceeds only when the address has been confirmed
                // as true. Any other value makes the confirm tap do nothing.
                when (withdrawInfoState.checkAddress.confirmAddress) {
                    true -> {
                        onWithdrawMethodSelected(WithdrawMethod.PhysicalCheck())
                    }
                    else -> {}
                }
            },
            withdrawInfoState.checkAddress.confirmAddress,
            // The sheet is only shown when the user's private info is present
            currentUser!!.privateInfo!!,
            config,
        )
    }

    // Terms and Conditions Confirmation Bottom Sheet
    BottomSheetModal(
        showBottomSheet = !termsConfirmationBottomSheetFee.isNullOrBlank(),
        onDismiss = { hideTermsConfirmationBottomSheet() },
        title = "TERMS",
    ) {
        // The terms sheet is open whenever the fee string is neither null nor blank, so
        // hideTermsConfirmationBottomSheet is what closes it.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 24.dp),
        ) {
            // Any method other than PayPal or Venmo is named "bank" in the terms text. For a fee
            // of "2.50", the sentence ends "there is a $2.50 processing fee."
            val methodName = when (withdrawInfoState.withdrawMethod) {
                WithdrawMethod.PayPal -> "PayPal"
                WithdrawMethod.Venmo -> "Venmo"
                else -> "bank"
            }
            Text(
                text = "I understand that $methodName transfers will complete momentarily and there is a " +
                    "\$$termsConfirmationBottomSheetFee processing fee.",
                style = CaptionFont(),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = onBackgroundColor(),
            )
            Spacer(Modifier.height(32.dp))
            // The button closes the sheet first and then starts the selected method. Only PayPal,
            // Venmo and Nuvei continue; any other method just closes the sheet. It stays disabled
            // while the withdrawable balance is loading.
            PrimaryButton(
                text = "Withdraw \$${withdrawInfoState.amount.wholeNumberOrRoundTwoDecimalString()}",
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    hideTermsConfirmationBottomSheet()
                    when (withdrawInfoState.withdrawMethod) {
                        WithdrawMethod.PayPal -> onWithdrawMethodSelected(WithdrawMethod.PayPal)
                        WithdrawMethod.Venmo -> onWithdrawMethodSelected(WithdrawMethod.Venmo)
                        WithdrawMethod.Nuvei -> onWithdrawMethodSelected(WithdrawMethod.Nuvei)
                        else -> {}
                    }
                },
                enabled = !isLoadingWithdrawableBalance,
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    // Opened through the convert-to-credit list item. It shows the cash amount and, below it, what
    // that amount converts to.
    BottomSheetModal(
        showBottomSheet = showConvertToCreditBottomSheet,
        onDismiss = { updateShowConvertToCreditBottomSheet(false) },
        title = "CONVERT TO CREDIT",
    ) {
        val shape = RoundedCornerShape(8.dp)
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(surfaceColor(), shape)
                    .border(3.dp, surfaceColor(), shape)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "\$${withdrawInfoState.amount.wholeNumberOrRoundTwoDecimalString()} Cash",
                    color = onSurfaceColor(),
                    style = BodySmallFont().copy(fontSize = 20.sp),
                )
                Spacer(Modifier.height(12.dp))
                Icon(
                    painter = painterResource(LucraIcons.negativeArrow),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = onSurfaceColor(),
                )
                Spacer(Modifier.height(12.dp))
                // Falls back to an empty line while no conversion result exists. The same applies
                // to the long description below.
                Text(
                    text = convertToCreditWithdrawMethod?.convertedAmountDisplay ?: "",
                    color = onSurfaceColor(),
                    style = h5Font().copy(fontSize = 20.sp),
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(
                text = convertToCreditWithdrawMethod?.longDescription ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = CaptionFont(),
            )
            Spacer(Modifier.height(16.dp))
            // Conversion goes through the same verification and location-permission gate as the
            // cash methods. The button shows its loading state while the withdrawable balance
            // loads.
            PrimaryButton(
                text = "Convert Funds",
                onClick = { onWithdrawMethodSelected(WithdrawMethod.ConvertToCredit) },
                modifier = Modifier.fillMaxWidth(),
                loading = isLoadingWithdrawableBalance,
            )
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Preview with every option shown and a null user. With a null user the physical-check sheet stays
 * hidden, and the amount input shows the default "20".
 */
@Preview
@Composable
private fun WithdrawFundScreenPreview() {
    LucraTheme {
        WithdrawFundScreen(
            onBackClick = {},
            withdrawInfoState = WithdrawInfo(0.0),
            maxWithdrawAmount = 100.0,
            isCalculatingCreditAmount = false,
            convertToCreditWithdrawMethod = null,
            navigateToIdVerification = {},
            currentUser = null,
            balance = UserBalance(0.0, 0.0),
            isLoadingWithdrawableBalance = false,
            convertToCreditError = null,
            config = Configuration(),
            updateAddressConfirmation = {},
            showPhysicalCheckBottomSheet = false,
            showConvertToCreditBottomSheet = false,
            termsConfirmationBottomSheetFee = null,
            hideTermsConfirmationBottomSheet = {},
            updateShowPhysicalCheckBottomSheet = {},
            updateShowACHBottomSheet = {},
            generateNuveiUrl = {},
            updateShowConvertToCreditBottomSheet = {},
            dialogState = WithdrawFundsDialogState.None,
            shouldShowPaypal = true,
            shouldShowVenmo = true,
            setWithdrawMethod = {},
            isConvertToCreditAvailable = true,
            navigateToContactSupport = {},
            navigateToTransactionHistory = {},
            clearDialogState = {},
            trackAnalytic = {},
        )
    }
}
