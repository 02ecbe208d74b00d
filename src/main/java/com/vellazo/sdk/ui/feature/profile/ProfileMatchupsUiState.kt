/*
 * Models profile matchups loading as one of three states: in progress, loaded with data, or
 * failed.
 */
package com.vellazo.sdk.ui.feature.profile

import com.vellazo.profile.matchups.ProfileMatchups

sealed interface ProfileMatchupsUiState {

    data object Loading : ProfileMatchupsUiState

    data class Shown(val data: ProfileMatchups) : ProfileMatchupsUiState

    data object LoadFailed : ProfileMatchupsUiState
}
