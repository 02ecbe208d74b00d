/*
 * Click handler that passes a SpreadIncrement.Plus to the view model's incrementChosenSpread,
 * building a fresh increment object on every click.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel
import com.vellazo.create_sports_contest_flow.view_models.SpreadIncrement

internal class IncrementSpreadPlusClick(private val viewModel: CreateAllSportsMatchupViewModel):
    Function0<Unit> {
    override fun invoke() {
        viewModel.incrementChosenSpread(SpreadIncrement.Plus())
    }
}
