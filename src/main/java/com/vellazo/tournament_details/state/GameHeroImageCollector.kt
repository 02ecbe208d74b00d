/*
 * Watches minigame home snapshots and, when a successful one lists the matching game with a
 * non-blank image URL, has the view model store it as the hero image.
 */
package com.vellazo.tournament_details.state

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.minigame.MinigameHomeSnapshot

import kotlinx.coroutines.flow.FlowCollector

internal class GameHeroImageCollector<T>(
    private val viewModel: TournamentDetailsViewModel,
    private val gameId: String
) : FlowCollector<Async<MinigameHomeSnapshot>> {
    override suspend fun emit(value: Async<MinigameHomeSnapshot>) {
        // Non-Success emissions are skipped without touching state.
        val success = value as? Success<MinigameHomeSnapshot> ?: return
        val url = success.invoke().games.firstOrNull { it.gameId == gameId }
            ?.imageUrl
            ?.takeUnless(String::isBlank)
            ?: return
        viewModel.intent {
            updateGameHeroImage(url)
        }
    }
}
