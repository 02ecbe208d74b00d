package com.vellazo.sdk.ui.state

/**
 * Function that calls cancelMidFlowHandshakeAuth in the LucraUiSdkViewModel.
 */
internal class CancelMidFlowHandshakeAuthAction(
    private val viewModel: LucraUiSdkViewModel
) : Function0<Unit> {
    /**
     * Each call forwards to the view model, and repeated calls aren't deduplicated here.
     */
    override fun invoke() {
        viewModel.cancelMidFlowHandshakeAuth()
    }
}
