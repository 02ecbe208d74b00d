package com.vellazo.sdk.ui.components.mini_public_feed

import com.vellazo.base_contest_list_components.ContestListDialog
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.model.AlertData
import com.vellazo.events.Event
import com.vellazo.matchup.TopLevelMatchupType

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each accept-contest result onto the feed's dialog and UI state.
 */
internal class AcceptContestCollector(
    private val viewModel: MiniPublicFeedViewModel,
    private val contest: TopLevelMatchupType
) : FlowCollector<Async<Boolean>> {
    /**
     * Any Success counts as accepted; the Boolean payload is not checked, unlike the decline
     * collector.
     */
    override suspend fun emit(value: Async<Boolean>) {
        if (value is Success) {
            viewModel.dialogState = ContestListDialog.Alert(
                AlertData(
                    message = "Matchup Accepted!",
                    action = "Awesome"
                )
            )
            with(viewModel) {
                findCurrentUser()
                eventService.emitEvent(
                    Event.SportsContestAccepted(contestId = contest.id)
                )
            }
            viewModel._uiState.value = PublicFeedModuleUiState.Success
        } else if (value is Fail) {
            viewModel.dialogState = ContestListDialog.Alert(
                AlertData(
                    message = "There was an error accepting this matchup. Please try again.",
                    action = "Ok",
                    subtitle = value.error.message
                )
            )
            // Falls back to generic text when the error has no message.
            viewModel._uiState.value =
                PublicFeedModuleUiState.Error(message = value.error.message ?: "There has been an error")
        } else {
            // Every state other than Success or Fail shows the processing overlay.
            viewModel._uiState.value =
                PublicFeedModuleUiState.ProcessingAction(overlayText = "Accepting matchup...")
        }
    }
}
