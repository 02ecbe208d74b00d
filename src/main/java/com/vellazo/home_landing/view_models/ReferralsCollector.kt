/*
 * Forwards every referral result, whatever its state, unchanged to the view model's
 * handleReferralResponse.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.LucraReferral
import com.vellazo.common.Async

import kotlinx.coroutines.flow.FlowCollector

private class ReferralsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Async<List<LucraReferral>>> {
    override suspend fun emit(value: Async<List<LucraReferral>>) {
        viewModel.handleReferralResponse(value)
    }
}
