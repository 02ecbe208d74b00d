/*
 * Renders one matchup card as a lazy list item and routes its click by kind. Tournament entries go
 * to the tournament callback, and all other entries go to the matchup callback. Both callbacks
 * receive the matchup id and reward flag.
 */
package com.vellazo.minigames_profile.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.minigames_profile.components.MinigamesMatchupCard
import com.vellazo.minigames_profile.components.MinigamesMatchupCardState

@Composable
private fun LazyItemScope.MinigamesProfileMatchupItem(
    items: List<MinigamesMatchupCardState>,
    index: Int,
    onTournamentClick: (String, Boolean) -> Unit,
    onMatchupClick: (String, Boolean) -> Unit,
) {
    // The index must lie within items, or this throws.
    val item = items[index]
    MinigamesMatchupCard(
        state = item,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
        onClick = {
            if (item.isTournament) {
                onTournamentClick(item.matchupId, item.hasReward)
            } else {
                onMatchupClick(item.matchupId, item.hasReward)
            }
        },
    )
}
