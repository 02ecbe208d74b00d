/*
 * Gives the three possible outcomes of a funds check, so a when over them can be exhaustive.
 */
package com.vellazo

sealed class FundsCheckStatus {
    data object SufficientFunds: FundsCheckStatus()
    data object InsufficientFunds: FundsCheckStatus()
    data object IdVerificationRequired: FundsCheckStatus()
}
