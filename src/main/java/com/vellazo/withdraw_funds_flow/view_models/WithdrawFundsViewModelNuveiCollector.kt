/*
 * Relays Nuvei transaction statuses into the view model. Each Success value is pushed with tryEmit
 * to nuveiTransactionStatus, whose one-slot buffer drops the oldest status when full. A Fail shows
 * the generic withdrawal-failure snackbar.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.TransactionStatus
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class WithdrawFundsViewModelNuveiCollector(private val viewModel: WithdrawFundsViewModel) :
    FlowCollector<Async<TransactionStatus>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Async<TransactionStatus>) {
        // Async values that are neither Success nor Fail are ignored.
        if (value is Success) {
            (viewModel.nuveiTransactionStatus as MutableSharedFlow<TransactionStatus>).tryEmit(value.invoke())
        } else if (value is Fail) {
            viewModel.emitSideEffect(WithdrawFundsSideEffect.ShowFailedSnackBar("There was an error with the withdrawal. You can try again or contact our support for assistance."))
        }
    }
}
