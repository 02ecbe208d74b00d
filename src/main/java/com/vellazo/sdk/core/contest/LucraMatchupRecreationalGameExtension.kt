/*
 * Carries recreational-game data, with a buy-in that is never null.
 */
package com.vellazo.sdk.core.contest

import com.vellazo.matchup.RecreationalGameDetails

public data class LucraMatchupRecreationalGameExtension(
    val gameId: String,
    val buyInAmount: Double,
    val game: RecreationalGameDetails?,
)
