/*
 * One-shot snackbar events for the withdraw funds flow; only failures carry message text.
 */
package com.vellazo.withdraw_funds_flow.states

sealed interface WithdrawFundsSideEffect {
    data class ShowFailedSnackBar(val message: String) : WithdrawFundsSideEffect
    data object ShowSuccessSnackBar : WithdrawFundsSideEffect
    data object ShowPendingSnackBar : WithdrawFundsSideEffect
}
