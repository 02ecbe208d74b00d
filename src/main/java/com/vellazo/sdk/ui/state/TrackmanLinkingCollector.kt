/*
 * Turns true emissions into a Unit event on _trackmanLinkingRequired and ignores false emissions.
 */
package com.vellazo.sdk.ui.state

import kotlinx.coroutines.flow.FlowCollector

internal class TrackmanLinkingCollector(
    private val viewModel: LucraUiSdkViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) viewModel._trackmanLinkingRequired.tryEmit(Unit)
    }
}
