/*
 * Closed set of deposit methods, with extra interfaces marking bank, card or Braintree use, and
 * Unknown meaning none chosen.
 */
package com.vellazo.data.model

sealed interface DepositMethod {
    data object Unknown : DepositMethod
    data object AeropayACH : DepositMethod, BankAccountType

    data object Venmo : DepositMethod, BraintreeSupportedPaymentMethod

    data object PayPal : DepositMethod, BraintreeSupportedPaymentMethod

    /**
     * Nuvei variants carry an optional upoId, which is null by default.
     */
    data class NuveiBankAccount(
        val upoId: String? = null
    ) : DepositMethod, BankAccountType

    data class NuveiCreditDebit(
        val upoId: String? = null
    ) : DepositMethod, CreditCardType

    data object CreditDebit : DepositMethod, CreditCardType
}
