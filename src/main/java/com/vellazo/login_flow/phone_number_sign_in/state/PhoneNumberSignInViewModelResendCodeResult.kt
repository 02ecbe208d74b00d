/*
 * Asks phoneAuthService to resend the code and returns its result.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneAuthResult

internal suspend fun PhoneNumberSignInViewModel.fetchResendResult(): PhoneAuthResult =
    phoneAuthService.resendCode()
