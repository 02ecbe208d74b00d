/*
 * Closes the menu by clearing isMenuOpen; no navigation or other effect follows.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onMenuDismiss() {
    reduce { state.copy(isMenuOpen = false) }
}
