/*
 * Emits a navigation side effect that opens all matchups in in-progress mode, leaving state
 * unchanged.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onInProgressClick() {
    postSideEffect(MinigamesProfileSideEffect.NavigateToAllMatchups(MinigamesProfileMatchupsMode.IN_PROGRESS))
}
