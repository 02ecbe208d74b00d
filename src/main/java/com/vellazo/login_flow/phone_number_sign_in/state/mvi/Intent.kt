/*
 * Defines the user actions the phone sign-in screen accepts: submitting a phone number or code,
 * resending the code, tracking analytics, and going back.
 */
package com.vellazo.login_flow.phone_number_sign_in.state.mvi

import com.vellazo.logger.model.AnalyticParts

sealed interface Intent {
    data class SubmitPhoneNumber(val phoneNumber: String) : Intent
    data object ResendCodeClicked : Intent
    data class SubmitVerificationCode(val code: String) : Intent
    data class TrackAnalytic(
        val fromParts: AnalyticParts,
    ) : Intent
    data object BackClicked : Intent
}
