/*
 * Splits a user's balance into withdrawable and locked amounts.
 */
package com.vellazo.data.model

data class UserBalance(
    val balance: Double,
    val withdrawableBalance: Double
) {
    /**
     * For example, a balance of 50.0 with 30.0 withdrawable gives 20.0 locked.
     */
    val lockedPromoFunds: Double get() = balance - withdrawableBalance
}
