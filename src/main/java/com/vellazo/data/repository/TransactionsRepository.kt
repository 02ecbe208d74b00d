package com.vellazo.data.repository

import com.vellazo.LucraTransaction
import com.vellazo.common.Async
import com.vellazo.data.model.TransactionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Returns list of transactions for user */
interface TransactionsRepository {
    /**
     * This takes no id; transactionSubscription below follows a single transaction's status within
     * the given coroutineScope.
     */
    suspend fun observeTransactions(): Flow<Async<List<LucraTransaction>>>

    /**Returns the status of transaction for a transaction id**/
    suspend fun transactionSubscription(
        id: String,
        coroutineScope: CoroutineScope
    ): Flow<Async<TransactionStatus>>
}
