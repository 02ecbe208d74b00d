/*
 * Back handler that reads the view model's navigationBackStrategy when clicked, not when built,
 * and hands it to the supplied navigation callback.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import com.vellazo.NavigationBackStrategy
import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel

internal class NavigateBackAction(private val navigateBack: (NavigationBackStrategy) -> Unit, private val viewModel: CreateAllSportsMatchupViewModel): Function0<Unit> {
    override fun invoke() {
        navigateBack(viewModel.navigationBackStrategy)
    }
}
