/*
 * Forwards a referral link string into the calling flow, drawing it from the view model's referral
 * repository when a deeplink is given.
 */
package com.vellazo.contest_details

import com.vellazo.ReferralDeeplink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<String>.emitReferralLink(
    referralDeeplink: ReferralDeeplink?,
    model: TopLevelContestDetailsViewModel
) {
    val referralLinkFlow: Flow<String> = if (referralDeeplink == null) {
        // Without a deeplink, exactly one empty string is emitted.
        flowOf("")
    } else {
        ReferralLinkFlow(model.referralRepository.generateNavigateLink(referralDeeplink))
    }
    emitAll(referralLinkFlow)
}
