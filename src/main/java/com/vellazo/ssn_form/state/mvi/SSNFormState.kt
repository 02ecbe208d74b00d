package com.vellazo.ssn_form.state.mvi

/**
 * State of the SSN Form.
 */
data class SSNFormState(
    val navbarTitle: String = "SSN VERIFICATION",
    val ssnFormTitle: String = "One Last Step",
    val ssnFormSubtitle: String = "Before you can withdraw funds, we'll need your Social Security Number to meet federal tax requirements.\n\nPlease enter your Social Security Number and date of birth below.",
    val minimumAgeRequirement: Int = 18,
    val formErrors: Set<SSNFormErrorType> = emptySet(),
    val submitting: Boolean = false
) {
    /**
     * Errors are kept in a set, so each type appears at most once; an empty set means no errors.
     */
    fun hasError(errorType: SSNFormErrorType) = formErrors.contains(errorType)

    /**
     * Gets the error message to display when the user has a validation error.
     */
    fun getErrorMessage(forError: SSNFormErrorType) = when(forError) {
        SSNFormErrorType.INVALID_SSN -> "Please enter a valid SSN"
        // The age comes from state: with the default of 18 this reads "You must be 18 or older to
        // continue."
        SSNFormErrorType.INVALID_DOB -> "Please enter a valid date of birth. You must be $minimumAgeRequirement or older to continue."
    }
}
