/*
 * Sealed screen states: initial, loading with optional overlay text, or error with message.
 */
package com.vellazo.home_landing.view_models

sealed class ContactUsUiState {
    data object Initialized : ContactUsUiState()
    class Loading(val overlayText: String? = null) : ContactUsUiState()
    class Error(val message: String) : ContactUsUiState()
}
