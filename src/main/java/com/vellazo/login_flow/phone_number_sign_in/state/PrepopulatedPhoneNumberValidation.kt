/*
 * Validates a registered phone number through the view model's user repository, returning the
 * Async result that firstCompletion picks.
 */
package com.vellazo.login_flow.phone_number_sign_in.state

import com.vellazo.PhoneNumberValidation
import com.vellazo.common.Async
import com.vellazo.common.firstCompletion

internal suspend fun PhoneNumberSignInViewModel.validatePrepopulatedPhoneNumber(
    registeredPhoneNumber: String,
): Async<PhoneNumberValidation?> {
    return userRepository.validatePhoneNumber(registeredPhoneNumber)
        .firstCompletion()
}
