/*
 * Closes the username editor and drops any username error, so reopening it does not show an old
 * message.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MinigamesProfileViewModel.onEditUsernameDismiss(
    syntax: Syntax<MinigamesProfileState, MinigamesProfileSideEffect>,
) {
    syntax.reduce {
        state.copy(
            isEditingUsername = false,
            usernameError = null,
        )
    }
}
