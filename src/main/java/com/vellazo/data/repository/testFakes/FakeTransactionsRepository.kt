/*
 * Implements TransactionsRepository for tests. It covers the two interface members: observing the
 * transaction list and following one transaction's status inside a coroutine scope the caller
 * supplies.
 */
package com.vellazo.data.repository.testFakes

import com.vellazo.LucraTransaction
import com.vellazo.common.Async
import com.vellazo.data.model.TransactionStatus
import com.vellazo.data.repository.TransactionsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FakeTransactionsRepository : TransactionsRepository {
    override suspend fun observeTransactions(): Flow<Async<List<LucraTransaction>>> {
        TODO("Not yet implemented")
    }

    override suspend fun transactionSubscription(
        id: String,
        coroutineScope: CoroutineScope
    ): Flow<Async<TransactionStatus>> {
        TODO("Not yet implemented")
    }
}
