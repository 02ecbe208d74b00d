/*
 * Opens reward selection without a preselected reward by passing null to the callback.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

class NavigateWithoutReward(private val navigateToRewardSelection: (String?) -> Unit): Function0<Unit> {
    override fun invoke() {
        navigateToRewardSelection(null)
    }
}
