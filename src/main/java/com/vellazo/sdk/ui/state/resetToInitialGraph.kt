package com.vellazo.sdk.ui.state

import com.vellazo.HowNaughtyIsUser
import com.vellazo.common.Async
import com.vellazo.common.Success

/**
 * Once the starting destination has loaded and the user is Nice, resets the navigation graph to it
 * and clears the back stack, only once.
 */
internal suspend fun resetToInitialGraph(
    viewModel: LucraUiSdkViewModel,
    sdkState: LucraUiSdkState,
    async: Async<LucraUiSdkViewModel.StartingDestination.ResetStack>,
) {
    if (async is Success && viewModel.naughtyState == HowNaughtyIsUser.Nice && !viewModel.hasResetInitialGraph) {
        sdkState.navigateResetToGraph(async().destination, async().route)
        // Set only after the reset, so later Success emissions leave the back stack alone, while
        // pending or failed loads can still reset later.
        viewModel.hasResetInitialGraph = true
    }
}
