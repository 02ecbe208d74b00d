package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles tapping a tournament row. If that tournament has an unclaimed reward, puts it into the
 * state for the reward dialog; otherwise navigates to the tournament details screen.
 */
internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onTournamentClick(
    hasReward: Boolean,
    redeemer: MinigamesRewardRedeemer,
    tournamentId: String,
) {
    // The redeemer is only asked when hasReward is true. A null result means nothing is unclaimed
    // and falls through to the details screen.
    val reward = if (hasReward) redeemer.resolveUnclaimedReward(tournamentId) else null
    if (reward != null) {
        reduce { state.copy(redeemTarget = reward) }
    } else {
        postSideEffect(MinigamesProfileSideEffect.NavigateToTournamentDetails(tournamentId))
    }
}
