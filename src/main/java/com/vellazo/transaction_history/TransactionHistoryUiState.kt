/*
 * Models the transaction history screen as loading, failed, or showing transactions.
 */
package com.vellazo.transaction_history

sealed interface TransactionHistoryUiState{
    object Loading : TransactionHistoryUiState
    object LoadFailed : TransactionHistoryUiState

    /**
     * By default the list is empty and sorted newest first.
     */
    data class Shown(
        val sortLatestToOldest : Boolean = true,
        val transactions : List<TransactionHistory> = listOf()
    ) : TransactionHistoryUiState
}
