/*
 * None means the section has rewards. The other values explain why a section is empty.
 */
package com.vellazo.minigames_rewards.state

enum class RewardsEmptyMode {
    None,
    AllCompleted,
    LoadFailed,
}
