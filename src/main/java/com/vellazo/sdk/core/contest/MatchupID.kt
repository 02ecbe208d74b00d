package com.vellazo.sdk.core.contest

/** The id of a matchup, as the backend gives it. */
typealias MatchupID = String
