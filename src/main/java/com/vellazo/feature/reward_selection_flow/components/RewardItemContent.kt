/*
 * Adds one lazy-list entry per reward, each drawn as a RewardCard given the current selection, the
 * card size and a click callback bound to that reward.
 */
package com.vellazo.feature.reward_selection_flow.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.vellazo.Reward

// One RewardCard per reward; the click lambda is remembered per listener and reward.
internal fun LazyListScope.rewardItems(
    items: List<Reward>,
    selectedReward: Reward,
    onRewardSelected: (Reward) -> Unit,
    cardWidth: Dp,
    cardHeight: Dp,
) {
    // With no key given, entries are tracked by their position in the list.
    items(items) { reward ->
        RewardCard(
            reward,
            selectedReward,
            remember(onRewardSelected, reward) { { onRewardSelected(reward) } },
            cardWidth,
            cardHeight,
        )
    }
}
