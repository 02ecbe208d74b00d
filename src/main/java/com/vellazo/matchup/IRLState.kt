package com.vellazo.matchup

/**
 * Represents where the current matchup is along the IRL flow.
 */
sealed class IRLState {
    /**
     * Data objects: each state is a singleton whose toString is its name.
     */
    data object Unknown : IRLState()
    data object InvitedToContest : IRLState()
    data object SentContestInvite : IRLState()
    data object WaitingForOpponent : IRLState()
    data object WhoWon : IRLState()
    data object Completed : IRLState()
}
