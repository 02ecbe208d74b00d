/*
 * Forwards successful transaction statuses into the view model's nuveiTransactionStatus shared
 * flow and ignores every other Async state.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.TransactionStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class NuveiTransactionSubscriptionCollector<T>(
    private val viewModel: AddFundsViewModel,
) : FlowCollector<Async<TransactionStatus>> {
    override suspend fun emit(result: Async<TransactionStatus>) {
        // tryEmit never suspends, and it drops the status when the shared flow cannot take it at
        // once.
        if (result is Success) {
            (viewModel.nuveiTransactionStatus as MutableSharedFlow<TransactionStatus>).tryEmit(result())
        }
        //otherwise, the request is loading or it has failed, so do nothing
    }
}
