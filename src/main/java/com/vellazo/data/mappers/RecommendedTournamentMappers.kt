/*
 * Converts recommended-tournament and leaderboard-entry DTOs into their domain models.
 */
package com.vellazo.data.mappers

import com.vellazo.common.parseDate
import com.vellazo.forge.api.tournament.dto.RecommendedTournamentDto
import com.vellazo.forge.api.tournament.dto.TournamentLeaderboardEntryDto
import com.vellazo.tournament.RecommendedTournament
import com.vellazo.tournament.TournamentLeaderboardEntry

/**
 * buyIn text is parsed to a Double, so "5.00" gives 5.0 and unparsable text gives null. expiresAt
 * becomes the parsed date's time value, and stays null when absent or when parseDate returns null.
 */
fun RecommendedTournamentDto.toDomain(): RecommendedTournament =
    RecommendedTournament(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        gameId = gameId,
        rewardType = type,
        buyIn = buyIn?.toDoubleOrNull(),
        participantsCount = participantsCount,
        expiresAtMillis = expiresAt?.let { it.parseDate()?.time },
        isUserPresent = isUserPresent,
        canJoinTournament = canJoinTournament,
        visibilityLevel = visibility,
    )

/**
 * A positionOverride, when present, wins over position; for example, an override of 1 with a
 * position of 3 gives 1.
 */
fun TournamentLeaderboardEntryDto.toDomain(): TournamentLeaderboardEntry =
    TournamentLeaderboardEntry(
        position = positionOverride ?: position,
        score = score,
    )
