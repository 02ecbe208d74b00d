package com.vellazo.auth.phone

/**
 * Service for phone number authentication.
 *
 * Typical flow:
 * 1. Call [submitPhoneNumber] with the user's phone number
 * 2. Call [submitVerificationCode] with the OTP
 * 3. If a new code is needed: call [resendCode]
 */
interface PhoneAuthService {
    /** Submits the user's phone number to trigger an SMS verification code. */
    suspend fun submitPhoneNumber(phoneNumber: String): PhoneSubmitResult

    /** Verifies the OTP code received on the user's phone. */
    suspend fun submitVerificationCode(code: String): PhoneAuthResult

    /** Requests a new SMS code for the previously submitted phone number. */
    suspend fun resendCode(): PhoneAuthResult
}
