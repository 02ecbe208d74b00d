/*
 * Outcome of a code resend; a failure carries the PhoneAuthError.
 */
package com.vellazo.sdk.core.auth

sealed interface ResendCodeResult {
    data object Success : ResendCodeResult
    data class Failure(val error: PhoneAuthError) : ResendCodeResult
}
