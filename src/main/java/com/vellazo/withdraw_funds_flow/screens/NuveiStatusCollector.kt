/*
 * Collects transaction statuses and turns the final ones into view-model calls while the Nuvei
 * sheet is showing. On COMPLETED it marks completion, hides the sheet and emits a success-snackbar
 * side effect. On FAILED it hides the sheet first and then records the failure. Other statuses
 * change nothing.
 */
package com.vellazo.withdraw_funds_flow.screens

import com.vellazo.data.model.TransactionStatus
import com.vellazo.nuvei.NuveiBottomSheetState
import com.vellazo.withdraw_funds_flow.states.WithdrawFundsSideEffect
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class NuveiStatusCollector(
    private val parentViewModel: WithdrawFundsViewModel
) : FlowCollector<TransactionStatus> {
    /**
     * Runs once for each status the upstream flow emits, in the collecting coroutine.
     */
    override suspend fun emit(status: TransactionStatus) {
        // Status updates are only handled while the Nuvei sheet is not hidden
        if (parentViewModel.nuveiBottomSheetState.value !is NuveiBottomSheetState.Hidden) {
            when (status) {
                TransactionStatus.COMPLETED -> {
                    parentViewModel.completedNuveiTransaction()
                    parentViewModel.hideNuveiBottomSheet()
                    parentViewModel.emitSideEffect(WithdrawFundsSideEffect.ShowSuccessSnackBar)
                }
                TransactionStatus.FAILED -> {
                    parentViewModel.hideNuveiBottomSheet()
                    parentViewModel.failedNuveiTransaction()
                }
                else -> {}
            }
        }
    }
}
