/*
 * Handles each emission of a request for the next page of matchups. A success merges the page into
 * the data this collector captured when built, then republishes the result through the view
 * model's matchups state flow. A failure is only logged, leaving the shown state as it was, and
 * any other state is ignored.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.profile.matchups.ProfileMatchupStatusSection
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreMatchupsCollector internal constructor(
    private val viewModel: SdkProfileLandingViewModel,
    private val currentState: ProfileMatchupsUiState.Shown
) : FlowCollector<Async<ProfileMatchupStatusSection>> {
    override suspend fun emit(value: Async<ProfileMatchupStatusSection>) {
        when (value) {
            is Success -> {
                // The merge starts from the captured state, not the flow's latest value, and uses
                // the view model's type and status selection as it is at emission time.
                val merged = viewModel.mergeMatchups(
                    current = currentState.data,
                    type = viewModel.selectedMatchupType,
                    status = viewModel.selectedMatchupStatus,
                    nextPage = value(),
                )
                viewModel.profileMatchupsStateFlow.value = ProfileMatchupsUiState.Shown(merged)
            }

            is Fail -> {
                viewModel.logger.logNonFatalException(value.error, "Unable to load more profile matchups.")
            }

            else -> {}
        }
    }

}
