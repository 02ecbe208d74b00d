/*
 * Renders the form where a user enters ACH bank details (routing number, account number and its
 * confirmation, account type and an authorization checkbox) before a withdrawal.
 * ACHInformationRoute adapts a shared WithdrawFundsViewModel into plain callbacks and state, and
 * ACHInformationScreen draws the form from that state alone. Each edit is pushed back through
 * updateACHInfo or updateAuthorizationAgreement, and the form re-renders from the updated
 * WithdrawInfo. On Continue, validation runs first; only if it passes are errors cleared, ACH
 * deposit chosen as the withdraw method and navigation performed.
 */
package com.vellazo.withdraw_funds_flow.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.LucraGroupedRadioButton
import com.vellazo.core.designsystem.component.LucraLabeledCheckBox
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.text.LucraTextField
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.data.model.ACHInfoType
import com.vellazo.data.model.AccountType
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.feature.withdraw_funds_flow.R
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel

import unnamed.SingleLineError

@Composable
internal fun ACHInformationRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToWithdrawFunds: () -> Unit,
    parentViewModel: WithdrawFundsViewModel,
) {
    // Passes view-model functions as method references and reads withdrawInfoState and
    // bankAccountError at composition time, so the screen itself holds no state and can be
    // previewed or tested with plain lambdas and values.
    ACHInformationScreen(
        modifier = modifier,
        onBackClick = onBackClick,
        setWithdrawMethod = parentViewModel::setWithdrawMethod,
        withdrawInfoState = parentViewModel.withdrawInfoState,
        updateACHInfo = parentViewModel::updateACHInfo,
        updateAuthorizationAgreement = parentViewModel::updateAuthorizationAgreement,
        navigateToWithdrawFunds = navigateToWithdrawFunds,
        validateACHInfo = parentViewModel::validateACHInfo,
        clearErrors = parentViewModel::clearErrors,
        validationError = parentViewModel.bankAccountError
    )
}

/**
 * Stateless form: every displayed value comes from withdrawInfoState and every change goes out
 * through a callback. updateAuthorizationAgreement defaults to a no-op, so without it the checkbox
 * reports nothing and its value never changes.
 */
@Composable
fun ACHInformationScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    setWithdrawMethod: (WithdrawMethod) -> Unit,
    withdrawInfoState: WithdrawInfo,
    updateACHInfo: (ACHInfoType, Any) -> Unit,
    updateAuthorizationAgreement: (Boolean) -> Unit = {},
    navigateToWithdrawFunds: () -> Unit,
    validateACHInfo: () -> Boolean,
    clearErrors: () -> Unit,
    validationError: String,
) {
    LucraTheme {
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed,
                    titleRes = R.string.enter_ach_information,
                    subtitle = "Please enter the following account details."
                )
            }
        ) { paddingValues ->
            val padding = 16.dp

            // The scroll is applied before both paddings, so the scaffold insets and the 16 dp
            // margin sit inside the scrolling content rather than around a fixed viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor())
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(32.dp))

                // Show validation error
                if (validationError.isNotBlank()) {
                    // Shown only for a non-blank message, so an empty or whitespace-only
                    // validationError leaves no gap above the fields.
                    SingleLineError(
                        modifier = Modifier.padding(bottom = 20.dp),
                        text = validationError
                    )
                }

                // The value is always the stored routingNumber, and each keystroke is sent raw to
                // updateACHInfo; any filtering of the numeric keyboard's input happens there, not
                // here.
                LucraTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = withdrawInfoState.achInfo.routingNumber,
                    hint = "Routing Number",
                    readOnly = false,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    onValueChange = { updateACHInfo(ACHInfoType.RoutingNumber, it) },
                    borderColor = onBackgroundColor()
                )

                Spacer(Modifier.height(padding))

                // Stored separately from the confirmation field below; the field itself does not
                // compare the two numbers, so any match check depends on validateACHInfo.
                LucraTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = withdrawInfoState.achInfo.accountNumber,
                    hint = "Account Number",
                    readOnly = false,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                    ),
                    onValueChange = { updateACHInfo(ACHInfoType.AccountNumber, it) },
                    borderColor = onBackgroundColor()
                )


                Spacer(Modifier.height(padding))

                // Feeds ConfirmAccountNumber so a mismatch with the account number can be caught
                // when Continue is pressed.
                LucraTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    value = withdrawInfoState.achInfo.confirmAccountNumber,
                    hint = "Confirm Account Number",
                    readOnly = false,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    onValueChange = { updateACHInfo(ACHInfoType.ConfirmAccountNumber, it) },
                    borderColor = onBackgroundColor()
                )

                Spacer(Modifier.height(padding))

                // Account Type (Checking/Savings)
                val accountTypes =
                    listOf(AccountType.Checking.displayName, AccountType.Savings.displayName)
                // selectedItem is null while accountType is unset, so no option is shown selected
                // until the user picks one. The click handler matches on display names: "Checking"
                // maps to AccountType.Checking and any other label, e.g. the Savings one, falls
                // through to AccountType.Savings.
                LucraGroupedRadioButton(
                    modifier = Modifier.fillMaxWidth(),
                    selectedItem = withdrawInfoState.achInfo.accountType?.displayName,
                    items = accountTypes,
                    onRadioClick = { selectedType, _ ->
                        if (selectedType == AccountType.Checking.displayName) updateACHInfo(
                            ACHInfoType.AccountType,
                            AccountType.Checking
                        ) else updateACHInfo(ACHInfoType.AccountType, AccountType.Savings)
                    }
                )

                Spacer(Modifier.height(padding))

                // Authorization Checkbox
                LucraLabeledCheckBox(
                    modifier = Modifier.fillMaxWidth(),
                    value = withdrawInfoState.achInfo.approvesAuthorizationAgreement,
                    labelText = stringResource(R.string.ach_authorizing_text),
                    onCheckedChange = updateAuthorizationAgreement
                )

                Spacer(Modifier.height(padding))

                // Continue Button
                LucraTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = withdrawInfoState.achInfo.isFilledOut(),
                    text = "Continue",
                    onClick = {
                        if (validateACHInfo()) {
                            // Errors are cleared only after validation passes, so a failed attempt
                            // keeps whatever validationError is current.
                            clearErrors()
                            // The ACH method is stored on the shared view model before navigating,
                            // so the destination screen finds it already set.
                            setWithdrawMethod(WithdrawMethod.ACHDeposit())
                            navigateToWithdrawFunds()
                        }
                    }
                )

                // Bottom spacer matching the 16 dp gap between fields, keeping the button clear of
                // the end of the scrolled content.
                Spacer(modifier.height(padding))
            }
        }
    }
}
