/*
 * Sealed set of inputs for the demographic form, so a `when` over Intent must cover all four cases
 * or add an else branch.
 */
package com.vellazo.demographic_form.state.mvi

import com.vellazo.logger.model.AnalyticParts

sealed interface Intent {

    data object BackPressed : Intent

    data class TrackAnalytic(
        val fromParts: AnalyticParts
    ) : Intent

    /**
     * Fields are raw, unvalidated strings; the birthday stays unparsed text.
     */
    data class SubmitForm(
        val firstName: String,
        val lastName: String,
        val email: String,
        val zipCode: String,
        val birthdayString: String
    ) : Intent

    data object ClearErrorDialog : Intent

}
