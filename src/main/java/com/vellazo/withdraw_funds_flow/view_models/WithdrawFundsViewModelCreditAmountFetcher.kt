/*
 * Asks the convert-to-credit provider for the credit amount matching the view model's current
 * withdrawal amount, returning null when no provider is set.
 */
package com.vellazo.withdraw_funds_flow.view_models

import com.vellazo.common.convert_credit.ConvertToCreditWithdrawMethod

private class WithdrawFundsViewModelCreditAmountFetcher(private val viewModel: WithdrawFundsViewModel) {
    internal suspend fun fetch(): ConvertToCreditWithdrawMethod? {
        val provider = viewModel.convertToCreditService.convertToCreditProvider ?: return null
        return provider.getCreditAmount(viewModel.withdrawInfoState.amount)
    }
}
