/*
 * Defines a closed set of app events as data classes under one sealed base, so a when over Event
 * can be exhaustive and events compare equal by their fields. Seven of the eleven cases carry only
 * a single nullable id.
 */
package com.vellazo.events

import com.vellazo.matchup.TopLevelMatchupType

sealed class Event {
    data class GamesContestCreated(
        val contestId: String?
    ) : Event()

    data class GamesContestAccepted(
        val contestId: String?
    ) : Event()

    data class SportsContestCreated(
        val contestId: String?
    ) : Event()

    data class SportsContestAccepted(
        val contestId: String?
    ) : Event()

    /**
     * matchupType is non-null, so a sender must always supply it even when the id is null.
     */
    data class GamesActiveMatchupStarted(
        val matchupId: String?,
        val matchupType: TopLevelMatchupType
    ) : Event()

    data class GamesContestStarted(
        val matchupId: String?
    ) : Event()

    data class MiniGameFinished(
        val gameId: String?,
        val gameMode: String?,
        val amount: Double?,
        val matchupId: String?,
    ) : Event()

    data class GamesContestCanceled(
        val matchupId: String?,
    ) : Event()

    data class SportsContestCanceled(
        val matchupId: String?,
    ) : Event()

    data class TournamentJoined(
        val tournamentId: String?,
        val gameId: String?,
        val buyInAmount: Double?
    ) : Event()

    data class AutoJoinedTournaments(
        val tournamentIds: List<String>
    ) : Event()
}
