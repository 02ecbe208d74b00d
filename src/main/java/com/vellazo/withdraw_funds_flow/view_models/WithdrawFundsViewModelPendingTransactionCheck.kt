/*
 * Compares the status of the first entry in a loaded transaction list with the PENDING raw value,
 * ignoring case; a loading or failed result, an empty list or a missing status gives false.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.LucraTransaction
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.TransactionStatus

private class WithdrawFundsViewModelPendingTransactionCheck {

    // True only when the most recent transaction is still pending.
    internal fun invoke(transactions: Async<List<LucraTransaction>>): Boolean {
        return transactions is Success && transactions()?.firstOrNull()?.status?.equals(TransactionStatus.PENDING.rawValue, ignoreCase = true) == true
    }
}
