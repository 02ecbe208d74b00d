/*
 * Groups card-based deposit methods; NuveiCreditDebit and CreditDebit implement it.
 */
package com.vellazo.data.model

sealed interface CreditCardType : DepositMethod
