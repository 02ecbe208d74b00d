/*
 * Turns a stream of user results into a stream of balances by wrapping each downstream collector
 * in WithdrawFundsViewModelBalanceCollector, so values without a user or private info are skipped.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.LucraUser
import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WithdrawFundsViewModelBalanceFlow(private val source: Flow<Async<LucraUser>>) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        val transformedCollector = WithdrawFundsViewModelBalanceCollector(collector)

        source.collect(transformedCollector)
    }
}
