/*
 * Collects home snapshots, caches a game-id-to-logo map on the view model, then updates the logo
 * held by the content screen and the redeem target when a newer one arrives.
 */
package com.vellazo.minigame_matchup_details.state

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.minigame.MinigameHomeSnapshot

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

internal class MinigameMatchupDetailsViewModelLoadHomeLogosCollector(
    private val model: MinigameMatchupDetailsViewModel,
    private val syntax: Syntax<MinigameMatchupDetailsState, MinigameMatchupDetailsSideEffect>
) : FlowCollector<Async<MinigameHomeSnapshot>> {
    override suspend fun emit(value: Async<MinigameHomeSnapshot>) {
        // Loading and failure emissions are ignored, so the cached map and the state keep their
        // last values.
        val content = value as? Success ?: return
        // Games with a null or blank image URL are dropped, and if two games share an id, toMap
        // keeps the later one.
        model.logoUrlByGame = content().games.mapNotNull { game ->
            val logoUrl = game.imageUrl?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            game.gameId to logoUrl
        }.toMap()
        syntax.reduce {
            val currentContent = state.screenState as? ScreenState.Content
            val gameId = currentContent?.gameId
            val freshLogo = if (currentContent != null && gameId != null) {
                model.logoUrlByGame[gameId]
            } else {
                null
            }
            // The state is copied only when the logo actually changes, so an identical snapshot
            // leaves it as it was.
            val nextState = if (
                currentContent != null &&
                freshLogo != null &&
                freshLogo != currentContent.logoUrl
            ) {
                state.copy(screenState = currentContent.copy(logoUrl = freshLogo))
            } else {
                state
            }
            val redeemTarget = nextState.redeemTarget
            // The redeem logo is looked up by the view model's redeemTargetGameId rather than the
            // content game id, and it is updated even when the screen is not Content.
            val redeemFreshLogo = model.redeemTargetGameId?.let { model.logoUrlByGame[it] }
            if (redeemTarget != null &&
                redeemFreshLogo != null &&
                redeemFreshLogo != redeemTarget.gameLogoUrl
            ) {
                nextState.copy(redeemTarget = redeemTarget.copy(gameLogoUrl = redeemFreshLogo))
            } else {
                nextState
            }
        }
    }
}
