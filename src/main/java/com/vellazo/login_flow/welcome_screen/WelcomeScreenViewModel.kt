/*
 * Holds the welcome screen's background image URL as Compose state, filled from the configuration
 * repository's stream. The companion Factory lets a ViewModel provider build it from the SDK
 * dependencies.
 */
package com.vellazo.login_flow.welcome_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.di.SdkDependencies

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class WelcomeScreenViewModel(
    configurationRepository: ConfigurationRepository,
) : ViewModel() {
    /**
     * Starts as an empty string, which readers see until the first configuration arrives. After
     * that it holds the latest configuration's value.
     */
    val imageUrl: MutableState<String> = mutableStateOf("")

    init {
        // Null configurations are skipped, and the collection stops when the ViewModel is cleared.
        configurationRepository.getLatestConfiguration()
            .filterNotNull()
            .onEach { config ->
                imageUrl.value = config.welcomeScreenBgUrl
            }
            .launchIn(viewModelScope)
    }

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    WelcomeScreenViewModel(deps.configurationRepository)
                }
            }
        }
    }
}
