/*
 * Carries the successful payment values that toSuccess reads from result extras.
 */
package com.vellazo.braintree

data class BraintreePaymentSuccess(
    val payPalAccountNonce: String,
    val payerId: String,
    val dataCollectorResult: String,
)
