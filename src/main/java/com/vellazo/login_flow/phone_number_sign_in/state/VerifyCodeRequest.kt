/*
 * Submits a verification code through the model's phoneAuthService and returns that
 * PhoneAuthResult unchanged.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneAuthResult

internal class VerifyCodeRequest(
    private val model: PhoneNumberSignInViewModel,
    private val code: String,
) {
  suspend operator fun invoke(): PhoneAuthResult =
      model.phoneAuthService.submitVerificationCode(code)
}
