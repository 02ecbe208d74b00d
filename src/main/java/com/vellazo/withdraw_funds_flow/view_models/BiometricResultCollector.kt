/*
 * Turns each Async result of a biometric-gated withdrawal into view model state. Both Success and
 * Fail put the screen back to Loaded and then emit one snackbar side effect, while other Async
 * states change nothing. It writes the view model's _uiState directly and uses its logger and
 * withdrawalErrorMessage.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.BrainTreeSupportedWithdrawMethod
import com.vellazo.data.model.WithdrawMethod
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsUiState
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricResultCollector(
    private val viewModel: WithdrawFundsViewModel,
    private val withdrawMethod: WithdrawMethod,
) : FlowCollector<Async<Boolean>> {
    override suspend fun emit(async: Async<Boolean>) {
        // For Success, the Boolean only matters for a BrainTreeSupportedWithdrawMethod. Any other
        // method gets the pending snackbar whatever the value, so Success(false) with a
        // non-BrainTree method still shows pending.
        when (async) {
            is Success -> {
                viewModel._uiState.value = WithdrawFundsUiState.Loaded
                if (withdrawMethod is BrainTreeSupportedWithdrawMethod) {
                    if (async()) {
                        viewModel.emitSideEffect(WithdrawFundsSideEffect.ShowSuccessSnackBar)
                    } else {
                        viewModel.emitSideEffect(
                            WithdrawFundsSideEffect.ShowFailedSnackBar(
                                "There was an error with the withdrawal. You can try again or contact our support for assistance.",
                            ),
                        )
                    }
                } else {
                    viewModel.emitSideEffect(WithdrawFundsSideEffect.ShowPendingSnackBar)
                }
            }
            is Fail -> {
                // The error is logged as non-fatal, and the message shown comes from
                // withdrawalErrorMessage, which takes both the error and the method.
                viewModel.logger.logNonFatalException(async.error, "Unable to withdraw")
                viewModel._uiState.value = WithdrawFundsUiState.Loaded
                viewModel.emitSideEffect(
                    WithdrawFundsSideEffect.ShowFailedSnackBar(
                        viewModel.withdrawalErrorMessage(async.error, withdrawMethod),
                    ),
                )
            }
            else -> {}
        }
    }
}
