package com.vellazo.recreational_game_detail.state

import com.vellazo.matchup.ParticipantGroup

/**
 * How the participants of a game are grouped.
 */
internal sealed interface GameFormat {
    /**
     * Free-for-all format where all participants compete individually.
     */
    data class FreeForAll(
        val participants: List<ParticipantGroup>
    ) : GameFormat

    /**
     * Team vs Team format: the current user's team and the opposing teams.
     */
    data class TeamVTeam(
        val userTeam: ParticipantGroup,
        val opponentTeams: List<ParticipantGroup>
    ) : GameFormat
}
