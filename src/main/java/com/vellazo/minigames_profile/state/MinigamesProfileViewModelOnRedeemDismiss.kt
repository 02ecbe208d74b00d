/*
 * Clears redeemTarget, dismissing the redeem sheet that onMatchupClick opens.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onRedeemDismiss() {
    reduce { state.copy(redeemTarget = null) }
}
