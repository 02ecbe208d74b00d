package com.vellazo.ssn_form.state.mvi

/**
 * The side-effects of the SSN Form.
 */
sealed interface SSNFormSideEffect {

    /**
     * Side-effect is emitted when the user's form is successfully submitted.
     */
    data object FormSubmissionSucceeded : SSNFormSideEffect

    /**
     * Side-effect is emitted when the user's form is unable to be verified.
     */
    data object FormSubmissionFailed : SSNFormSideEffect

    /**
     * Side-effect is emitted when the user navigates back.
     */
    data object OnBackClick : SSNFormSideEffect

    /**
     * Side-effect is emitted when the user needs to be redirected to
     * customer support.
     */
    data object OnNavigateToCustomerSupport : SSNFormSideEffect
}
