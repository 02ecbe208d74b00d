package com.vellazo.profile.screens.ui_states

import com.vellazo.LucraUser

/**
 * Profile header state; only Shown carries the user.
 */
sealed interface ProfileLandingUserInfoIUiState {

    data object Loading : ProfileLandingUserInfoIUiState

    data class Shown(val user: LucraUser) : ProfileLandingUserInfoIUiState

    data object LoadFailed : ProfileLandingUserInfoIUiState
}
