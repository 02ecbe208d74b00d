/*
 * Sealed subset of withdraw methods; its exhaustive when, with no else, maps PayPal and Venmo to
 * readable names.
 */
package com.vellazo.data.model

sealed interface BrainTreeSupportedWithdrawMethod : WithdrawMethod {
    companion object {
        fun BrainTreeSupportedWithdrawMethod.getHumanFriendlyName(): String {
            return when (this) {
                WithdrawMethod.PayPal -> "PayPal"
                WithdrawMethod.Venmo -> "Venmo"
            }
        }
    }
}
