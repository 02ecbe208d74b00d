/*
 * Renders the add-funds screen in Compose: the user types or picks a deposit amount, sees any
 * deposit bonus, picks a payment method, reads the fee terms and confirms the deposit. All data
 * and actions come in through AddFundScreen's parameters. The screen keeps only local UI state:
 * whether the location permission prompt is showing, the action waiting behind it, and whether the
 * amount field has focus. Both the Deposit Funds button and adding a payment method from the sheet
 * pass the same gate before they run: demographic collection, then identity verification, then the
 * location prompt. PaymentAgreement writes the fee sentence with paymentAgreementText, and that
 * function rounds the fee with depositFee.
 */
package com.vellazo.add_funds_flow.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.add_funds_flow.analytic.AddFundsAnalytics
import com.vellazo.add_funds_flow.screens.components.AddPaymentMethodBottomSheet
import com.vellazo.add_funds_flow.screens.components.DepositBonusAppliedTag
import com.vellazo.add_funds_flow.screens.components.DepositBonusBanner
import com.vellazo.add_funds_flow.screens.components.SelectedDepositMethod
import com.vellazo.add_funds_flow.screens.components.SelectedDepositMethodButton
import com.vellazo.add_funds_flow.view_models.AddFundsDialog
import com.vellazo.add_funds_flow.view_models.AddFundsUiState
import com.vellazo.add_funds_flow.view_models.DepositBonusOffer
import com.vellazo.common.formatPercentage
import com.vellazo.common.roundTwoDecimalString
import com.vellazo.core.designsystem.component.AmountTextField
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.PoweredByLucraBanner
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.dialog.SlottedDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.data.model.DepositInfo
import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.NuveiUrlPaymentMethod
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.model.UserCreditCardInfo
import com.vellazo.feature.add_funds_flow.R
import com.vellazo.logger.model.AnalyticParts
import kotlin.math.roundToLong
import unnamed.QuickAmountCircle

@Composable
fun AddFundScreen(
    onBackClick: () -> Unit,
    addFundsUiState: AddFundsUiState,
    depositInfoState: DepositInfo,
    updateAmount: (Int) -> Unit = {},
    depositFunds: () -> Unit = {},
    maxDepositAmount: Int,
    defaultDepositMethod: DepositMethod? = null,
    defaultCard: () -> UserCreditCardInfo,
    defaultBankAccount: () -> UserACHInfo,
    currentUser: LucraUser? = null,
    navigateToIdVerification: () -> Unit,
    navigateToDemographicCollection: () -> Unit = {},
    deferKycUntilWithdrawal: Boolean = false,
    requiresDemographicCollection: Boolean = false,
    userCreditCards: List<UserCreditCardInfo>,
    launchDeleteDialog: (id: Any, depositMethod: DepositMethod) -> Unit,
    newDefaultSelected: (id: Any, depositMethod: DepositMethod) -> Unit,
    userBankAccounts: List<UserACHInfo>,
    dismissDialog: () -> Unit,
    deleteLinkedDepositMethod: (id: Any, depositMethod: DepositMethod) -> Unit,
    showPaymentMethodBottomSheet: Boolean,
    updatePaymentMethodSheetVisibility: (Boolean) -> Unit,
    suggestedDepositAmounts: List<Int>,
    paypalVenmoEnabled: Boolean,
    getFeeRate: (SelectedDepositMethod?) -> Double,
    getFeeFixed: (SelectedDepositMethod?) -> Double,
    isNuveiAvailable: Boolean,
    dialog: AddFundsDialog,
    updateDialogState: (AddFundsDialog) -> Unit,
    showNuveiBottomSheet: (NuveiUrlPaymentMethod) -> Unit,
    trackAnalytics: (AnalyticParts) -> Unit,
    depositBonusOffer: DepositBonusOffer?,
    claimDepositBonus: () -> Unit,
) {
    // A delete confirmation appears while the UI state is one of the two delete states. The
    // subtitle names the card by issuer and last four digits, or the bank account by display name
    // and last four digits. Cancel and outside taps both call dismissDialog, so the caller decides
    // which state comes next.
    if (addFundsUiState is AddFundsUiState.DeleteCard || addFundsUiState is AddFundsUiState.DeleteBankAccount) {
        // The primary click checks the state's type again inside a when, because the lambda only
        // sees it as AddFundsUiState. The id and deposit method it passes come from the same state
        // object that built the subtitle.
        SlottedDialog(
            title = "Delete Payment Method",
            subTitle = (addFundsUiState as? AddFundsUiState.DeleteCard)?.run {
                "Delete Payment Method ${userCreditCardInfo.issuer} - ${userCreditCardInfo.last4}?"
            } ?: (addFundsUiState as? AddFundsUiState.DeleteBankAccount)?.run {
                "Delete Payment Method ${userACHInfo.displayName} - ${userACHInfo.lastFour}?"
            } ?: "",
            textColor = Color.Black,
            containerColor = Color.White,
            primaryButtonString = "Delete",
            primaryButtonTextColor = Color.Black,
            primaryButtonColor = Color.White,
            secondaryButtonString = "Cancel",
            secondaryButtonTextColor = Color.Black,
            onPrimaryButtonClicked = {
                when (val result = addFundsUiState) {
                    is AddFundsUiState.DeleteCard -> deleteLinkedDepositMethod(
                        result.userCreditCardInfo.id,
                        result.depositMethod,
                    )

                    is AddFundsUiState.DeleteBankAccount -> deleteLinkedDepositMethod(
                        result.userACHInfo.id,
                        result.depositMethod,
                    )

                    else -> Unit
                }
            },
            onSecondaryButtonClicked = dismissDialog,
            onDismissRequest = dismissDialog,
        )
    }

    // Location permission prompt; the pending action runs once the user continues.
    val sheetVisibility = remember { mutableStateOf(false) }
    // Holds the action waiting behind the permission prompt. Every path that shows the prompt
    // assigns this first, so a stale value never runs. Dismissing hides the prompt but leaves the
    // action stored until the next assignment replaces it.
    val action = remember { mutableStateOf<() -> Unit>({}) }
    // On permissionAllowed the prompt is hidden, the pending action runs, and the action is reset
    // to a no-op. The reset means a repeated callback cannot start a second deposit.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = sheetVisibility.value,
        onDismiss = { sheetVisibility.value = false },
        permissionAllowed = {
            sheetVisibility.value = false
            action.value()
            action.value = {}
        },
    )

    // The blocking dialog shows only for a Loading state with non-empty text. A Loading state with
    // empty text shows nothing here, and the rest of the screen keeps rendering underneath either
    // way.
    val loadingText = (addFundsUiState as? AddFundsUiState.Loading)?.loadingText?.takeIf { it.isNotEmpty() }
    loadingText?.let {
        LoadingDialog(
            cancelable = false,
            text = it,
            containerColor = Color.White,
            textColor = Color.Black,
        )
    }

    // Only the scaffold, the payment-method sheet and the error dialog sit inside the theme. The
    // delete dialog, the permission prompt and the loading dialog above set their colours
    // explicitly.
    LucraTheme {
        val safePadding = LocalSafePadding.current
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleRes = R.string.add_funds_page_title,
                    backIcon = painterResource(id = LucraIcons.closeIcon),
                    style = LucraTopBarStyle.FullBleed,
                    onBackClick = onBackClick,
                )
            },
            contentPaddingBottom = safePadding.bottom,
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor())
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The focus manager is taken once here and shared by the bonus claim and the
                    // quick-amount taps. Both clear focus so the amount field stops editing before
                    // the amount is changed from outside it.
                    val focusManager = LocalFocusManager.current
                    // The spacer below is 20dp when the bonus banner shows and 32dp when it does
                    // not.
                    if (depositBonusOffer != null) {
                        DepositBonusBanner(
                            offer = depositBonusOffer,
                            amount = depositInfoState.amount,
                            onClaim = {
                                focusManager.clearFocus()
                                claimDepositBonus()
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                    } else {
                        Spacer(modifier = Modifier.height(32.dp))
                    }
                    // Follows the amount field's focus so the edit icon shows only while the user
                    // is not typing. The analytics event fires only when focus is gained, not when
                    // it is lost.
                    val amountFocused = remember { mutableStateOf(false) }
                    Row(
                        verticalAlignment = Alignment.Top,
                    ) {
                        AmountTextField(
                            updateAmount = {
                                updateAmount(it)
                            },
                            onFocusChanged = {
                                if (it) trackAnalytics(AddFundsAnalytics.changeAmountPressed)
                                amountFocused.value = it
                            },
                            amount = depositInfoState.amount,
                            maxValue = maxDepositAmount,
                        )
                        if (!amountFocused.value) {
                            Icon(
                                painter = painterResource(id = LucraIcons.editIcon),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 4.dp, top = 8.dp)
                                    .size(16.dp),
                                tint = onBackgroundColor(White),
                            )
                        }
                    }

                    // Recomputed from the offer and the current amount on each recomposition. It
                    // is null when there is no offer, or when the offer grants nothing for this
                    // amount.
                    val appliedDepositBonus = depositBonusOffer?.appliedBonus(depositInfoState.amount)
                    // The contentKey turns the value into just "tag present" or "tag absent". A
                    // change between two non-null bonuses swaps the figure without animating, and
                    // only showing or hiding the tag runs the transition.
                    AnimatedContent(
                        targetState = appliedDepositBonus,
                        contentAlignment = Alignment.TopCenter,
                        label = "depositBonusAppliedTag",
                        contentKey = { it != null },
                    ) { appliedBonus ->
                        if (appliedBonus != null) {
                            DepositBonusAppliedTag(
                                bonus = appliedBonus.figure,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each circle is highlighted when its amount equals the current deposit
                        // amount. The circle hands back its label as text. After the dollar sign
                        // is stripped, it must be plain digits, because toInt accepts nothing
                        // else.
                        suggestedDepositAmounts.forEach { amount ->
                            QuickAmountCircle(amount, {
                                trackAnalytics(AddFundsAnalytics.suggestedAmountPressed)
                                focusManager.clearFocus()
                                updateAmount(it.replace("$", "").toInt())
                            }, amount == depositInfoState.amount)
                        }
                    }
                    Spacer(modifier = Modifier.height(80.dp))
                    // Tapping the selected method opens the payment-method sheet through the same
                    // visibility callback that the sheet uses to close itself.
                    SelectedDepositMethodButton(
                        defaultDepositMethod = defaultDepositMethod,
                        defaultCard = defaultCard,
                        defaultBankAccount = defaultBankAccount,
                        addPaymentMethod = {
                            updatePaymentMethodSheetVisibility.invoke(true)
                        }
                    )
                    Spacer(modifier = Modifier.height(60.dp))
                    // Passes null as the selected method, so these fees are whatever the fee
                    // callbacks return when no method is selected in the sheet.
                    PaymentAgreement(
                        getFeeFixed(null),
                        getFeeRate(null),
                        depositInfoState.amount,
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // Gate order: with deferred KYC, demographic collection comes first if it is
                    // needed, otherwise the location prompt. Without deferred KYC, a user who
                    // needs full KYC is sent to ID verification, otherwise to the location prompt.
                    // A null currentUser skips verification and goes straight to the prompt.
                    // depositFunds only runs after the prompt is confirmed.
                    PrimaryButton(
                        text = "Deposit Funds",
                        onClick = {
                            if (deferKycUntilWithdrawal) {
                                if (requiresDemographicCollection) {
                                    navigateToDemographicCollection()
                                } else {
                                    action.value = { depositFunds() }
                                    sheetVisibility.value = true
                                }
                            } else if (currentUser != null &&
                                currentUser.isVerificationRequired(VerificationProcedure.FullKYCVerification)
                            ) {
                                navigateToIdVerification()
                            } else {
                                action.value = { depositFunds() }
                                sheetVisibility.value = true
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                    PoweredByLucraBanner(modifier = Modifier.width(300.dp))
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }
        // Sits outside the scaffold so it overlays the whole page. Its visibility is owned by the
        // caller through showPaymentMethodBottomSheet and updatePaymentMethodSheetVisibility.
        AddPaymentMethodBottomSheet(
            userCreditCards = userCreditCards,
            launchDeleteDialog = launchDeleteDialog,
            newDefaultSelected = newDefaultSelected,
            userBankAccounts = userBankAccounts,
            showPaymentMethodBottomSheet = showPaymentMethodBottomSheet,
            updatePaymentMethodSheetVisibility = updatePaymentMethodSheetVisibility,
            paypalVenmoEnabled = paypalVenmoEnabled,
            isNuveiAvailable = isNuveiAvailable,
            addNuveiPaymentMethod = { method ->
                if (deferKycUntilWithdrawal) {
                    // Repeats the deposit button's gate exactly, with opening the payment sheet
                    // for the chosen method as the deferred action. Any change to the gating has
                    // to be made in both places to keep them consistent.
                    if (requiresDemographicCollection) {
                        navigateToDemographicCollection()
                    } else {
                        action.value = { showNuveiBottomSheet(method) }
                        sheetVisibility.value = true
                    }
                } else if (currentUser != null &&
                    currentUser.isVerificationRequired(VerificationProcedure.FullKYCVerification)
                ) {
                    navigateToIdVerification()
                } else {
                    action.value = { showNuveiBottomSheet(method) }
                    sheetVisibility.value = true
                }
            },
            termsText = { selectedMethod ->
                PaymentAgreement(
                    getFeeFixed(selectedMethod),
                    getFeeRate(selectedMethod),
                    depositInfoState.amount,
                )
            },
            trackAnalytic = trackAnalytics
        )
        // The error dialog is driven by the separate dialog parameter, not by the UI state. Both
        // of its buttons and dismissal reset it to AddFundsDialog.None.
        if (dialog is AddFundsDialog.ErrorDialog) {
            SimpleTextDialog(
                title = "Error depositing funds",
                buttonText = "Ok",
                subtitle = dialog.errorMessage,
                onPrimaryButtonClicked = { updateDialogState(AddFundsDialog.None) },
                onDismissRequest = { updateDialogState(AddFundsDialog.None) },
                showDialog = true,
            )
        }
    }
}

/**
 * Shows the fee sentence followed by an underlined Terms & Conditions link and a closing period,
 * all in one Text.
 */
@Composable
private fun PaymentAgreement(
    feeFixed: Double,
    feeRate: Double,
    amount: Int,
) {
    // The span style copies size, weight and family from the caption font, so the plain sentence
    // and the link look like the surrounding caption. The link differs only by its underline.
    val captionStyle = CaptionFont()
    val captionSpanStyle = SpanStyle(
        fontSize = captionStyle.fontSize,
        fontWeight = captionStyle.fontWeight,
        fontFamily = captionStyle.fontFamily,
    )
    Text(
        text =
            buildAnnotatedString {
                withStyle(captionSpanStyle) {
                    append(
                        text =
                            paymentAgreementText(
                                amount = amount,
                                feeRate = feeRate,
                                feeFixed = feeFixed,
                            ),
                    )
                }
                // LinkAnnotation.Url lets the Text open the address through the platform's URI
                // handling when the underlined span is tapped. No click handler is needed here.
                withLink(
                    LinkAnnotation.Url(
                        url = "https://company.example/pages/terms-of-service.html",
                    ),
                ) {
                    withStyle(
                        style = captionSpanStyle.copy(
                            textDecoration = TextDecoration.Underline,
                        ),
                    ) {
                        append("Terms & Conditions")
                    }
                }
                withStyle(style = captionSpanStyle) { append(".") }
            },
        modifier = Modifier.fillMaxWidth(),
        style = captionStyle,
        lineHeight = 18.sp,
    )
}

/**
 * Builds the sentence that comes before the terms link, which is why it ends with a trailing
 * space. The total is the deposit plus depositFee, formatted to two decimals.
 */
fun paymentAgreementText(
    amount: Int,
    feeRate: Double,
    feeFixed: Double,
): String {
    // Adds the rounded fee, not the raw one, so the total shown matches the fee the user is told
    // about.
    val totalAmount = (amount + depositFee(amount, feeRate, feeFixed)).roundTwoDecimalString()
    // A rate that is exactly 0.0 drops the service-fee phrase. Any other value, including a
    // negative one, is shown.
    val feeRateText = if (feeRate == 0.0) {
        null
    } else {
        "${(feeRate + 1).formatPercentage()} service fee"
    }
    // In this template the first dollar sign is literal text and the second starts the
    // interpolation. The rendered text has a currency sign in front of the formatted fixed fee.
    val feeFixedText = if (feeFixed == 0.0) {
        null
    } else {
        "$${feeFixed.roundTwoDecimalString()} flat fee"
    }
    // With no fees the parenthesis reads "deposit". With both fees, for example rate 0.03 and
    // fixed 0.5, it reads "deposit plus" the rate phrase, "and", then the flat-fee phrase.
    val totalFee = listOfNotNull(feeRateText, feeFixedText)
    return "By continuing I agree to pay $$totalAmount (${if (totalFee.isEmpty()) {
        "deposit"
    } else {
        "deposit plus ${totalFee.joinToString(" and ")}"
    }}) and I agree to Acme’s "
}

/**
 * Computes the fee as amount times rate plus the fixed fee, rounded to cents. Example: amount 10,
 * rate 0.05 and fixed 0.3 give about 0.8, times 100 is about 80, which rounds to 80, giving 0.8.
 * The ulp(1.0) nudge lifts sums that land a hair below a half-cent because of binary error, so
 * they round up. It is a fixed absolute amount, so on larger sums it can vanish in double
 * rounding. roundToLong rounds exact halves up and throws on NaN.
 */
fun depositFee(
    amount: Int,
    feeRate: Double,
    feeFixed: Double,
): Double =
    (
        (
            amount * feeRate +
                feeFixed +
                Math.ulp(1.0)
            ) * 100
        ).roundToLong() / 100.0
