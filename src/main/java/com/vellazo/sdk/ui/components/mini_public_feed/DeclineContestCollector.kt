package com.vellazo.sdk.ui.components.mini_public_feed

import com.vellazo.base_contest_list_components.ContestListDialog
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.AlertData

import kotlinx.coroutines.flow.FlowCollector

internal class DeclineContestCollector(
    private val viewModel: MiniPublicFeedViewModel,
    private val declineContestDialog: ContestListDialog.Alert
) : FlowCollector<Async<Boolean>> {
    override suspend fun emit(value: Async<Boolean>) {
        if (value is Success) {
            // A Success carrying false restores the original decline dialog and leaves the UI
            // state unchanged.
            if (value()) {
                viewModel.dialogState = ContestListDialog.Alert(
                    AlertData(
                        message = "Matchup declined!",
                        action = "Ok"
                    )
                )
                viewModel._uiState.value = PublicFeedModuleUiState.Success
            } else {
                viewModel.dialogState = declineContestDialog
            }
        } else if (value is Fail) {
            // On failure the decline dialog is shown again alongside the error state.
            viewModel.dialogState = declineContestDialog
            viewModel._uiState.value = PublicFeedModuleUiState.Error(
                message = value.error.message
                    ?: "There was an error declining this matchup. Please try again."
            )
        } else {
            // Every state other than Success or Fail shows the processing overlay.
            viewModel._uiState.value =
                PublicFeedModuleUiState.ProcessingAction(overlayText = "Declining matchup...")
        }
    }
}
