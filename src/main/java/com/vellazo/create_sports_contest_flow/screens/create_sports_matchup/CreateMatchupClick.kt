/*
 * Click handler that asks the view model to create the matchup, passing it the held activity.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import android.app.Activity
import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel

internal class CreateMatchupClick(private val activity: Activity?, private val viewModel: CreateAllSportsMatchupViewModel): Function0<Unit> {
    override fun invoke() {
        // If the activity is null, the click does nothing.
        activity?.let { viewModel.createMatchup(it) }
    }
}
