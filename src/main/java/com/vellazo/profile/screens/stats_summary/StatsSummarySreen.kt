/*
 * Shows a summary for one selected stat category (top games, top opponents or top players), with a
 * header above content that changes with the time period. StatsSummaryRoute collects four state
 * flows from ProfileLandingViewModel and passes their current values to StatsSummaryScreen, which
 * keeps no state of its own. The selected stat decides which of the three summary states is read,
 * and that state is drawn as a failure screen, a loading dialog or its summary column. Picking a
 * new time period in a column calls back up to the route, which asks the view model to fetch that
 * stat for that period. The refreshed flows then recompose the screen.
 */
package com.vellazo.profile.screens.stats_summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.profile.ProfileLandingViewModel
import com.vellazo.profile.components.shared.LoadingFailedScreen
import com.vellazo.profile.screens.ui_states.SelectedStatState
import com.vellazo.profile.screens.ui_states.TopGamesStatSummaryUiState
import com.vellazo.profile.screens.ui_states.TopOpponentStatSummaryUiState
import com.vellazo.profile.screens.ui_states.TopPlayerStatSummaryUiState
import com.vellazo.stats.UserStatTimePeriod

@Composable
fun StatsSummaryRoute(
    onBackClick: () -> Unit,
    viewModel: ProfileLandingViewModel
) {
    // Each flow is collected only while the lifecycle is at least started, and each new emission
    // recomposes the route with the latest value.
    val selectedStatState by viewModel.selectedStatsStateFlow.collectAsStateWithLifecycle()
    val topGamesState by viewModel.topGameStatsSummaryStateFlow.collectAsStateWithLifecycle()
    val topPlayerState by viewModel.topPlayerStatsSummaryStateFlow.collectAsStateWithLifecycle()
    val topOpponentState by viewModel.topOpponentStatsSummaryStateFlow.collectAsStateWithLifecycle()

    Surface {
        // The period callback forwards the stat and period unchanged to fetchStatsSummaryFor, and
        // loading states and results come back through the collected flows rather than as a return
        // value.
        StatsSummaryScreen(
            selectedStatUiState = selectedStatState,
            topGameStatsSummaryUiState = topGamesState,
            topPlayerStatSummaryUiState = topPlayerState,
            topOpponentStatSummaryUiState = topOpponentState,
            selectNewTimePeriod = { selectedStat, selectedPeriod ->
                viewModel.fetchStatsSummaryFor(selectedStat, selectedPeriod)
            },
            onBackClick = onBackClick
        )
    }
}

/**
 * Draws only from its parameters and keeps no state, and user actions leave only through
 * selectNewTimePeriod and onBackClick.
 */
@Composable
fun StatsSummaryScreen(
    selectedStatUiState: SelectedStatState,
    topGameStatsSummaryUiState: TopGamesStatSummaryUiState,
    topPlayerStatSummaryUiState: TopPlayerStatSummaryUiState,
    topOpponentStatSummaryUiState: TopOpponentStatSummaryUiState,
    selectNewTimePeriod: (SelectedStatState, UserStatTimePeriod) -> Unit,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    onBackClick: () -> Unit,
) {
    Column(
        Modifier
            .background(backgroundColor())
            .fillMaxSize()
            .padding(horizontal = 25.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header sits above every branch below, so back navigation stays reachable while
        // loading and after a failure.
        StatsSummaryHeader(
            selectedStatUiState = selectedStatUiState,
            onBackPressed = { onBackClick() }
        )

        // Only the state that matches the selected stat is read, and the other two are ignored.
        // For example, with TopPlayers selected, a failed top-games load shows nothing.
        when (selectedStatUiState) {
            // Each Shown column reports only the chosen period, so each branch re-attaches its own
            // stat before calling selectNewTimePeriod, which keeps the refetch on the displayed
            // category.
            SelectedStatState.TopGames -> {
                when(topGameStatsSummaryUiState) {
                    TopGamesStatSummaryUiState.LoadFailed -> LoadingFailedScreen()
                    TopGamesStatSummaryUiState.Loading -> LoadingDialog()
                    is TopGamesStatSummaryUiState.Shown ->
                        TopGameStatsSummaryColumn(
                            uiState = topGameStatsSummaryUiState
                        ) { selectedPeriod ->
                            selectNewTimePeriod.invoke(SelectedStatState.TopGames, selectedPeriod)
                        }
                }
            }
            SelectedStatState.TopOpponents -> {
                when(topOpponentStatSummaryUiState) {
                    TopOpponentStatSummaryUiState.LoadFailed -> LoadingFailedScreen()
                    TopOpponentStatSummaryUiState.Loading -> LoadingDialog()
                    is TopOpponentStatSummaryUiState.Shown -> TopOpponentStatsSummaryColumn(
                        uiState = topOpponentStatSummaryUiState
                    ) { selectedPeriod ->
                        selectNewTimePeriod.invoke(SelectedStatState.TopOpponents, selectedPeriod)
                    }
                    else -> {}
                }
            }
            SelectedStatState.TopPlayers -> {
                when(topPlayerStatSummaryUiState) {
                    TopPlayerStatSummaryUiState.LoadFailed -> LoadingFailedScreen()
                    TopPlayerStatSummaryUiState.Loading -> LoadingDialog()
                    is TopPlayerStatSummaryUiState.Shown -> TopPlayerStatsSummaryColumn(
                        uiState = topPlayerStatSummaryUiState
                    ) { selectedPeriod ->
                        selectNewTimePeriod.invoke(SelectedStatState.TopPlayers, selectedPeriod)
                    }
                }
            }
            // With no stat selected, no summary state is read and the failure screen is shown
            // under the header.
            SelectedStatState.UnSelected -> LoadingFailedScreen()
        }
    }
}
