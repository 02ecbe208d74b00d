/*
 * Turns GraphQL transaction subscriptions into Flows of domain values. observeTransactions streams
 * the whole list, turns error responses into exceptions, maps each entry through mapToDomain and
 * hands the flow to requireNetworkAndAuth. transactionSubscription follows one transaction by id
 * through a helper built once per instance and reduces each response to a TransactionStatus.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.GetTransactionsSubscription
import com.vellazo.LucraTransaction
import com.vellazo.PreloadTransactionByIdQuery
import com.vellazo.TransactionByIdSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.asApolloException
import com.vellazo.apollo.api.extensions.toLucraTransaction
import com.vellazo.common.Async
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.model.TransactionStatus
import com.vellazo.data.repository.TransactionsRepository
import com.vellazo.data.util.handleResponse
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class TransactionsRepositoryImpl(
    private val api: ApolloApi,
    private val predicates: ApiPredicates,
    private val lucraLogger: LucraLogger
) : TransactionsRepository {
    /**
     * Built once per repository, so every transactionSubscription call shares this helper.
     */
    private val transactionSub = api.createSubForQueryFlow()

    override suspend fun observeTransactions(): Flow<Async<List<LucraTransaction>>> {
        return predicates.requireNetworkAndAuth(
            api.subscription(GetTransactionsSubscription())
                .toFlow()
                .catch {
                    // This catch sits upstream of the map below, so it sees only failures of the
                    // subscription itself; it logs them and ends the flow, while the exception
                    // thrown in map still reaches the caller.
                    lucraLogger.logNonFatalException(it, "Subscription for GetTransactionsSubscription crashed!")
                }
                .map { response ->
                    if (response.hasErrors()) throw response.asApolloException()

                    // Missing data or transactions gives an empty list, not null.
                    response
                        .data
                        ?.transactions
                        ?.mapToDomain().orEmpty()
                }
        )
    }

    override suspend fun transactionSubscription(
        id: String,
        coroutineScope: CoroutineScope
    ): Flow<Async<TransactionStatus>> {
        // mapLatest cancels a status computation still running when a newer response arrives.
        return transactionSub
            .startShared(
                coroutineScope,
                TransactionByIdSubscription(id),
                PreloadTransactionByIdQuery(id)
            )
            .mapLatest { response ->
                response.handleResponse {
                    // A missing status becomes the text "null" through toString(), so
                    // findByRawValue never receives null.
                    TransactionStatus.findByRawValue(
                        response?.data?.transactions_by_pk?.status.toString()
                    )
                }
            }
    }

    fun List<GetTransactionsSubscription.Transaction>.mapToDomain(): List<LucraTransaction> {
        return map { it.transactionFragment.toLucraTransaction() }
    }
}
