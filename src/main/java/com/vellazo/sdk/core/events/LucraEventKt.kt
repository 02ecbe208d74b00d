/*
 * Maps each incoming Event to the matching LucraEvent case. Ids and amounts are copied across
 * unchanged, and the matchup type and mini-game mode go through their own converters.
 */
package com.vellazo.sdk.core.events

import com.vellazo.events.Event
import com.vellazo.sdk.core.contest.toLucraMatchup
import com.vellazo.sdk.core.minigames.toLucraMiniGameMode

/**
 * A null gameMode stays null instead of being converted. Tournament.Joined gets its arguments by
 * position, so they must stay in the order tournamentId, gameId, buyInAmount.
 */
public fun Event.toLucraEvent(): LucraEvent {
    // The when is returned as a value and has no else branch, so it must cover every Event
    // subtype; a new subtype needs a branch here.
    return when (this) {
        is Event.GamesContestAccepted -> LucraEvent.GamesContest.Accepted(contestId)
        is Event.GamesContestCreated -> LucraEvent.GamesContest.Created(contestId)
        is Event.GamesContestCanceled -> LucraEvent.GamesContest.Canceled(matchupId)
        is Event.GamesContestStarted -> LucraEvent.GamesContest.Started(matchupId)
        is Event.GamesActiveMatchupStarted -> LucraEvent.GamesContest.StartedActive(
            matchupId = matchupId,
            lucraMatchup = matchupType.toLucraMatchup,
        )
        is Event.SportsContestAccepted -> LucraEvent.SportsContest.Accepted(contestId)
        is Event.SportsContestCreated -> LucraEvent.SportsContest.Created(contestId)
        is Event.SportsContestCanceled -> LucraEvent.SportsContest.Canceled(matchupId)
        is Event.AutoJoinedTournaments -> LucraEvent.Tournament.AutoJoinedTournaments(tournamentIds)
        is Event.MiniGameFinished -> LucraEvent.MiniGame.Finished(
            gameId = gameId,
            gameMode = gameMode?.toLucraMiniGameMode(),
            amount = amount,
            matchupId = matchupId,
        )
        is Event.TournamentJoined -> LucraEvent.Tournament.Joined(
            tournamentId,
            gameId,
            buyInAmount,
        )
    }
}
