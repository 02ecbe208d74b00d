/*
 * Converts the auth library's phone sign-in errors into the SDK's own PhoneAuthError, each case
 * going to the same-named case, so callers only see SDK types.
 */
package com.vellazo.sdk.core.auth

/**
 * The when has no else branch, so any new library error case must be mapped here before this
 * compiles.
 */
internal fun com.vellazo.auth.phone.PhoneAuthError.toSdkError(): PhoneAuthError = when (this) {
    com.vellazo.auth.phone.PhoneAuthError.NotInitialized -> PhoneAuthError.NotInitialized
    com.vellazo.auth.phone.PhoneAuthError.InvalidPhoneNumber -> PhoneAuthError.InvalidPhoneNumber
    com.vellazo.auth.phone.PhoneAuthError.PhoneNumberNotSubmitted -> PhoneAuthError.PhoneNumberNotSubmitted
    com.vellazo.auth.phone.PhoneAuthError.InvalidCode -> PhoneAuthError.InvalidCode
    com.vellazo.auth.phone.PhoneAuthError.AlreadyLoggedIn -> PhoneAuthError.AlreadyLoggedIn
    com.vellazo.auth.phone.PhoneAuthError.MessagingDisabled -> PhoneAuthError.MessagingDisabled
    com.vellazo.auth.phone.PhoneAuthError.SmsNotDelivered -> PhoneAuthError.SmsNotDelivered
    com.vellazo.auth.phone.PhoneAuthError.TooManyAttempts -> PhoneAuthError.TooManyAttempts
    is com.vellazo.auth.phone.PhoneAuthError.NetworkError -> PhoneAuthError.NetworkError(message)
    com.vellazo.auth.phone.PhoneAuthError.Unknown -> PhoneAuthError.Unknown
}
