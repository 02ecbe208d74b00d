/*
 * Sends each deletion result for a deposit method on to the view model's common handler. It
 * includes the method, its id and the current value of the caller's shared default-removed flag.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.data.model.DepositMethod
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
private class DeleteAttempt3Collector<T>(
    private val viewModel: AddFundsViewModel,
    private val method: DepositMethod,
    private val id: Any,
    private val defaultMethodRemoved: Ref.BooleanRef
) : FlowCollector<Async<Boolean>> {

    override suspend fun emit(value: Async<Boolean>) {
        // The flag is read per emission, so each result sees whatever value the caller holds at
        // that moment.
        viewModel.handleDeleteAttemptResult(
            result = value,
            method = method,
            id = id,
            selectNewDefault = defaultMethodRemoved.element
        )
    }
}
