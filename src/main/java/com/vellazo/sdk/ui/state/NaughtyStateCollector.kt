/*
 * Stores each HowNaughtyIsUser emission in the view model's naughtyState, replacing the previous
 * value.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.HowNaughtyIsUser
import kotlinx.coroutines.flow.FlowCollector

internal class NaughtyStateCollector(
    private val viewModel: LucraUiSdkViewModel,
) : FlowCollector<HowNaughtyIsUser> {
    override suspend fun emit(value: HowNaughtyIsUser) {
        viewModel.naughtyState = value
    }
}
