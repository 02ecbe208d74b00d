/*
 * Outcome of submitting a verification code: the resulting SDKUser on success, or a
 * PhoneAuthError.
 */
package com.vellazo.sdk.core.auth

import com.vellazo.sdk.core.user.SDKUser

sealed interface SubmitVerificationCodeResult {
    data class Success(val sdkUser: SDKUser): SubmitVerificationCodeResult
    data class Failure(val error: PhoneAuthError): SubmitVerificationCodeResult
}
