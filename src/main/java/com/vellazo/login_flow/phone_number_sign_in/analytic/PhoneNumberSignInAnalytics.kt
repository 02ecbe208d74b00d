/*
 * Holds fixed analytics descriptors for the phone-number sign-in flow, with one load event and one
 * submit-press event for each of its two pages: phone-number entry and verification-code entry.
 */
package com.vellazo.login_flow.phone_number_sign_in.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object PhoneNumberSignInAnalytics {
    /**
     * Load events set only the page, so action and target keep their defaults.
     */
    val LoadPhoneNumberEntryScreen = AnalyticParts(
        page = AnalyticsPages.PhoneNumberEntry
    )

    val ContinueWithPhoneNumber = AnalyticParts(
        page = AnalyticsPages.PhoneNumberEntry,
        action = AnalyticsActions.Pressed,
        target = "Submit",
    )

    val Load2FAEntryScreen = AnalyticParts(
        page = AnalyticsPages.VerificationCodeEntry
    )

    val ContinueWith2FA = AnalyticParts(
        page = AnalyticsPages.VerificationCodeEntry,
        action = AnalyticsActions.Pressed,
        target = "Submit",
    )
}
