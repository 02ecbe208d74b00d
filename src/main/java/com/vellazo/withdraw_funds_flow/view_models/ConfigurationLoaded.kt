/*
 * Applies a loaded Configuration to the view model. A null value opens an error dialog and leaves
 * uiState and the stored configuration untouched; otherwise the screen becomes Loaded and
 * paypalVenmoEnabled and configuration are copied in.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.data.model.Configuration
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsDialogState
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsUiState

internal fun WithdrawFundsViewModel.onConfigurationLoaded(configuration: Configuration?) {
    if (configuration == null) {
        _dialogState.value = WithdrawFundsDialogState.Error(
            "There has been an error loading this page",
        )
    } else {
        _uiState.value = WithdrawFundsUiState.Loaded
        paypalVenmoEnabled = configuration.paypalVenmoEnabled
        this.configuration = configuration
    }
}
