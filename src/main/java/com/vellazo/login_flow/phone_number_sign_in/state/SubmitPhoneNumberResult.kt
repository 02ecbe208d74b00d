/*
 * Passes the entered phone number to the view model's phone auth service and returns its result.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.auth.phone.PhoneSubmitResult

internal suspend fun SubmitPhoneNumberResult(
  model: PhoneNumberSignInViewModel,
  inputPhoneNumber: String
): PhoneSubmitResult = model.phoneAuthService.submitPhoneNumber(inputPhoneNumber)
