package com.vellazo.sdk.ui.state

import com.vellazo.logger.model.AnalyticParts

/**
 * Function that tracks analytics with the LucraUiSdkViewModel
 */
internal class TrackAnalyticFunction(
    private val viewModel: LucraUiSdkViewModel
) : Function1<AnalyticParts, Unit> {
    /**
     * Forwards each event unchanged to the view model, with no filtering or buffering.
     */
    override fun invoke(analyticParts: AnalyticParts) {
        viewModel.trackAnalytic(analyticParts)
    }
}
