package com.vellazo.ssn_form.state.mvi

/**
 * The intents of the SSN Form.
 */
sealed interface SSNFormIntent {

    /**
     * Intent is emitted when the user attempts to submit the form.
     */
    data class SubmitSSNForm(val ssn: String, val dob: String) : SSNFormIntent

    /**
     * Clears all form errors.
     */
    data object ClearFormErrors : SSNFormIntent
}
