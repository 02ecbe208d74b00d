/*
 * Describes one matchup entry: only id, title and subtitle are required, while every other field
 * defaults to null, false or RESULTS status, so callers supply just the details they have; as a
 * data class it gets value equality and copy() for changing single fields.
 */
package com.vellazo.profile.matchups

data class ProfileMatchupItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val highlightText: String? = null,
    val highlightType: ProfileMatchupHighlight? = null,
    val imageUrl: String? = null,
    val placement: String? = null,
    val userPayout: Double? = null,
    val buyInAmount: Double? = null,
    val subtypeLabel: String? = null,
    val subtype: ProfileMatchupSubtype? = null,
    val type: ProfileMatchupType? = null,
    val date: String? = null,
    val createdAtMillis: Long? = null,
    val outcome: String? = null,
    val status: ProfileMatchupStatus = ProfileMatchupStatus.RESULTS,
    val hasReward: Boolean = false,
    val gameId: String? = null
)
