/*
 * Maps convert-to-credit responses onto the view model's screen state and snackbars. A Success is
 * dispatched on its status string: PENDING keeps the submitting spinner, while COMPLETED and
 * FAILED return to Loaded with a success or generic failure snackbar. A Fail result returns to
 * Loaded with the generic failure message.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.ConvertToCreditResponse
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawFundsViewModelConvertCollector(private val viewModel: WithdrawFundsViewModel) : FlowCollector<Async<ConvertToCreditResponse>> {
    override suspend fun emit(value: Async<ConvertToCreditResponse>) {
        if (value is Success) {
            val status = value.invoke().status
            // Any other status string leaves the current state as it is, and Async values that are
            // neither Success nor Fail are ignored too.
            when (status) {
                "PENDING" -> viewModel._uiState.value = WithdrawFundsUiState.Loading("Submitting withdrawal...")
                "COMPLETED" -> {
                    viewModel._uiState.value = WithdrawFundsUiState.Loaded
                    viewModel.emitSideEffect(WithdrawFundsSideEffect.ShowSuccessSnackBar)
                }
                "FAILED" -> {
                    viewModel._uiState.value = WithdrawFundsUiState.Loaded
                    viewModel.emitSideEffect(WithdrawFundsSideEffect.ShowFailedSnackBar("There was an error with the withdrawal. You can try again or contact our support for assistance."))
                }
            }
        } else if (value is Fail) {
            viewModel._uiState.value = WithdrawFundsUiState.Loaded
            viewModel.emitSideEffect(WithdrawFundsSideEffect.ShowFailedSnackBar("There was an error with the withdrawal. You can try again or contact our support for assistance."))
        }
    }
}
