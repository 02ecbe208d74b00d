package com.vellazo.matchup

/** Ids the server returns for a newly created IRL games matchup; any may be null. */
data class CreateGamesOutput(
    val gameId: String?,
    val homeTeamId: String?,
    val awayTeamId: String?,
)
