/*
 * View model for the settings screen. It exposes a sign-out state flow and the latest
 * configuration. At creation it waits for the first non-null configuration from the repository.
 * launchSignOut collects the auth manager's sign-out flow into SignOutCollector, which writes
 * _uiState and, on success, signs the user out of the repository and navigates away. The Factory
 * builds the model from SdkDependencies.
 */
package com.vellazo.home_landing.view_models

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.vellazo.auth.AuthManager
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val authManager: AuthManager,
    private val configurationRepository: ConfigurationRepository,
    internal val userRepository: UserRepository
) :
    ViewModel() {

    /**
     * Internal rather than private so SignOutCollector can set Loading or Initialized during
     * sign-out.
     */
    internal val _uiState: MutableStateFlow<SettingsUiState> = MutableStateFlow(SettingsUiState.Initialized)
    val uiState: StateFlow<SettingsUiState> = _uiState
    /**
     * Stays null until the first non-null configuration arrives.
     */
    var configuration: Configuration? by mutableStateOf(null)

    init {
        viewModelScope.launch {
            // first() takes only the first non-null configuration and stops collecting, so later
            // configuration changes are not reflected here.
            configuration = configurationRepository.getLatestConfiguration().filterNotNull().first()
        }
    }

    /**
     * Returns the launched Job so the caller can cancel the sign-out collection.
     */
    fun launchSignOut(context: Context, navigateSignOut: () -> Unit): Job {
        return viewModelScope.launch {
            authManager.signOut(context).collect(
                SignOutCollector(this@SettingsViewModel, navigateSignOut)
            )
        }
    }

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory {
            // Registers one initializer keyed by SettingsViewModel; the built factory creates the
            // model with a SavedStateHandle made from the creation extras.
            val builder = InitializerViewModelFactoryBuilder()
            builder.addInitializer(SettingsViewModel::class) {
                SettingsViewModel(
                    createSavedStateHandle(),
                    authManager = deps.authManager,
                    configurationRepository = deps.configurationRepository,
                    userRepository = deps.userRepository
                )
            }
            return builder.build()
        }
    }
}
