/*
 * Shared AnalyticParts values for the identity-verification pages. Page loads carry only a page.
 * Presses add a target and the Pressed action. Views and failures add a target but no action. Each
 * value is created once, when the object is first used.
 */
package com.vellazo.login_flow.verify_identity.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object VerifyIdentityAnalytics {
    val LoadKYC = AnalyticParts(AnalyticsPages.KYC)
    val SubmitPressed = AnalyticParts(
        page = AnalyticsPages.KYC,
        target = "Submit",
        action = AnalyticsActions.Pressed
    )

    val LoadKYCFailure = AnalyticParts(AnalyticsPages.KYCFailure)
    val ContactSupportPressed = AnalyticParts(
        page = AnalyticsPages.KYCFailure,
        target = "ContactSupport",
        action = AnalyticsActions.Pressed
    )

    val LoadKYCPending = AnalyticParts(page = AnalyticsPages.KYCPending)

    val FailureSnackBarPressed = AnalyticParts(
        page = AnalyticsPages.KYC,
        target = "FailureSnackBar",
        action = AnalyticsActions.Pressed
    )

    /**
     * Unlike the press events above, this event sets no action.
     */
    val SubmitFailed = AnalyticParts(page = AnalyticsPages.KYC, target = "SubmitFailed")

    val ContactSupportDialogViewed = AnalyticParts(page = AnalyticsPages.KYCFailure, target = "ContactSupportDialog")

    val IdVerificationInProgressViewed = AnalyticParts(page = AnalyticsPages.KYCPending, target = "IdVerificationInProgress")


}
