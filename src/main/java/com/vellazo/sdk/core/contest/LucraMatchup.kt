/*
 * Holds one matchup after conversion from the API's top-level matchup type, with visibility
 * reduced to a flag and an optional extension that is filled only for recreational games.
 */
package com.vellazo.sdk.core.contest

import com.vellazo.LucraUser
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.TopLevelMatchupSubType

/**
 * The type field keeps the raw API subtype, while subtype is the derived team layout.
 */
public data class LucraMatchup(
    val id: String,
    val updatedAt: String,
    val createdAt: String,
    val creatorId: String,
    val creator: LucraUser?,
    val participantGroups: List<ParticipantGroup>,
    val winningGroup: ParticipantGroup?,
    val isPublic: Boolean,
    val status: MatchupType.Status,
    val subtype: MatchupSubtype,
    val type: TopLevelMatchupSubType,
    val recreationGameExtension: LucraMatchupRecreationalGameExtension?
)
