/*
 * Forwards each result of deleting a deposit method to the view model's shared handler. It passes
 * the method, its id and whether the removed method was the default, so the handler can choose a
 * new default.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.data.model.DepositMethod
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
private class DeleteAttempt1Collector<T>(
    private val viewModel: AddFundsViewModel,
    private val method: DepositMethod,
    private val id: Any,
    private val defaultMethodRemoved: Ref.BooleanRef
) : FlowCollector<Async<Boolean>> {

    /**
     * Every emission, loading states included, goes through unfiltered, and the handler decides
     * what each state means.
     */
    override suspend fun emit(value: Async<Boolean>) {
        // The flag is shared with the caller and read at emit time.
        viewModel.handleDeleteAttemptResult(
            result = value,
            method = method,
            id = id,
            selectNewDefault = defaultMethodRemoved.element
        )
    }
}
