/*
 * Calls the load-more callback for each emitted value while the captured matchups state is Shown;
 * the emitted Boolean itself is ignored.
 */
package com.vellazo.sdk.ui.feature.profile

import kotlinx.coroutines.flow.FlowCollector

class SdkProfileScreenCollector4(
    private val profileMatchupsUiState: ProfileMatchupsUiState,
    private val onLoadMoreMatchups: () -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (profileMatchupsUiState is ProfileMatchupsUiState.Shown) {
            onLoadMoreMatchups()
        }
    }
}
