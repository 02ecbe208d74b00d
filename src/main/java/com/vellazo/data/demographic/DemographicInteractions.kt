/*
 * Declares a contract for sending a date of birth split into day, month and year, plus an email
 * and optional zip and names. The outcome arrives as Success, or as a Failure carrying one of the
 * typed errors below.
 */
package com.vellazo.data.demographic

/**
 * Submits demographic form data and reports the outcome through a callback.
 */
interface DemographicInteractions {

    sealed interface SubmitDemographicFormResult {
        data object Success : SubmitDemographicFormResult
        data class Failure(val error: DemographicFormError) : SubmitDemographicFormResult
    }

    sealed interface DemographicFormError {
        data object InvalidDateOfBirth : DemographicFormError
        data object NotInitialized : DemographicFormError
        data object Unknown : DemographicFormError
        data object NotAllowed : DemographicFormError
        /**
         * Only this error carries text. The other errors are data objects, so callers can match
         * them with when and need no message.
         */
        data class APIError(val message: String) : DemographicFormError
    }

    fun submitDemographicForm(
        dobDay: Int,
        dobMonth: Int,
        dobYear: Int,
        email: String,
        zip: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        onResult: (SubmitDemographicFormResult) -> Unit,
    )
}
