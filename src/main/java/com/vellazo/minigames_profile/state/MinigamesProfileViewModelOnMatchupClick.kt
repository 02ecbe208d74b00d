/*
 * Routes a matchup tap: a resolved unclaimed reward is stored as redeemTarget to open the redeem
 * sheet; otherwise navigation to the matchup's details is posted.
 */
package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onMatchupClick(
    hasReward: Boolean,
    model: MinigamesProfileViewModel,
    matchupId: String,
) {
    // An unclaimed reward opens the redeem sheet instead of the matchup details
    val redeem = if (!hasReward) null else model.redeemer.resolveUnclaimedReward(matchupId)
    // With hasReward false the redeemer is never queried; a true flag whose lookup returns null
    // still navigates.
    if (redeem != null) {
        reduce {
            state.copy(
                redeemTarget = redeem,
            )
        }
    } else {
        postSideEffect(MinigamesProfileSideEffect.NavigateToMatchupDetails(matchupId))
    }
}
