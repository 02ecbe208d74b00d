/*
 * Passes every deletion result for a deposit method to the view model's shared handler. It passes
 * along the method, its id and the caller's flag that says whether a new default must be selected.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.data.model.DepositMethod
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
private class DeleteAttempt2Collector<T>(
    private val viewModel: AddFundsViewModel,
    private val method: DepositMethod,
    private val id: Any,
    private val defaultMethodRemoved: Ref.BooleanRef
) : FlowCollector<Async<Boolean>> {

    override suspend fun emit(value: Async<Boolean>) {
        // Nothing is filtered or mapped here, so loading, success and failure all reach the
        // handler alike.
        viewModel.handleDeleteAttemptResult(
            result = value,
            method = method,
            id = id,
            selectNewDefault = defaultMethodRemoved.element
        )
    }
}
