/*
 * Screen state that defaults to loading, with no achievement row, no redeem target and no claim in
 * progress until those fields are set.
 */
package com.vellazo.minigame_matchup_details.state

import com.vellazo.core.designsystem.component.minigames.RedeemReward

data class MinigameMatchupDetailsState(
    val screenState: ScreenState = ScreenState.Loading,
    val gameAchievement: MatchupAchievementRow? = null,
    val redeemTarget: RedeemReward? = null,
    val isClaiming: Boolean = false,
)
