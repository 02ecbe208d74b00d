package com.vellazo.minigame_matchup_details.state

import com.vellazo.matchup.MatchupType

// Maximum number of players for each matchup mode.
private const val ONE_V_ONE_MAX_PLAYERS = 2
private const val BATTLE_MODE_MAX_PLAYERS = 5

// Default share of the entry fee taken as the games matchup fee.
private const val DEFAULT_GAMES_MATCHUP_FEE = 0.05

private const val ALL_ACHIEVEMENTS_DONE = "You've completed all achievements — more coming soon!"

/**
 * 10 seconds.
 */
private const val STREAM_TIMEOUT_MS = 10_000L

// Window during which an achievement counts as earned in this session.
private const val EARNED_ACHIEVEMENT_GRACE_MS = 1_000L

/**
 * A status missing from this set is not treated as cancelled, even if cancellationMessage has text
 * for it.
 */
internal val MatchupType.Status.isCancelled: Boolean
    get() =
        this in setOf(
            MatchupType.Status.CANCELED_BY_OWNER,
            MatchupType.Status.CANCELED_TIMEOUT,
            MatchupType.Status.CANCELED_THROUGH_API,
            MatchupType.Status.CANCELED_DISPUTE,
            MatchupType.Status.CANCELED_GAME_CANCELED,
            MatchupType.Status.CANCELED_NOT_ACCEPTED,
            MatchupType.Status.CANCELED_PLAYER_INACTIVE,
        )

/**
 * A tie counts as resolved, the same as a plain close.
 */
internal val MatchupType.Status.isResolved: Boolean
    get() =
        this == MatchupType.Status.CLOSED ||
            this == MatchupType.Status.CLOSED_TIE

/** Human-readable message for a cancelled match status. */
internal val MatchupType.Status.cancellationMessage: String
    get() =
        when (this) {
            MatchupType.Status.CANCELED_BY_OWNER ->
                "This match was cancelled by the creator."

            MatchupType.Status.CANCELED_TIMEOUT ->
                "This match was cancelled due to timeout."

            MatchupType.Status.CANCELED_THROUGH_API ->
                "This match was cancelled."

            MatchupType.Status.CANCELED_DISPUTE ->
                "This match was cancelled due to a dispute."

            MatchupType.Status.CANCELED_GAME_CANCELED ->
                "This match was cancelled because the game was cancelled."

            MatchupType.Status.CANCELED_NOT_ACCEPTED ->
                "This match was cancelled because it was not accepted."

            MatchupType.Status.CANCELED_PLAYER_INACTIVE ->
                "This match was cancelled due to player inactivity."

            else -> "This match was cancelled before it could be completed."
        }

/** Appends the correct ordinal suffix: 1st, 2nd, 3rd, 4th, … 11th, 12th, … 21st, … */
internal fun Int.toOrdinal(): String {
    val suffix =
        when {
            // Checked before the last-digit cases because 11, 12 and 13 end in 1 to 3 but take
            // "th": 112 gives "112th", 121 gives "121st". Kotlin's % keeps the sign, so negatives
            // get "th": -1 gives "-1th".
            this % 100 in 11..13 -> "th"

            this % 10 == 1 -> "st"

            this % 10 == 2 -> "nd"

            this % 10 == 3 -> "rd"

            else -> "th"
        }
    return "$this$suffix"
}
