/*
 * Opens the username editor and clears any earlier username error so it starts without a stale
 * message.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MinigamesProfileViewModel.onEditUsernameClick(
    syntax: Syntax<MinigamesProfileState, MinigamesProfileSideEffect>,
) {
    syntax.reduce {
        state.copy(
            isEditingUsername = true,
            usernameError = null,
        )
    }
}
