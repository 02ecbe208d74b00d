package com.vellazo.account_detail

/**
 * Which profile inputs passed the last submit's checks. Everything counts as valid until a
 * submit says otherwise, so no field is marked invalid before the first submit.
 */
internal data class Validations(
    val isFirstNameValid: Boolean = true,
    val isLastNameValid: Boolean = true,
    val isUsernameValid: Boolean = true,
    val isPhoneNumberValid: Boolean = true,
)
