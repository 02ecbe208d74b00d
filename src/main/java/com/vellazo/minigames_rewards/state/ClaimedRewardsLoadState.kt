/*
 * Lists the four states a claimed-rewards load can be in.
 */
package com.vellazo.minigames_rewards.state

enum class ClaimedRewardsLoadState { Loading, Loaded, Empty, Error }
