/*
 * Closes the menu in state, then posts a navigation side effect to notifications.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onNotificationsClick() {
    reduce { state.copy(isMenuOpen = false) }
    postSideEffect(MinigamesProfileSideEffect.NavigateToNotifications)
}
