package com.vellazo.withdraw_funds_flow.states

/**
 * The withdraw screen's dialog: none, or an error whose message is shown until the user clears it.
 */
sealed interface WithdrawFundsDialogState {
    data object None : WithdrawFundsDialogState

    data class Error(val message: String) : WithdrawFundsDialogState
}
