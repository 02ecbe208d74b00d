/*
 * Handles the Async response that should carry a Nuvei URL for a withdrawal. Success with a usable
 * URL starts transaction observation and opens the Nuvei bottom sheet on that URL. Success without
 * one and Fail both return the screen to Loaded and emit a failed snackbar, and other Async states
 * are ignored.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.NuveiUrlResponse
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.nuvei.NuveiBottomSheetState
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class NuveiUrlCollector(
    private val viewModel: WithdrawFundsViewModel,
) : FlowCollector<Async<NuveiUrlResponse?>> {
    override suspend fun emit(async: Async<NuveiUrlResponse?>) {
        when (async) {
            is Success -> {
                val url = async()?.url
                // A null response, a null url and a blank string like " " all take this failure
                // branch.
                if (url.isNullOrBlank()) {
                    viewModel._uiState.value = WithdrawFundsUiState.Loaded
                    viewModel.emitSideEffect(
                        WithdrawFundsSideEffect.ShowFailedSnackBar(
                            "There was an error with the withdrawal. You can try again or contact our support for assistance.",
                        ),
                    )
                } else {
                    // Transaction observation starts before the bottom sheet receives the URL.
                    viewModel.observeTransactions()
                    viewModel._nuveiBottomSheetState.value = NuveiBottomSheetState.Loaded(url)
                    viewModel._uiState.value = WithdrawFundsUiState.Loaded
                }
            }
            is Fail -> {
                // Unlike the empty-URL case, a Fail also closes the bottom sheet, and its message
                // is mapped with WithdrawMethod.Nuvei.
                viewModel.hideNuveiBottomSheet()
                viewModel._uiState.value = WithdrawFundsUiState.Loaded
                viewModel.emitSideEffect(
                    WithdrawFundsSideEffect.ShowFailedSnackBar(
                        viewModel.withdrawalErrorMessage(
                            async.error,
                            WithdrawMethod.Nuvei,
                        ),
                    ),
                )
            }
            else -> {}
        }
    }
}
