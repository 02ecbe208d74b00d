/*
 * Handles a back click by posting the navigate-back side effect and leaving the state unchanged.
 */
package com.vellazo.minigames_home.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Posts [MinigameGameModeSideEffect.NavigateBack].
 */
internal suspend fun Syntax<MinigameGameModeState, MinigameGameModeSideEffect>.onBackClickIntent() {
    postSideEffect(MinigameGameModeSideEffect.NavigateBack)
}
