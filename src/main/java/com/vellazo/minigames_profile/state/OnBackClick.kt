/*
 * Posts a back-navigation side effect for the screen to handle, leaving state unchanged.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MinigamesProfileViewModel.onBackClick(
    syntax: Syntax<MinigamesProfileState, MinigamesProfileSideEffect>,
) {
    syntax.postSideEffect(MinigamesProfileSideEffect.NavigateBack)
}
