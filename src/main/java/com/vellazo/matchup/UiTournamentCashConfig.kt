/*
 * Holds an optional cash amount for tournament UI, which defaults to null when none is given.
 */
package com.vellazo.matchup

data class UiTournamentCashConfig(
    val amount: Double? = null
)
