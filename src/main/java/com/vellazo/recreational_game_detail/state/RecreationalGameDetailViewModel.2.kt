/*
 * Builds display values for a recreational matchup detail screen. It maps a cancellation status to
 * a user-facing message. It also derives a team's automated score and finished flag, either from
 * per-user ranking rows or, when there are none, from the group's own score.
 */
package com.vellazo.recreational_game_detail.state

import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.RecreationalMatchupUserRanking

internal fun recreationalGameCancellationMessage(
    status: MatchupType.Status,
    currentUserIsOwner: Boolean,
    ownerName: String,
): String {
    return when (status) {
        MatchupType.Status.CANCELED_BY_OWNER -> {
            // The owner sees a first-person message; everyone else sees the owner's name.
            if (currentUserIsOwner) "You cancelled the matchup" else "Matchup cancelled by ${ownerName}"
        }
        MatchupType.Status.CANCELED_TIMEOUT -> "This matchup was cancelled due to timeout"
        MatchupType.Status.CANCELED_THROUGH_API -> "This matchup was cancelled"
        MatchupType.Status.CANCELED_DISPUTE -> "This matchup was cancelled due to a dispute"
        MatchupType.Status.CANCELED_GAME_CANCELED -> "This matchup was cancelled because the game was cancelled"
        MatchupType.Status.CANCELED_NOT_ACCEPTED -> "This matchup was cancelled because it was not accepted"
        MatchupType.Status.CANCELED_PLAYER_INACTIVE -> "This matchup was cancelled due to player inactivity"
        else -> "This matchup was cancelled"
    }
}

internal fun automatedTeamScoreFor(
    participantGroup: ParticipantGroup,
    rankingRows: List<RecreationalMatchupUserRanking>,
): AutomatedTeamScoreEntry {
    // With no ranking rows, the group's stored score is used. A null groupScore gives a null score
    // and a finished flag of false.
    if (rankingRows.isEmpty()) {
        val groupScore = participantGroup.groupScore
        return AutomatedTeamScoreEntry(
            groupScore?.score,
            !groupScore?.userFinishedAt.isNullOrBlank(),
        )
    }
    // Null scores are skipped, and if every row's score is null the result is null rather than
    // zero. For example, row scores 3, null and 2 sum to 5.
    val score = rankingRows.mapNotNull { it.score }.takeIf { it.isNotEmpty() }?.sum()
    // Finished only when every participant has a ranking row with a finish time.
    val userFinishedAt = rankingRows.size >= participantGroup.participants.size &&
        rankingRows.all { !it.finishedAt.isNullOrBlank() }
    return AutomatedTeamScoreEntry(
        score,
        userFinishedAt,
    )
}
