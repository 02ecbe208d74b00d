/*
 * Marks the menu open in state; no side effect is posted.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onMenuClick() {
    reduce { state.copy(isMenuOpen = true) }
}
