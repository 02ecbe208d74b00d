/*
 * Closed set of screen states: loading, loaded, or deleting a saved bank account or card, which is
 * carried with its deposit method.
 */
package com.vellazo.add_funds_flow.view_models

import com.vellazo.data.model.DepositMethod
import com.vellazo.data.model.UserACHInfo
import com.vellazo.data.model.UserCreditCardInfo

sealed interface AddFundsUiState {
    /**
     * The caption defaults to the adding-funds text unless a caller passes another one.
     */
    class Loading(val loadingText: String = "Adding Funds...") : AddFundsUiState
    data object Loaded : AddFundsUiState
    class DeleteBankAccount(
        val userACHInfo: UserACHInfo,
        val depositMethod: DepositMethod
    ) : AddFundsUiState
    class DeleteCard(
        val userCreditCardInfo: UserCreditCardInfo,
        val depositMethod: DepositMethod
    ) : AddFundsUiState
}
