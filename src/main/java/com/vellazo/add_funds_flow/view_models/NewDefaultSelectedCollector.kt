/*
 * Sets the add-funds screen back to loaded for every emitted result, whatever its state. The
 * result's content is never read.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.common.Async
import kotlinx.coroutines.flow.FlowCollector

internal class NewDefaultSelectedCollector<T>(
    private val viewModel: AddFundsViewModel
) : FlowCollector<Async<Boolean>> {

    override suspend fun emit(value: Async<Boolean>) {
        viewModel._uiState.value = AddFundsUiState.Loaded
    }
}
