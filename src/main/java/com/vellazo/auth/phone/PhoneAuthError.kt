package com.vellazo.auth.phone

/**
 * Returned inside PhoneAuthResult.Failure. Only NetworkError carries data; the other variants are
 * singletons, so `when` can match them directly.
 */
sealed interface PhoneAuthError {
    /** The SDK was not initialized. */
    data object NotInitialized : PhoneAuthError

    /** A user is already logged in, so phone authentication can't start. */
    data object AlreadyLoggedIn : PhoneAuthError

    /** The submitted phone number was rejected as invalid. */
    data object InvalidPhoneNumber : PhoneAuthError

    /** Too many attempts — resends or verification attempts exhausted. */
    data object TooManyAttempts : PhoneAuthError

    /** The verification code was rejected. */
    data object InvalidCode : PhoneAuthError

    /** The code can't be verified because no phone number was submitted first. */
    data object PhoneNumberNotSubmitted : PhoneAuthError

    /** The SMS couldn't be delivered. */
    data object SmsNotDelivered : PhoneAuthError

    /** Messaging is disabled. */
    data object MessagingDisabled : PhoneAuthError

    /** A network or transient service error. */
    data class NetworkError(
        val message: String,
    ) : PhoneAuthError

    /** Any unmapped failure. */
    data object Unknown : PhoneAuthError
}
