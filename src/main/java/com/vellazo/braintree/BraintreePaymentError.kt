/*
 * Carries a failed or cancelled payment result, as built by toError.
 */
package com.vellazo.braintree

data class BraintreePaymentError(
    val humanMessage: String,
    val errorCauseMessage: String,
    val cancelled: Boolean = false,
)
