package com.vellazo.minigames_home.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Selects [mode] and loads tournaments when that mode is chosen.
 */
internal suspend fun Syntax<MinigameGameModeState, MinigameGameModeSideEffect>.onModeSelectedIntent(
    mode: SelectableMode,
    model: MinigameGameModeViewModel,
) {
    reduce {
        with(model) { state.copy(selectedMode = mode).applyDerived() }
    }
    // Runs after the selection is applied. Modes other than Tournaments start no load.
    if (mode == SelectableMode.Tournaments) {
        model.maybeLoadTournaments()
    }
}
