/*
 * Sealed subset of deposit methods; its exhaustive when, with no else, maps PayPal and Venmo to
 * readable names.
 */
package com.vellazo.data.model

sealed interface BraintreeSupportedPaymentMethod : DepositMethod{
    companion object {
        fun BraintreeSupportedPaymentMethod.getHumanFriendlyName(): String {
            return when (this) {
                DepositMethod.PayPal -> "PayPal"
                DepositMethod.Venmo -> "Venmo"
            }
        }
    }
}
