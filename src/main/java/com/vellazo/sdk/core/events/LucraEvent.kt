/*
 * Defines a closed set of SDK events in four groups: tournament, sports contest, mini-game and
 * games contest. Each event is a data class that carries nullable ids and amounts, except the
 * active-matchup start, whose matchup value is non-null.
 */
package com.vellazo.sdk.core.events

import com.vellazo.sdk.core.contest.LucraMatchup
import com.vellazo.sdk.core.minigames.LucraMiniGameMode

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch, so adding
 * a case breaks every such when until it is handled.
 */
sealed class LucraEvent {
    sealed class Tournament : LucraEvent() {
        data class AutoJoinedTournaments(val tournamentIds: List<String>) : Tournament()
        data class Joined(val tournamentId: String?, val gameId: String?, val buyInAmount: Double?) :
            Tournament()
    }

    sealed class SportsContest : LucraEvent() {
        data class Accepted(val contestId: String?) : SportsContest()
        data class Created(val contestId: String?) : SportsContest()
        /**
         * Canceled carries a matchup id, while Accepted and Created carry a contest id.
         */
        data class Canceled(val matchupId: String?) : SportsContest()
    }

    sealed class MiniGame : LucraEvent() {
        data class Finished(
            val gameId: String?,
            val gameMode: LucraMiniGameMode?,
            val amount: Double?,
            val matchupId: String?,
        ) : MiniGame()
    }

    sealed class GamesContest : LucraEvent() {
        data class Created(val contestId: String?) : GamesContest()
        data class Accepted(val contestId: String?) : GamesContest()
        data class Canceled(val matchupId: String?) : GamesContest()
        data class Started(val matchupId: String?) : GamesContest()
        data class StartedActive(val matchupId: String?, val lucraMatchup: LucraMatchup) :
            GamesContest()
    }
}
