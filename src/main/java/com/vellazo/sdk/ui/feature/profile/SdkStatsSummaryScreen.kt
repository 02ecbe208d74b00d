/*
 * Route for the stats summary screen: it collects four view model state flows and passes their
 * values, together with a remembered stats fetch callback, to StatsSummaryScreen.
 */
package com.vellazo.sdk.ui.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.vellazo.profile.screens.stats_summary.StatsSummaryScreen
import com.vellazo.profile.screens.ui_states.SelectedStatState
import com.vellazo.stats.UserStatTimePeriod

@Composable
internal fun SdkStatsSummaryRoute(
    onBackClick: () -> Unit,
    viewModel: SdkProfileLandingViewModel
) {
    // Collection stops while the lifecycle is below STARTED, and each new value recomposes the
    // route.
    val selectedStat by viewModel.selectedStatsStateFlow.collectAsStateWithLifecycle()
    val topGames by viewModel.topGameStatsSummaryStateFlow.collectAsStateWithLifecycle()
    val topPlayers by viewModel.topPlayerStatsSummaryStateFlow.collectAsStateWithLifecycle()
    val topOpponents by viewModel.topOpponentStatsSummaryStateFlow.collectAsStateWithLifecycle()
    // The remembered lambda keeps one instance across recompositions and is replaced only when the
    // view model changes.
    StatsSummaryScreen(
        selectedStat,
        topGames,
        topPlayers,
        topOpponents,
        remember(viewModel) {
            { selectedStat: SelectedStatState, timePeriod: UserStatTimePeriod ->
                viewModel.fetchStatsSummaryFor(selectedStat, timePeriod)
            }
        },
        onBackClick = onBackClick
    )
}
