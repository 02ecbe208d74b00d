/*
 * Draws one lazy-list row as a tournament hero card. The item at the given index is cast to
 * HomeTournament, the card takes the user's name and id from the shared screen state, and clicks
 * and visibility are passed upward by tournament id.
 */
package com.vellazo.minigames_home.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.vellazo.minigames_home.components.MinigamesTournamentHeroCard
import com.vellazo.minigames_home.state.HomeTournament
import com.vellazo.minigames_home.state.MinigameGameModeState

class TournamentsListItemContent(
    private val items: List<*>,
    private val onTournamentCardVisible: (String) -> Unit,
    private val state: MinigameGameModeState,
    private val onTournamentClick: (String) -> Unit,
) : @Composable() ((LazyItemScope, Int) -> Unit) {
    @Composable()
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException if the list holds anything other than a
        // HomeTournament at this index.
        val tournament =
            items[index] as HomeTournament
        // Report visibility again whenever the tournament or the user's presence in it changes.
        LaunchedEffect(
            tournament.id,
            tournament.isUserPresent,
        ) {
            if (tournament.isUserPresent) {
                onTournamentCardVisible(tournament.id)
            }
        }
        // The click lambda captures this row's tournament, so each card reports its own id.
        MinigamesTournamentHeroCard(
            tournament = tournament,
            userName = state.userName,
            userId = state.userId,
            onClick = {
                onTournamentClick(tournament.id)
            },
        )
    }
}
