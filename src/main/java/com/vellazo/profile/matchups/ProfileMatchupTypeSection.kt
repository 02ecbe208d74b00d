package com.vellazo.profile.matchups

/**
 * One matchup type with its label and the status sections listed under it.
 */
data class ProfileMatchupTypeSection(
    val type: ProfileMatchupType,
    val label: String = type.label,
    val statuses: List<ProfileMatchupStatusSection>,
)
