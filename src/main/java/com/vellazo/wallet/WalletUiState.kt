/*
 * Snapshot of wallet screen state holding preformatted balance strings, verification and
 * visibility flags, starting in loading with zero balances.
 */
package com.vellazo.wallet

data class WalletUiState(
    val balanceFormatted: String = "0.00",
    val withdrawableFormatted: String = "0.00",
    val appVersionFormatted: String = "",
    val depositDemographicRequired: Boolean = false,
    val depositVerificationRequired: Boolean = false,
    val withdrawVerificationRequired: Boolean = false,
    val showMoneyRelatedComponents: Boolean = false,
    val isLoading: Boolean = true,
)
