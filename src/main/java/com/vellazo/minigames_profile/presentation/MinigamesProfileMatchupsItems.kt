/*
 * Row composables for the minigames matchup lists: a shimmer placeholder, a card for each matchup,
 * an empty message, and a spinner for the next page. The placeholder and the card use the same
 * padding, 12 dp horizontally and 5 dp vertically, so placeholders occupy the space real rows will
 * take.
 */
package com.vellazo.minigames_profile.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.minigames_profile.components.MinigamesMatchupCard
import com.vellazo.minigames_profile.components.MinigamesMatchupCardShimmer
import com.vellazo.minigames_profile.components.MinigamesMatchupCardState

/** Placeholder row shown while the first page loads. */
@Composable
internal fun LoadingItem() {
    // The shimmer carries no data. Callers repeat it for as many placeholder rows as they want, as
    // ResultsSection does with two.
    MinigamesMatchupCardShimmer(modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp))
}

/** One matchup row; tournaments and games report their clicks to separate handlers. */
@Composable
internal fun MatchupItem(
    matchup: MinigamesMatchupCardState,
    onMatchupClick: (String, Boolean) -> Unit,
    onTournamentClick: (String, Boolean) -> Unit,
) {
    MinigamesMatchupCard(
        state = matchup,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
        onClick = {
            if (matchup.isTournament) {
                // Both handlers get the matchup id and its hasReward flag; isTournament only
                // chooses which handler is called.
                onTournamentClick(matchup.matchupId, matchup.hasReward)
            } else {
                onMatchupClick(matchup.matchupId, matchup.hasReward)
            }
        },
    )
}

/** Shown when loading finished with no matchups. */
@Composable
internal fun EmptyMatchupsItem() {
    Text(
        text = "No matchups yet",
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        color = onSurfaceColor(),
        fontSize = 14.sp,
    )
}

/** Spinner row appended while the next page loads. */
@Composable
internal fun LoadingMoreItem() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = primaryColor())
    }
}
