/*
 * Sealed marker that makes each bank-account type a kind of DepositMethod.
 */
package com.vellazo.data.model

sealed interface BankAccountType : DepositMethod
