/*
 * Holds a matchup's buy-in and minigame flag; free entry means buyInAmount.isZero().
 */
package com.vellazo.matchup

import com.vellazo.common.isZero

data class MatchupJoinInfo(
    val buyInAmount: Double,
    val minigameEnabled: Boolean,
) {
    val isFreeEntry: Boolean get() = buyInAmount.isZero()
}
