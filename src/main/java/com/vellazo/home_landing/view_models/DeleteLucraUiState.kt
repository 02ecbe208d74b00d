package com.vellazo.home_landing.view_models

/**
 * Delete-account screen state; Loading carries the overlay text, CloseSuccess whether the account
 * closed at once (false: closure waits on pending contests).
 */
sealed interface DeleteLucraUiState {

    data object Initialized : DeleteLucraUiState

    data class Loading(val overlayText: String?) : DeleteLucraUiState

    data class CloseSuccess(val isClosed: Boolean) : DeleteLucraUiState

    data class Error(val message: String) : DeleteLucraUiState
}
