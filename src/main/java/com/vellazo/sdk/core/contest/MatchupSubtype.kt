package com.vellazo.sdk.core.contest

/**
 * Represents the specific subtype of a Matchup contest, indicating how
 * participants or teams are structured and compared during the contest.
 */
enum class MatchupSubtype {
    /**
     * Indicates that groups of participants compete against each other.
     */
    GroupVsGroup,

    /**
     * Represents a Matchup contest where every participant competes against
     * every other participant.
     */
    FreeForAll
}
