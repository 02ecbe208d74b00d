/*
 * Opens the rematch half sheet, first seeding the wager from gamesMatchupHolder.fullWager when no
 * rematch amount exists.
 */
package com.vellazo.irl_contest_details

import androidx.compose.runtime.MutableState

internal class RematchWagerAction(
    private val rematchContestAmount: Double?,
    private val updateRematchContestWager: (Double) -> Unit,
    private val gamesMatchupHolder: GamesMatchupHolder,
    private val showRematchHalfSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A non-null amount leaves the wager untouched; the sheet still opens.
        if (rematchContestAmount == null) {
            updateRematchContestWager(gamesMatchupHolder.fullWager)
        }
        showRematchHalfSheet.value = true
    }
}
