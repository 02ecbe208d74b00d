/*
 * Groups matchup items sharing one status, with an optional empty state and paging fields.
 */
package com.vellazo.profile.matchups

/**
 * Defaults come from earlier parameters: label from status, while totalMatchups and limit both
 * equal matchups.size, so three items give 3.
 */
data class ProfileMatchupStatusSection(
    val status: ProfileMatchupStatus,
    val label: String = status.label,
    val matchups: List<ProfileMatchupItem>,
    val emptyState: ProfileMatchupEmptyState? = null,
    val totalMatchups: Int = matchups.size,
    val sort: Int = 0,
    val offset: Int = 0,
    val limit: Int = matchups.size
)
