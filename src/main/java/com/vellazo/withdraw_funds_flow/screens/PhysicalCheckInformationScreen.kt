/*
 * Shows the mailing address a physical check would be sent to and asks the user to confirm it
 * before continuing a withdrawal. The route reads state and the confirmation callback from the
 * parent WithdrawFundsViewModel and passes them to a composable that holds no state of its own.
 * Ticking the checkbox sends the new value back through the view model. Continue is enabled only
 * while the address is confirmed. Clicking it records the physical check method on the shared
 * WithdrawInfo and then navigates back to the withdraw funds flow.
 */
package com.vellazo.withdraw_funds_flow.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.AddressTextFields
import com.vellazo.core.designsystem.component.LucraLabeledCheckBox
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.data.model.WithdrawInfo
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.feature.withdraw_funds_flow.R
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel

import unnamed.SingleLineError

@Composable
internal fun PhysicalCheckInformationRoute(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    navigateToWithdrawFunds: () -> Unit,
    parentViewModel: WithdrawFundsViewModel,
) {
    // Both screens hold this same WithdrawInfo object, so the method set on it when Continue is
    // clicked is visible to the parent view model.
    val info = parentViewModel.withdrawInfoState
    // Passing a method reference keeps PhysicalCheckInformation free of any view model dependency,
    // which lets it be previewed or reused with a plain lambda.
    val updateConfirmation = parentViewModel::updateAddressConfirmation
    val error = parentViewModel.bankAccountError

    // The arguments are positional, so their order must match the parameter list of
    // PhysicalCheckInformation exactly.
    PhysicalCheckInformation(
        modifier,
        onBackClick,
        info,
        updateConfirmation,
        navigateToWithdrawFunds,
        error,
    )
}

@Composable
fun PhysicalCheckInformation(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    withdrawInfoState: WithdrawInfo,
    updateAddressConfirmation: (Boolean) -> Unit = {},
    navigateToWithdrawFunds: () -> Unit,
    validationError: String,
) {
    LucraTheme {
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleRes = R.string.receive_physical_check,
                    subtitle = "Your account address.",
                    style = LucraTopBarStyle.FullBleed,
                    onBackClick = onBackClick,
                )
            },
        ) { contentPadding ->

            // information
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor())
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding)
                    .padding(top = 32.dp)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty or whitespace-only string means there is no error, so the error line is
                // hidden and the address fields move up.
                if (validationError.isNotBlank()) {
                    SingleLineError(
                        modifier = Modifier.padding(bottom = 20.dp),
                        text = validationError
                    )
                }
                // The update callback ignores both of its arguments, so anything typed here is
                // never written back; the fields only ever show checkAddress.
                AddressTextFields(updateBillingAddress = { _, _ -> }, withdrawInfoState.checkAddress, false, false)
                Spacer(Modifier.height(8.dp))
                // The checked state is read from confirmAddress, so the box changes only when
                // updateAddressConfirmation changes that field.
                LucraLabeledCheckBox(
                    modifier = Modifier.fillMaxWidth(),
                    value = withdrawInfoState.checkAddress.confirmAddress,
                    onCheckedChange = { updateAddressConfirmation(it) },
                    labelText = "I confirm the information above is correct and a physical check will be mailed to the above address."
                )

                Spacer(Modifier.height(16.dp))

                // Disabling the button and checking the condition again in onClick both rely on
                // confirmAddress, so a stale click cannot skip the confirmation.
                LucraTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = withdrawInfoState.checkAddress.confirmAddress,
                    text = "Continue",
                    onClick = {
                        if (withdrawInfoState.checkAddress.confirmAddress) {
                            // The method is set before navigating so that the withdraw screen
                            // already sees it; each click assigns a new PhysicalCheck instance.
                            withdrawInfoState.lastSelectWithdrawType = WithdrawMethod.PhysicalCheck()
                            navigateToWithdrawFunds()
                        }
                    }
                )

                Spacer(modifier.height(16.dp))
            }
        }
    }
}
