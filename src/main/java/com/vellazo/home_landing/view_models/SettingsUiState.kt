package com.vellazo.home_landing.view_models

/**
 * Settings screen state; Loading carries the overlay text shown while signing out.
 */
sealed interface SettingsUiState {

    data object Initialized : SettingsUiState

    data class Loading(val overlayText: String?) : SettingsUiState
}
