package com.vellazo.create_recreational_game_flow.invitee_flow.state

import com.vellazo.matchup.MatchupType

/**
 * All seven cancelled statuses share one message; any other status, including newly added ones,
 * gets the generic load error.
 */
fun joinRecreationalGameLoadError(status: MatchupType.Status): String =
    when (status) {
        MatchupType.Status.CANCELED_BY_OWNER,
        MatchupType.Status.CANCELED_TIMEOUT,
        MatchupType.Status.CANCELED_THROUGH_API,
        MatchupType.Status.CANCELED_DISPUTE,
        MatchupType.Status.CANCELED_GAME_CANCELED,
        MatchupType.Status.CANCELED_NOT_ACCEPTED,
        MatchupType.Status.CANCELED_PLAYER_INACTIVE -> "This matchup was cancelled"
        else -> "Could not load game details"
    }
