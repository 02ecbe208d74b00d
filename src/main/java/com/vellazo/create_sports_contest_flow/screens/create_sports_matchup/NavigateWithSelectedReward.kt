/*
 * Opens reward selection with the id of the view model's selected reward, read on each click; if
 * no reward is selected, the callback receives null.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel

internal class NavigateWithSelectedReward(
    private val navigateToRewardSelection: (String?) -> Unit,
    private val viewModel: CreateAllSportsMatchupViewModel
): Function0<Unit> {
    override fun invoke() {
        navigateToRewardSelection(viewModel.selectedReward?.rewardId)
    }
}
