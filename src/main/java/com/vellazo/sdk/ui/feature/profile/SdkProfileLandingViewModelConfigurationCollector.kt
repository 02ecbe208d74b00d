/*
 * Converts each emitted configuration into the allowed contest type setting and stores it on the
 * view model, replacing the previous value.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class SdkProfileLandingViewModelConfigurationCollector internal constructor(private val viewModel: SdkProfileLandingViewModel) :
    FlowCollector<Configuration> {
    override suspend fun emit(value: Configuration) {
        // The with block puts the companion's scope in reach so its extension conversion can be
        // called.
        viewModel.allowedContestTypeConfiguration =
            with(AllowedContestTypeConfiguration) { value.toAllowedContestTypeConfiguration() }

    }
}
