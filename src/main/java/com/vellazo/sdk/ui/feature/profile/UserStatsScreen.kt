/*
 * Renders a profile's stats area from a three-state UI state: a failure screen, a centered loading
 * indicator, or the stats content. The caller owns the data and every action, and each callback is
 * handed unchanged to the section that uses it, so this function keeps no state. The chosen time
 * period is read from the state, so a new selection shows only once the caller passes in a new
 * statsUiState.
 */
package com.vellazo.sdk.ui.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.profile.components.profile_landing.RecentContestStats
import com.vellazo.profile.components.profile_landing.TopGamesStats
import com.vellazo.profile.components.profile_landing.TopOpponentStats
import com.vellazo.profile.components.profile_landing.TopPlayerStats
import com.vellazo.profile.components.profile_landing.YourContestStats
import com.vellazo.profile.components.shared.LoadingFailedScreen
import com.vellazo.profile.screens.ui_states.ProfileLandingUserStatsUiState
import com.vellazo.stats.UserStatTimePeriod

@Composable
fun UserStatsScreen(
    statsUiState: ProfileLandingUserStatsUiState,
    goToTopOpponentStatsSummary: () -> Unit,
    goToTopPlayerStatsSummary: () -> Unit,
    goToTopGamesStatsSummary: () -> Unit,
    showHeadToHead: (String) -> Unit,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit
){
    // LoadFailed and Loading are matched by equality as plain values, while Shown is matched by
    // type because it carries the stats.
    when(statsUiState){
        ProfileLandingUserStatsUiState.LoadFailed -> {
            LoadingFailedScreen()
        }
        ProfileLandingUserStatsUiState.Loading -> {
            // Filling the whole area and centering both ways keeps the indicator in the middle
            // while nothing else is drawn.
            Column (
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){ LoadingIcon() }
        }
        is ProfileLandingUserStatsUiState.Shown -> {
            Column (modifier = Modifier
                .padding(horizontal = 25.dp)
                .padding(top = 30.dp)){
                // The nested scopes let the names below resolve against userStats first and then
                // statsUiState, so fields such as selectedTimePeriod and wins need no prefix.
                with(statsUiState){
                    with(userStats){
                        // The record and period selector always render, even with no contests, so
                        // the user can still switch periods.
                        YourContestStats(
                            wins = wins,
                            losses = losses,
                            ties = ties,
                            timePeriod = selectedTimePeriod,
                            selectNewTimePeriod = { selectNewTimePeriod(it) }
                        )
                        // The detailed sections are only shown once the user has played contests
                        if(recentContests.isNotEmpty()){
                            // Each ranking section is dropped when its list is empty, and the
                            // order is fixed. For example, with three recent contests and no top
                            // players, the opponent and game sections depend on their own lists,
                            // the player section is skipped, and the recent list still ends the
                            // column.
                            if(topOpponents.isNotEmpty())TopOpponentStats(
                                showHeadToHead = showHeadToHead,
                                topOpponents = topOpponents,
                                goToTopOpponentStatsSummary = goToTopOpponentStatsSummary
                            )
                            if(topSportsAndGames.isNotEmpty())TopGamesStats(
                                topGames = topSportsAndGames,
                                goToTopGamesStatsSummary = goToTopGamesStatsSummary
                            )
                            if(topPlayers.isNotEmpty())TopPlayerStats(
                                topPlayers = topPlayers,
                                goToTopPlayerStatsSummary = goToTopPlayerStatsSummary
                            )
                            RecentContestStats(recentContests = recentContests)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview renders only the LoadFailed branch, with no-op callbacks and the default style
 * guide.
 */
@Preview
@Composable
private fun UserStatsScreenPreview(){
    UserStatsScreen(
        statsUiState = ProfileLandingUserStatsUiState.LoadFailed,
        goToTopOpponentStatsSummary = {},
        goToTopPlayerStatsSummary = {},
        goToTopGamesStatsSummary = {},
        showHeadToHead = {},
        selectNewTimePeriod = {}
    )
}
