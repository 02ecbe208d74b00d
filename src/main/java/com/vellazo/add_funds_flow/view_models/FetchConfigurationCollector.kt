/*
 * Hands each emitted configuration to the view model's setup routine, so setup runs again for
 * every new configuration.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.data.model.Configuration
import kotlinx.coroutines.flow.FlowCollector

private class FetchConfigurationCollector<T>(
    private val viewModel: AddFundsViewModel
) : FlowCollector<Configuration> {

    override suspend fun emit(value: Configuration) {
        viewModel.setupWithConfiguration(value)
    }
}
