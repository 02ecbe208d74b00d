/*
 * Error cases the SDK reports for phone-number sign-in; each is a singleton object except
 * NetworkError, which carries a message.
 */
package com.vellazo.sdk.core.auth

sealed interface PhoneAuthError {
    data object NotInitialized : PhoneAuthError
    data object InvalidPhoneNumber : PhoneAuthError
    data object PhoneNumberNotSubmitted : PhoneAuthError
    data object InvalidCode : PhoneAuthError
    data object AlreadyLoggedIn : PhoneAuthError
    data object MessagingDisabled : PhoneAuthError
    data object SmsNotDelivered : PhoneAuthError
    data object TooManyAttempts : PhoneAuthError
    /**
     * The message is passed through unchanged from the auth library's network error.
     */
    data class NetworkError(val message: String) : PhoneAuthError
    data object Unknown : PhoneAuthError
}
