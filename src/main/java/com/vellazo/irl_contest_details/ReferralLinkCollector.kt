/*
 * Flow collector that, on each emitted Unit, shares the view model's current referral link as text
 * through the given context.
 */
package com.vellazo.irl_contest_details

import android.content.Context
import com.vellazo.core.designsystem.ext.sendTextContent
import kotlinx.coroutines.flow.FlowCollector

internal class ReferralLinkCollector(
    private val context: Context,
    private val viewModel: IRLContestDetailsViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The link is read when each event arrives, not when the collector is created.
        context.sendTextContent(viewModel.referralLink)
    }
}
