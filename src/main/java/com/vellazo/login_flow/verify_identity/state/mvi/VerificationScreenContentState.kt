/*
 * Content the verification screen can show: a loading placeholder, the identity form with its
 * submission flag and field errors, or a web ID scan.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

import com.vellazo.PrivateInfo
import com.vellazo.VerificationProcedure
import com.vellazo.VerificationStatus

internal sealed interface VerificationScreenContentState : ScreenContentState {
    data object Loading : VerificationScreenContentState
    data class IdentityForm(
        val privateInfo: PrivateInfo,
        val isSubmitting: Boolean = false,
        val verificationProcedure: VerificationProcedure,
        val formErrors: Set<FormErrorType> = emptySet(),
        val userVerificationStatus: VerificationStatus
    ) : VerificationScreenContentState
    /**
     * Carries an IdentityForm next to the scan URLs, so the form's values are held while the web
     * view is shown.
     */
    data class IdScanWebView(
        val url: String,
        val urlToCallOnBack: String,
        val identityFormCache: IdentityForm
    ) : VerificationScreenContentState
}
