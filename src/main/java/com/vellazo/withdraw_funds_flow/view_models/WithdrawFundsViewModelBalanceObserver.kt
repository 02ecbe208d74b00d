/*
 * Watches the current user's balance through WithdrawFundsViewModelBalanceFlow and drops repeats
 * of an equal value. It runs the action for each change; collectLatest cancels an action still
 * running when a newer balance arrives.
 */
package com.vellazo.withdraw_funds_flow.view_models

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class WithdrawFundsViewModelBalanceObserver(
    private val viewModel: WithdrawFundsViewModel,
    private val balanceUpdateAction: suspend (Double) -> Unit
) {

    suspend fun observe() {
        val balanceFlow = WithdrawFundsViewModelBalanceFlow(viewModel.userRepository.currentUserFlow).distinctUntilChanged()

        balanceFlow.collectLatest(balanceUpdateAction)
    }
}
