/*
 * Mirrors wallet results into viewModel.userWallets: a Success stores its list, while any other
 * Async state, including Fail, resets it to empty.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.model.UserWalletType
import kotlinx.coroutines.flow.FlowCollector

internal class UserWalletsCollector(
    private val viewModel: WithdrawFundsViewModel,
) : FlowCollector<Async<List<UserWalletType>>> {
    override suspend fun emit(async: Async<List<UserWalletType>>) {
        viewModel.userWallets = if (async is Success) {
            async()
        } else {
            emptyList()
        }
    }
}
