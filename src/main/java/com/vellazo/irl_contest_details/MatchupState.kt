package com.vellazo.irl_contest_details

/**
 * The section of the games details screen a matchup is shown in (see GamesMatchupHolder.matchupState).
 */
enum class MatchupState {
    Pending,
    Voided,
    Configuring,
    Completing,
    Completed,
    Failed,
}
