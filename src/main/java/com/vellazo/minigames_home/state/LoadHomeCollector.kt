/*
 * Turns each Async home snapshot into an Orbit state change for the minigames view model. Loading
 * only sets the shared fetchingFresh flag, which a later Success reads before handing games to
 * applyHome. Fail rebuilds the per-game card maps from games already in state, then reloads the
 * selected game's tournament card. Other Async cases are ignored.
 */
package com.vellazo.minigames_home.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.minigame.MinigameHomeSnapshot
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Applies loaded home snapshots to the home state. A [Loading] emission marks the load as a fresh fetch;
 * on failure the current games are kept and their cards fall back to cached or default states.
 */
internal class LoadHomeCollector(
    private val fetchingFresh: Ref.BooleanRef,
    private val viewModel: MinigamesHomeViewModel,
    private val syntax: Syntax<MinigamesHomeState, MinigamesHomeSideEffect>,
    private val signedIn: Boolean
) : FlowCollector<Async<MinigameHomeSnapshot>> {
    override suspend fun emit(value: Async<MinigameHomeSnapshot>) {
        when (value) {
            is Loading -> {
                // The flag lives in a shared Ref and is never reset here, so once any Loading
                // arrives, every later Success counts as complete.
                fetchingFresh.element = true
            }

            is Success -> {
                val snapshot = value()
                val games = snapshot.games
                // Example: after a Loading, a snapshot whose participationComplete is false is
                // still applied as true. Without a Loading, the snapshot's own value is used.
                val participationComplete = fetchingFresh.element || snapshot.participationComplete
                with(viewModel) {
                    syntax.applyHome(
                        signedIn,
                        games,
                        participationComplete,
                    )
                }
            }

            is Fail -> {
                viewModel.logger.breadcrumb(
                    "Minigames home load failed: ${value.error.message}",
                )
                val failedGames = syntax.state.games
                // Built from current games only, so keys for games no longer in state drop out. A
                // game with no stored entry gets Completed when signed in, else Unauthenticated.
                // This must run before the reduce, which reads the map through
                // computeAchievementCards.
                viewModel.payloadAchievementsByGame = failedGames.associate { game ->
                    game.gameId to (
                            viewModel.payloadAchievementsByGame[game.gameId]
                                ?: if (signedIn) AchievementCardState.Completed else AchievementCardState.Unauthenticated
                            )
                }
                syntax.reduce {
                    state.copy(
                        isGamesLoading = false,
                        isLoadError = state.games.isEmpty(),
                        achievementsByGame = viewModel.computeAchievementCards(state.games),
                        tournamentsByGame = state.games.associate { game ->
                            game.gameId to viewModel.tournamentCardState(
                                signedIn,
                                game.gameId,
                                state.tournamentsByGame,
                            )
                        },
                    )
                }
                // Runs after the reduce, so the selection is read from the updated state.
                syntax.state.selectedGame?.gameId?.let { viewModel.loadTournamentCard(it) }
            }

            else -> {}
        }
    }
}
