/*
 * Forwards phone-number and verification-code submissions from LucraClient to the phone auth
 * service reached through requireGraph, returning that service's results as they are.
 */
package com.vellazo.sdk.core

import com.vellazo.auth.phone.PhoneAuthResult
import com.vellazo.auth.phone.PhoneSubmitResult

internal suspend fun LucraClient.submitPhoneNumberResult(phoneNumber: String): PhoneSubmitResult =
    requireGraph().phoneAuthService.submitPhoneNumber(phoneNumber)

internal suspend fun LucraClient.submitVerificationCodeResult(code: String): PhoneAuthResult =
    requireGraph().phoneAuthService.submitVerificationCode(code)
