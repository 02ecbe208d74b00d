/*
 * Clears the avatar error when the user dismisses it, leaving every other state field unchanged.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MinigamesProfileViewModel.onAvatarErrorDismissed(
    syntax: Syntax<MinigamesProfileState, MinigamesProfileSideEffect>,
) {
    syntax.reduce {
        state.copy(
            avatarError = null,
        )
    }
}
