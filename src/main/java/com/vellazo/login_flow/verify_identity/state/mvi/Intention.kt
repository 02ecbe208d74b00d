/*
 * Models each intent the verify-identity screen can send as a sealed hierarchy, so a when over it
 * can be checked for exhaustiveness.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

import com.vellazo.IDVerifyError
import com.vellazo.data.util.State
import com.vellazo.logger.model.AnalyticParts

internal sealed interface Intention {
    /**
     * idVerifyError may be null, so an error dialog can be requested without a specific error.
     */
    data class ShowErrorDialog(val idVerifyError: IDVerifyError? = null) : Intention

    data object PromptExitIdScanWebViewConfirmation : Intention
    data object ShowVerificationPendingDialog : Intention

    data class StartIdScan(val collectAnalytics: Boolean = false) : Intention
    /**
     * Every form field arrives as a raw string for later validation; only state may be null.
     */
    data class SubmitIdentityForm(
        val firstName: String,
        val lastName: String,
        val street: String,
        val city: String,
        val zip: String,
        val dob: String,
        val email: String,
        val state: State?
    ) : Intention
    data class TrackAnalytic(val fromParts: AnalyticParts) : Intention
    data object ExitIdScan : Intention
    data object ExitIdScanWebView : Intention
}
