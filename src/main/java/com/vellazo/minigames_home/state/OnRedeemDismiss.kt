/*
 * Clears redeemTarget to null in state and posts no side effect.
 */
package com.vellazo.minigames_home.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onRedeemDismiss(
    syntax: Syntax<MinigamesHomeState, MinigamesHomeSideEffect>,
) {
    syntax.reduce { state.copy(redeemTarget = null) }
}
