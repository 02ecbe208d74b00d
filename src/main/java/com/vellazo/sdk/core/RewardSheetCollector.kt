package com.vellazo.sdk.core

import com.vellazo.sdk.core.user.SDKUser

import kotlinx.coroutines.flow.Flow

/**
 * Runs the reward-sheet [check] each time [user] emits a user.
 */
internal suspend fun collectRewardSheetChecks(
    user: Flow<SDKUser>,
    check: RewardSheetCheck,
) {
    // Runs once per emission, in order; the emitted user itself is unused.
    user
        .collect {
            check()
        }
}
