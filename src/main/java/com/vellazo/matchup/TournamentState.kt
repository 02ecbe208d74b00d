/*
 * Seven singleton states for a tournament: the not-joined and joined states split by whether it
 * started, while complete and cancelled have no join split.
 */
package com.vellazo.matchup

sealed interface TournamentState {
    data object NotJoinedNotStarted : TournamentState
    data object NotJoinedStarted : TournamentState
    data object NotJoinedMaxParticipants : TournamentState
    data object JoinedNotStarted : TournamentState
    data object JoinedInProgress : TournamentState
    data object TournamentComplete : TournamentState
    data object Cancelled : TournamentState
}
