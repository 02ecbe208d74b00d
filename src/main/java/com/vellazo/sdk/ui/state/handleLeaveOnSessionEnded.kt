/*
 * If leaveOnSessionEnded is set, consumes it first, then requests exit with null.
 */
package com.vellazo.sdk.ui.state

internal suspend fun handleLeaveOnSessionEnded(
    viewModel: LucraUiSdkViewModel,
) {
    if (viewModel.leaveOnSessionEnded) {
        viewModel.consumeLeaveOnSessionEnded()
        viewModel.onExitRequested(null)
    }
}
