package com.vellazo.ssn_form.state.mvi

/**
 * Enum class contains all possible error types that can occur while filling out
 * the SSN form.
 */
enum class SSNFormErrorType {

    /**
     * Applied when the user has entered an invalid SSN.
     */
    INVALID_SSN,

    /**
     * Applied when the user has entered an invalid DOB or does not meet the
     * minimum age requirement specified by [SSNFormState.minimumAgeRequirement].
     */
    INVALID_DOB
}
