/*
 * Maps phone-auth errors to the message shown to the user. Each listed PhoneAuthError subtype gets
 * a fixed sentence, and any other subtype returns the fallback string the caller supplies.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneAuthError

/**
 * Matching uses is-checks, so a subclass of a listed type also gets that type's message.
 */
internal fun PhoneAuthError.toUserMessage(fallback: String): String = when (this) {
    is PhoneAuthError.InvalidPhoneNumber -> "Please enter a valid phone number."
    is PhoneAuthError.AlreadyLoggedIn -> "You are already signed in."
    is PhoneAuthError.InvalidCode -> "Incorrect code sent, try again or resend."
    is PhoneAuthError.MessagingDisabled -> "You replied STOP to our verification texts, so we can't send your code. Reply START or UNSTOP to that number, then try again."
    is PhoneAuthError.SmsNotDelivered -> "We couldn't send a verification code to this number. Please check the number and try again."
    is PhoneAuthError.TooManyAttempts -> "Too many attempts. Please wait a few minutes and try again."
    is PhoneAuthError.NetworkError -> "A network error occurred. Please try again."
    else -> fallback
}
