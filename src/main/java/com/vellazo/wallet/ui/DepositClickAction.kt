package com.vellazo.wallet.ui

import com.vellazo.wallet.WalletUiState

/**
 * Routes the deposit button click to the correct action based on the current
 * wallet state: demographic collection, verification, or direct deposit.
 */
internal class DepositClickAction(
    private val state: WalletUiState,
    private val navigateToDemographicCollection: () -> Unit,
    private val launchVerificationThenAddFunds: () -> Unit,
    private val onDepositClick: () -> Unit,
) : () -> Unit {

    /**
     * Order matters: if both flags are set, demographic collection wins, and deposit runs only
     * when neither is required.
     */
    override fun invoke() = when {
        state.depositDemographicRequired ->
            navigateToDemographicCollection()
        state.depositVerificationRequired ->
            launchVerificationThenAddFunds()
        else -> onDepositClick()
    }
}
