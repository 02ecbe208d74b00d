/*
 * Drives a WebView linking screen: on creation it requests a launch URL into uiState, or emits
 * Close if none is produced. Page messages are parsed by the service, and a Success starts
 * revalidation, which emits Completed with the linked user or Close on failure. A successHandled
 * flag ignores repeat Success messages until revalidation fails or the service again reports that
 * linking is required.
 */
package com.vellazo.trackman

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.trackman.TrackmanBridgeEvent
import com.vellazo.sdk.core.trackman.TrackmanLinkingService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

internal class TrackmanLinkingViewModel(
    private val trackmanLinkingService: TrackmanLinkingService
) : ViewModel() {

    private val _uiState = MutableStateFlow(TrackmanLinkingUiState())
    val uiState: StateFlow<TrackmanLinkingUiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an emission made while nothing is collecting is dropped.
     */
    private val _sideEffects = MutableSharedFlow<TrackmanLinkingSideEffect>()
    val sideEffects: SharedFlow<TrackmanLinkingSideEffect> = _sideEffects.asSharedFlow()

    /**
     * Blocks duplicate Success messages from starting revalidation twice.
     */
    private var successHandled = false

    init {
        prepareTrackmanWebViewUrl()
        observeExternalId()
    }

    fun onBridgeMessageReceived(message: String) {
        if (successHandled) return

        when (trackmanLinkingService.parseBridgeMessage(message)) {
            TrackmanBridgeEvent.Success -> {
                // Set before launching, so a second Success arriving while revalidation is
                // suspended is ignored.
                successHandled = true
                viewModelScope.launch {
                    revalidateTrackmanLinking()
                }
            }

            is TrackmanBridgeEvent.Error, null -> Unit
        }
    }

    private fun observeExternalId() {
        viewModelScope.launch {
            // drop(1) skips the first value, so only later updates can re-arm success handling.
            trackmanLinkingService.observeRequiresLinking()
                .drop(1)
                .collect { requiresLinking ->
                    if (requiresLinking) {
                        // Accept a new success message once linking is required again.
                        successHandled = false
                    }
                }
        }
    }

    private fun prepareTrackmanWebViewUrl() {
        viewModelScope.launch {
            // Any failure from createLaunchUrl becomes null, which closes the screen.
            val url = trackmanLinkingService.createLaunchUrl().getOrNull()
            if (url != null) {
                _uiState.value = TrackmanLinkingUiState(url = url)
            } else {
                _sideEffects.emit(TrackmanLinkingSideEffect.Close)
            }
        }
    }

    private suspend fun revalidateTrackmanLinking() {
        trackmanLinkingService.revalidateAfterSuccess()
            .onSuccess { linkedUser ->
                _sideEffects.emit(TrackmanLinkingSideEffect.Completed(linkedUser))
            }
            .onFailure {
                // Re-armed so a later Success message can trigger revalidation again.
                successHandled = false
                _sideEffects.emit(TrackmanLinkingSideEffect.Close)
            }
    }

    companion object {
        /**
         * Builds the view model with the linking service taken from the SDK graph.
         */
        fun Factory(graph: LucraSdkGraph): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                TrackmanLinkingViewModel(
                    trackmanLinkingService = graph.trackmanLinkingService
                )
            }
        }
    }
}
