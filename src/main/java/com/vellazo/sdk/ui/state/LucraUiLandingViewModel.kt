/*
 * Exposes the shared SDK initialization state to the landing screen and lets it retry
 * initialization with the client's API key. The state flow is read straight from
 * SdkInitializationState, so the screen sees updates from any caller. The factory builds the view
 * model from SdkDependencies.
 */
package com.vellazo.sdk.ui.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.common.Async
import com.vellazo.common.Loading
import com.vellazo.data.common.SdkInitializationResult
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.di.SdkDependencies
import com.vellazo.sdk.core.LucraClient

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LucraUiLandingViewModel(
    private val sdkInitializationState: SdkInitializationState,
) : ViewModel() {
    val initializationState: StateFlow<Async<SdkInitializationResult>> =
        sdkInitializationState.initializationState

    fun retryInitialization() {
        // A retry is ignored while an attempt is still Loading, so repeated taps during loading
        // start no parallel initializations.
        if (sdkInitializationState.initializationState.value is Loading) return
        // The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            sdkInitializationState.initializeSdkTenant(
                LucraClient().getApiKey(),
            )
        }
    }

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    LucraUiLandingViewModel(deps.sdkInitializationState)
                }
            }
    }
}
