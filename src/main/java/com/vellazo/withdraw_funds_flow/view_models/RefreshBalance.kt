/*
 * Ignores the amount and simply reloads the withdrawable balance.
 */
package com.vellazo.withdraw_funds_flow.view_models

internal suspend fun WithdrawFundsViewModel.refreshBalance(@Suppress("UNUSED_PARAMETER") amount: Double) {
    loadWithdrawableBalance()
}
