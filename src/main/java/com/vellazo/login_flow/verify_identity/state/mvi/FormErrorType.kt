/*
 * Names each way the identity form can fail, covering both field validation and submission, and
 * maps each case to the message shown to the user.
 */
package com.vellazo.login_flow.verify_identity.state.mvi

internal enum class FormErrorType {
    INVALID_DOB,
    INVALID_FIRST_NAME,
    INVALID_LAST_NAME,
    INVALID_ADDRESS,
    INVALID_CITY,
    INVALID_ZIP_CODE,
    INVALID_EMAIL,
    INVALID_STATE,
    /**
     * Unlike the other constants, this one reports a failed submit rather than a bad field.
     */
    SUBMISSION_FAILED,
    /**
     * The semicolon ends the constant list so that members can follow.
     */
    ;

    /**
     * The when has no else branch, so a new constant fails to compile until it gets a message.
     */
    val errorMessage: String
        get() = when (this) {
            INVALID_FIRST_NAME -> "First name is required"
            INVALID_LAST_NAME -> "Last name is required"
            INVALID_ADDRESS -> "Street address is required"
            INVALID_CITY -> "City is required"
            INVALID_ZIP_CODE -> "ZIP code is required"
            INVALID_DOB -> "Please enter a valid date of birth."
            INVALID_EMAIL -> "Valid email address is required"
            INVALID_STATE -> "State selection is required"
            SUBMISSION_FAILED -> "We couldn't submit your information. Please try again."
        }
}
