/*
 * Applies a stream of full matchup loads to the view model. When cached matchups exist, loading
 * and failure states leave the shown content alone. A success is applied when nothing is cached,
 * when no baseline signature exists, or when its signature differs from that baseline. Applying a
 * success records its signature, clears the load-more flag, publishes the shown state and then
 * initializes the selection.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.profile.matchups.ProfileMatchups
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileMatchupsHydrationCollector internal constructor(private val hasCachedMatchups: Boolean, private val viewModel: SdkProfileLandingViewModel) :
    FlowCollector<Async<ProfileMatchups>> {
    override suspend fun emit(value: Async<ProfileMatchups>) {
        when (value) {
            is Loading -> {
                if (!hasCachedMatchups) {
                    viewModel.profileMatchupsStateFlow.value = ProfileMatchupsUiState.Loading
                }
            }

            is Success -> {
                val matchups = value()
                val signature = viewModel.buildProfileMatchupsSignature(matchups)
                // For example, with a cache present and a new signature equal to the baseline,
                // this is false and nothing changes.
                val shouldApply = !hasCachedMatchups ||
                    viewModel.baselineHydrationSignature == null ||
                    signature != viewModel.baselineHydrationSignature
                if (shouldApply) {
                    // Read before the baseline is overwritten, so it is true only when no snapshot
                    // has been applied yet.
                    val applyingInitialSnapshot = viewModel.baselineHydrationSignature == null
                    viewModel.baselineHydrationSignature = signature
                    viewModel.isLoadingMoreMatchups = false
                    viewModel.profileMatchupsStateFlow.value = ProfileMatchupsUiState.Shown(matchups)
                    viewModel.initializeMatchupSelection(matchups, applyingInitialSnapshot)
                }
            }

            is Fail -> {
                // Every failure is logged, but the shown content is replaced by LoadFailed only
                // when nothing is cached.
                viewModel.logger.logNonFatalException(value.error, "Profile matchups failed to load.")
                if (!hasCachedMatchups) {
                    viewModel.profileMatchupsStateFlow.value = ProfileMatchupsUiState.LoadFailed
                }
            }
            else -> {}
        }
    }
}
