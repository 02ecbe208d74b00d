/*
 * Renders the user-stats part of the profile landing screen from one UI state: a failure screen, a
 * centred loading icon, or a padded column of stat cards. The composable keeps no state of its
 * own. The caller owns the state and the callbacks for navigation and time-period changes, which
 * pass straight through to the child cards. In the shown state the win/loss/tie card always
 * appears, and the other cards appear only when the user has recent contests.
 */
package com.vellazo.profile.screens.profile_landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.profile.components.profile_landing.RecentContestStats
import com.vellazo.profile.components.profile_landing.TopGamesStats
import com.vellazo.profile.components.profile_landing.TopOpponentStats
import com.vellazo.profile.components.profile_landing.TopPlayerStats
import com.vellazo.profile.components.profile_landing.YourContestStats
import com.vellazo.profile.components.shared.LoadingFailedScreen
import com.vellazo.profile.screens.ui_states.ProfileLandingUserStatsUiState
import com.vellazo.stats.UserStatTimePeriod

@Composable
fun UserStatsSection(
    statsUiState: ProfileLandingUserStatsUiState,
    goToTopOpponentStatsSummary: () -> Unit,
    goToTopPlayerStatsSummary: () -> Unit,
    goToTopGamesStatsSummary: () -> Unit,
    selectNewTimePeriod: (UserStatTimePeriod) -> Unit
) {
    when (statsUiState) {
        ProfileLandingUserStatsUiState.LoadFailed -> LoadingFailedScreen()

        // The column fills the available space so that the centred arrangement puts the icon in
        // the middle of the area rather than at its top.
        ProfileLandingUserStatsUiState.Loading -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIcon()
        }

        is ProfileLandingUserStatsUiState.Shown -> {
            val userStats = statsUiState.userStats
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 25.dp)
            ) {
                // The card receives the currently selected period and reports a new choice through
                // selectNewTimePeriod, so the displayed period changes only when the caller
                // supplies a new Shown state.
                YourContestStats(
                    wins = userStats.wins,
                    losses = userStats.losses,
                    ties = userStats.ties,
                    timePeriod = statsUiState.selectedTimePeriod,
                    selectNewTimePeriod = selectNewTimePeriod
                )

                // With no recent contests, every card below is skipped even if the other lists
                // have entries. For example, empty recentContests with three topOpponents shows
                // only the record card.
                if (userStats.recentContests.isNotEmpty()) {

                    // Each list card is drawn only when its list has entries, so no empty card
                    // appears.
                    if (userStats.topOpponents.isNotEmpty()) {
                        TopOpponentStats(
                            topOpponents = userStats.topOpponents,
                            showHeadToHead = { },
                            goToTopOpponentStatsSummary = goToTopOpponentStatsSummary
                        )
                    }

                    if (userStats.topSportsAndGames.isNotEmpty()) {
                        TopGamesStats(
                            topGames = userStats.topSportsAndGames,
                            goToTopGamesStatsSummary = goToTopGamesStatsSummary
                        )
                    }

                    if (userStats.topPlayers.isNotEmpty()) {
                        TopPlayerStats(
                            topPlayers = userStats.topPlayers,
                            goToTopPlayerStatsSummary = goToTopPlayerStatsSummary
                        )
                    }

                    // This needs no empty check of its own, because the enclosing condition
                    // already ensures recentContests has entries.
                    RecentContestStats(recentContests = userStats.recentContests)
                }
            }
        }
    }
}
