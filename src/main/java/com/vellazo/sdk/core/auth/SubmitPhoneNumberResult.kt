/*
 * Outcome of submitting a phone number; a failure carries the PhoneAuthError.
 */
package com.vellazo.sdk.core.auth

sealed interface SubmitPhoneNumberResult {
    data object Success : SubmitPhoneNumberResult
    data class Failure(val error: PhoneAuthError) : SubmitPhoneNumberResult
}
