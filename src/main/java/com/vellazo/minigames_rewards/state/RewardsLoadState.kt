/*
 * Load progress used by the main rewards screen state.
 */
package com.vellazo.minigames_rewards.state

enum class RewardsLoadState {
    Loading,
    Loaded,
    Error,
}
