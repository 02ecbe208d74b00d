/*
 * Posts a close-navigation side effect on click and leaves state unchanged.
 */
package com.vellazo.minigames_home.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onCloseClick(
    syntax: Syntax<MinigamesHomeState, MinigamesHomeSideEffect>,
) {
    syntax.postSideEffect(MinigamesHomeSideEffect.NavigateClose)
}
