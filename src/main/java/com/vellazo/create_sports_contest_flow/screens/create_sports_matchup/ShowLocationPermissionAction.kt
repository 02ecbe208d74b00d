/*
 * Gates matchup creation behind a location-permission prompt by storing a creation click as the
 * follow-up and then raising the flag that shows the prompt.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel

internal class ShowLocationPermissionAction(
    private val activity: Activity?,
    private val viewModel: CreateAllSportsMatchupViewModel,
    private val afterLocationPermitted: MutableState<() -> Unit>,
    private val showLocationPermission: MutableState<Boolean>
): Function0<Unit> {
    override fun invoke() {
        // This is set before the flag so the follow-up is already in place when the prompt
        // appears.
        afterLocationPermitted.value = CreateMatchupClick(activity, viewModel)
        showLocationPermission.value = true
    }
}
