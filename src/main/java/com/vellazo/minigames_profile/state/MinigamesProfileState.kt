package com.vellazo.minigames_profile.state

import com.vellazo.core.designsystem.component.minigames.RedeemReward
import com.vellazo.minigames_profile.components.MinigamesMatchupCardState

/**
 * Immutable UI state for the Minigames profile screen.
 */
internal data class MinigamesProfileState(
    // General
    val isLoading: Boolean = true,

    // User info
    val username: String = "",
    val avatarUrl: String? = null,
    val balanceFormatted: String = "$0.00",
    val realMoneyActionsEnabled: Boolean = false,
    val rewardsEnabled: Boolean = false,

    // Stats
    val totalMatches: Int = 0,
    val totalWon: Int = 0,
    val totalEarned: String = "$0",
    val winPercentage: Int = 0,

    // Rewards
    val unclaimedRewardCount: Int = 0,

    // Matchups
    val isLoadingMatchups: Boolean = false,
    val gameResults: List<MinigamesMatchupCardState> = emptyList(),
    val tournamentResults: List<MinigamesMatchupCardState> = emptyList(),

    // Avatar upload
    val isUploadingAvatar: Boolean = false,
    val avatarError: String? = null,

    // Menu
    val isMenuOpen: Boolean = false,

    // Username editing
    val isEditingUsername: Boolean = false,
    val usernameError: String? = null,
    val isUpdatingUsername: Boolean = false,
    val isUsernameUpdateSuccessful: Boolean = false,

    // Sign out
    val isSigningOut: Boolean = false,

    // Claim overlay
    val redeemTarget: com.vellazo.core.designsystem.component.minigames.RedeemReward? = null,
    val isClaiming: Boolean = false,
)
