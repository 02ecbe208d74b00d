package com.vellazo.sdk.core.contest.tournament

import com.vellazo.common.firstCompletion
import com.vellazo.matchup.UiTournamentDetails

// Any failure while loading the details yields null instead of propagating.
internal suspend fun fetchTournamentDetailsUi(
    impl: PoolTournamentImpl,
    tournamentId: String
): UiTournamentDetails? = runCatching {
    // maxResult 1 on page 0 asks for just this tournament's details.
    val flow =
        impl.tournamentRepository.findTournamentDetailsUi(
            id = tournamentId,
            leaderboardLimit = 1,
            leaderboardOffset = 0
        )
    // Uses the first completed result only. A null payload also ends as null.
    flow.firstCompletion().invoke()
}.getOrNull()
