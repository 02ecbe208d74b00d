/*
 * Holds the outcome of a phone number check; every field defaults to false or null.
 */
package com.vellazo

data class PhoneNumberValidation(
    val isValid: Boolean = false,
    val isUnique: Boolean = false,
    val formattedPhoneNumber: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
)
