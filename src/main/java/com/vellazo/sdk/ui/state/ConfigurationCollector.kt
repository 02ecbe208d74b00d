/*
 * Mirrors configuration loading results into the view model's global error: a failure is shown
 * only while no configuration has been loaded yet, and any success clears the error.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.Configuration
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigurationCollector(
    private val viewModel: LucraUiSdkViewModel,
) : FlowCollector<Async<Configuration>> {
    override suspend fun emit(value: Async<Configuration>) {
        when (value) {
            is Fail -> {
                // A failure that arrives while a configuration is already held leaves globalError
                // unchanged.
                if (
                    viewModel.configurationRepository.getLatestConfiguration().value == null
                ) {
                    viewModel.globalError = value.errorEntity
                }
            }

            is Success -> {
                viewModel.globalError = null
            }

            else -> {}
        }
    }
}
