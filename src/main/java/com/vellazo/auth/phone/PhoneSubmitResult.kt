/*
 * Result of submitting a phone number, carrying the normalized number on success.
 */
package com.vellazo.auth.phone

sealed interface PhoneSubmitResult {
    data class Success(val sanitizedPhoneNumber: String) : PhoneSubmitResult
    data class Failure(val error: PhoneAuthError) : PhoneSubmitResult
}
