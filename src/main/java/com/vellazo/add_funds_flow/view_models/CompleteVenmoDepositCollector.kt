/*
 * Handles each result of completing a Venmo deposit. A success holding true marks the screen
 * loaded and posts a success snackbar. A success holding false opens the default error dialog. A
 * failure is logged as non-fatal and shown in a dialog. Other states change nothing.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class CompleteVenmoDepositCollector<T>(
    private val viewModel: AddFundsViewModel
) : FlowCollector<Async<Boolean>> {

    override suspend fun emit(value: Async<Boolean>) {
        when (value) {
            is Success -> {
                if (value()) {
                    viewModel._uiState.value = AddFundsUiState.Loaded
                    viewModel.emitSideEffect(
                        AddFundsSideEffect.ShowSuccessSnackBar("Funds deposit successful")
                    )
                } else {
                    viewModel.showErrorDialog()
                }
            }
            is Fail -> {
                viewModel.logger.logNonFatalException(
                    value.error, "Unable to complete venmo deposit"
                )
                // The log above keeps the raw error, while the dialog shows the message from the
                // mapped error entity.
                viewModel.showErrorDialog(value.errorEntity.message)
            }
            else -> Unit
        }
    }
}
