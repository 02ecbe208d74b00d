/*
 * Discards its Unit argument and calls navigateToTrackmanLinking with the given state.
 */
package com.vellazo.sdk.ui.state

internal suspend fun navigateToTrackmanLinkingOnUnit(
    unit: Unit,
    viewModel: LucraUiSdkViewModel,
    sdkState: LucraUiSdkState,
) {
    viewModel.navigateToTrackmanLinking(sdkState)
}
