/*
 * Models the information form screen as either loading or an editable form that carries field
 * visibility flags, hint text, optional prefilled values and per-field error messages. The form
 * state also decides whether submitting is allowed.
 */
package com.vellazo.demographic_form.state.mvi

sealed interface EnterInformationScreenState : ScreenContentState {
    data object Loading : EnterInformationScreenState

    data class EnterInformation(
        val showFirstAndLastName: Boolean = false,
        val showZip: Boolean = true,

        val firstNameHint: String = "First Name",
        val preFilledFirstName: String? = null,
        val firstNameError: String? = null,

        val lastNameHint: String = "Last Name",
        val preFilledLastName: String? = null,
        val lastNameError: String? = null,

        val emailHint: String = "Email",
        val preFilledEmail: String? = null,
        val emailError: String? = null,

        val zipCodeHint: String = "Zipcode",
        val preFilledZip: String? = null,
        val zipCodeError: String? = null,

        val birthdayHint: String = "Date of Birth",
        val birthdayPlaceholder: String = "MM / DD / YYYY",
        val dateOfBirthError: String? = null,

        val updatingUserInfo: Boolean = false,
        val isSubmitting: Boolean = false
    ) : EnterInformationScreenState {
        /**
         * The current field text comes in as arguments rather than from state, so the caller must
         * pass the live inputs. Blank means empty or whitespace only.
         */
        fun isSubmitEnabled(
            firstName: String,
            lastName: String,
            email: String,
            zipCode: String,
            birthdayString: String
        ): Boolean {
            // Hidden fields never block submit: when showFirstAndLastName is false, blank names
            // pass, and the same holds for zip when showZip is false.
            val isNameEntryInvalid = showFirstAndLastName && (firstName.isBlank() || lastName.isBlank())
            val isEmailEntryInvalid = email.isBlank()
            val isZipCodeInvalid = showZip && zipCode.isBlank()
            val isBirthdayInvalid = birthdayString.isBlank()

            return !(isNameEntryInvalid || isEmailEntryInvalid || isZipCodeInvalid || isBirthdayInvalid)
        }
    }
}
