/*
 * Click handler that calls the view model's onSwapClicked, with no arguments or checks.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel

internal class SwapClickAction(private val viewModel: CreateAllSportsMatchupViewModel): Function0<Unit> {
    override fun invoke() {
        viewModel.onSwapClicked()
    }
}
