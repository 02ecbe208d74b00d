/*
 * Records the load-KYC pending analytic by sending a TrackAnalytic intention to the view model,
 * which decides how it is tracked.
 */
package com.vellazo.login_flow.verify_identity.presentation

import com.vellazo.login_flow.verify_identity.analytic.VerifyIdentityAnalytics
import com.vellazo.login_flow.verify_identity.state.VerifyIdentityViewModel
import com.vellazo.login_flow.verify_identity.state.mvi.Intention

internal suspend fun trackLoadKycPending(viewModel: VerifyIdentityViewModel) {
    viewModel.onIntention(Intention.TrackAnalytic(VerifyIdentityAnalytics.LoadKYCPending))
}
