package com.vellazo.minigames_home.state

/**
 * Top-bar profile-pill state for the minigames home screen.
 */
data class MinigamesProfilePillState(
    val username: String = "",
    val avatarUrl: String? = null,
    val balanceFormatted: String = "$0",
    val isSignedIn: Boolean = false,
    /** Whether real-money actions are enabled. */
    val realMoneyActionsEnabled: Boolean = false,
    /** Whether rewards are enabled. */
    val rewardsEnabled: Boolean = false,
    /** Any redeemable reward the user hasn't claimed yet. */
    val hasUnclaimedRewards: Boolean = false,
)
