/*
 * Holds immutable display data for one matchup card, compared by value.
 */
package com.vellazo.minigames_profile.components

import com.vellazo.profile.matchups.ProfileMatchupHighlight

/**
 * Only the two flags have defaults; icon, date and highlight type are nullable.
 */
internal data class MinigamesMatchupCardState(
    val matchupId: String,
    val isTournament: Boolean = false,
    val primaryText: String,
    val primaryIconRes: Int?,
    val matchupTypeLabel: String,
    val date: String?,
    val highlightBadgeText: String,
    val highlightType: ProfileMatchupHighlight?,
    val hasReward: Boolean = false
)
