/*
 * Maps a recommended tournament into the home screen's tournament model.
 */
package com.vellazo.minigames_home.state

import com.vellazo.tournament.RecommendedTournament

private const val EARNED_ACHIEVEMENT_GRACE_MS = 1_000L

/**
 * imageUrl fills two positional slots in a row, and a null buyIn becomes 0.0.
 */
internal fun RecommendedTournament.toHomeTournament(): HomeTournament =
    HomeTournament(
        id,
        title,
        imageUrl,
        imageUrl,
        rewardType,
        buyIn ?: 0.0,
        participantsCount,
        isUserPresent,
        isPrivate = isPrivate,
    )
