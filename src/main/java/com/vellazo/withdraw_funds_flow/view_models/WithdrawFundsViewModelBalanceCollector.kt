package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.LucraUser
import com.vellazo.common.Async
import kotlinx.coroutines.flow.FlowCollector

// Forwards the current user's balance, skipping values without a user or private info.
internal class WithdrawFundsViewModelBalanceCollector(private val collector: FlowCollector<Double>) : FlowCollector<Async<LucraUser>> {
    override suspend fun emit(value: Async<LucraUser>) {
        // Returns without emitting when the user, private info or balance is missing, so
        // collectors never receive null.
        val balance = value()?.privateInfo?.balance ?: return
        collector.emit(balance)
    }
}
