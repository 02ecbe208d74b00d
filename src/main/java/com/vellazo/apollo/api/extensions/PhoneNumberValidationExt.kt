package com.vellazo.apollo.api.extensions

import com.vellazo.PhoneNumberValidation
import com.vellazo.ValidatePhoneNumberQuery

/**
 * Field for field copy of the server's phone number check.
 */
fun ValidatePhoneNumberQuery.Validate_phone_number.toPhoneNumberValidation(): PhoneNumberValidation =
    PhoneNumberValidation(
        isValid = is_valid,
        isUnique = is_unique,
        formattedPhoneNumber = formatted_phone_number,
        errorCode = error_code,
        errorMessage = error_message,
    )
