/*
 * Closed set of three payment method cases, so a when over it can be exhaustive.
 */
package com.vellazo.data.model

sealed class NuveiUrlPaymentMethod {
    data object CreditCard : NuveiUrlPaymentMethod()

    data object ACH : NuveiUrlPaymentMethod()

    data object None : NuveiUrlPaymentMethod()
}
