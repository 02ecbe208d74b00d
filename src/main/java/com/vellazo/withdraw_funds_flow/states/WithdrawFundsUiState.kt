/*
 * Screen state: either loaded, or loading with overlay text defaulting to "Loading...".
 */
package com.vellazo.withdraw_funds_flow.states

sealed interface WithdrawFundsUiState {
    data object Loaded: WithdrawFundsUiState
    data class Loading(
        val overlayText: String = "Loading..."
    ): WithdrawFundsUiState
}
