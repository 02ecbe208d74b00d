/*
 * Applies each successful home snapshot to the state for the model's game, using the current
 * matchup fee and marking the config ready, then loads tournaments if that mode is already
 * selected; a failure is logged and flagged only while isConfigReady is false.
 */
package com.vellazo.minigames_home.state

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.minigame.MinigameHomeSnapshot
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Applies this game's home from the loaded config to the state, or records a failed load.
 */
internal class LoadConfigCollector(
    private val model: MinigameGameModeViewModel,
    private val syntax: Syntax<MinigameGameModeState, MinigameGameModeSideEffect>,
) : FlowCollector<Async<MinigameHomeSnapshot>> {
    override suspend fun emit(value: Async<MinigameHomeSnapshot>) {
        when (value) {
            is Success -> {
                // A snapshot with no entry for this gameId is dropped, so the state does not
                // change and no tournaments are loaded.
                val game = value().games.firstOrNull { it.gameId == model.gameId }
                    ?: return
                syntax.reduce {
                    val fee = model.matchupFee()
                    with(model) {
                        state.withHome(game, fee).copy(isConfigReady = true, isLoadError = false).applyDerived()
                    }
                }
                // Tournaments may already be selected; load them now that the home is known.
                if (syntax.state.selectedMode == SelectableMode.Tournaments) {
                    model.maybeLoadTournaments()
                }
            }
            is Fail -> {
                model.logger.breadcrumb("Minigame game mode config load failed: ${value.error.message}")
                // Once a config has been applied, a later failed load keeps the shown home instead
                // of setting the error flag.
                if (syntax.state.isConfigReady) return
                syntax.reduce { state.copy(isLoadError = true) }
            }
            else -> Unit
        }
    }
}
