package com.vellazo.sdk.ui.components.mini_public_feed

sealed class PublicFeedModuleUiState {
    data object Loading : PublicFeedModuleUiState()
    data object Success : PublicFeedModuleUiState()
    class Error(val message: String) : PublicFeedModuleUiState()
    /**
     * Overlay text shown while an accept or decline is processing.
     */
    class ProcessingAction(val overlayText: String? = null) : PublicFeedModuleUiState()
}
