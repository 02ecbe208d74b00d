/*
 * Copies each network-availability emission into the view model's networkAvailable field.
 */
package com.vellazo.sdk.ui.state

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkAvailableCollector(
    private val viewModel: LucraUiSdkViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.networkAvailable = value
    }
}
