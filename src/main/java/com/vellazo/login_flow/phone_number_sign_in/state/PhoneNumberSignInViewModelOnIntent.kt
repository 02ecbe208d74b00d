/*
 * Routes each screen Intent to its view-model action. The two submit intents log an analytics
 * event before their action, and TrackAnalytic only logs.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.login_flow.phone_number_sign_in.analytic.PhoneNumberSignInAnalytics
import com.vellazo.login_flow.phone_number_sign_in.state.mvi.Intent

internal fun PhoneNumberSignInViewModel.handleIntent(intent: Intent) {
    when (intent) {
        Intent.BackClicked -> onBackClicked()
        Intent.ResendCodeClicked -> resendCode()
        is Intent.SubmitPhoneNumber -> {
            // The event is logged before the submission starts, in the same order as the
            // verification-code branch below.
            logger.trackFromParts(PhoneNumberSignInAnalytics.ContinueWithPhoneNumber)
            submitPhoneNumber(intent.phoneNumber)
        }
        is Intent.SubmitVerificationCode -> {
            logger.trackFromParts(PhoneNumberSignInAnalytics.ContinueWith2FA)
            submitVerificationCode(intent.code)
        }
        is Intent.TrackAnalytic -> logger.trackFromParts(intent.fromParts)
    }
}
