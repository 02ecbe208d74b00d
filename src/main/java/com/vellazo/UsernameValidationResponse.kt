/*
 * Carries a username check's outcome, with a reason that defaults to null.
 */
package com.vellazo

data class UsernameValidationResponse(
    val isValid: Boolean,
    val reason: String? = null
)
