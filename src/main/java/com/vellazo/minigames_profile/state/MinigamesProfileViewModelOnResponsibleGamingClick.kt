/*
 * Closes the menu in state, then posts navigation to the responsible gaming screen.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onResponsibleGamingClick() {
    reduce { state.copy(isMenuOpen = false) }
    postSideEffect(MinigamesProfileSideEffect.NavigateToResponsibleGaming)
}
