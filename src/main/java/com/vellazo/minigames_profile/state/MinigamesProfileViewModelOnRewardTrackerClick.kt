package com.vellazo.minigames_profile.state

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Handles tapping the reward-tracker card. Navigates to Rewards only when the rewards feature is
 * enabled; otherwise the tap is ignored.
 */
internal suspend fun Syntax<MinigamesProfileState, MinigamesProfileSideEffect>.onRewardTrackerClick() {
    // When rewards are disabled nothing is posted, so the tap does nothing.
    if (state.rewardsEnabled) {
        postSideEffect(MinigamesProfileSideEffect.NavigateToRewards)
    }
}
