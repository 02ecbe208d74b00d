/*
 * An immutable snapshot of the matchups list: the chosen mode, separate flags for the first load,
 * refresh and paging, the cards shown, and an optional reward to redeem with its claiming flag.
 */
package com.vellazo.minigames_profile.state

import com.vellazo.core.designsystem.component.minigames.RedeemReward
import com.vellazo.minigames_profile.components.MinigamesMatchupCardState

internal data class MinigamesProfileMatchupsState(
    val mode: MinigamesProfileMatchupsMode = MinigamesProfileMatchupsMode.ALL_GAMES,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val canLoadMore: Boolean = false,
    val items: List<MinigamesMatchupCardState> = emptyList(),
    val redeemTarget: RedeemReward? = null,
    val isClaiming: Boolean = false,
)
