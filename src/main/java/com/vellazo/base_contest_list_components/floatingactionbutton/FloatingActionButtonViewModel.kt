/*
 * Exposes whether the user is signed in and which contest types are allowed, as Compose state for
 * the floating action button to read. Two coroutines started in init on viewModelScope keep both
 * values current for as long as the ViewModel lives. The companion Factory builds instances from
 * SdkDependencies.
 */
package com.vellazo.base_contest_list_components.floatingactionbutton

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.auth.AuthManager
import com.vellazo.common.Success
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.di.SdkDependencies
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class FloatingActionButtonViewModel(
    val authManager: AuthManager,
    val configurationRepository: ConfigurationRepository,
) : ViewModel() {

    /**
     * Starts false and becomes true only when the auth flow emits a Success holding true; private
     * set leaves the init collector as its only writer.
     */
    var isSignedIn: Boolean by mutableStateOf(value = false)
        private set

    /**
     * Holds the Both default until the first non-null configuration arrives, so readers have a
     * value before the repository responds.
     */
    var allowedContestTypeConfiguration by mutableStateOf<AllowedContestTypeConfiguration>(
        value = AllowedContestTypeConfiguration.Both.default()
    )
        private set

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    FloatingActionButtonViewModel(
                        authManager = deps.authManager,
                        configurationRepository = deps.configurationRepository,
                    )
                }
            }
    }

    init {
        viewModelScope.launch {
            // Any emission that is not a Success resets the flag to false rather than keeping the
            // previous value.
            authManager.isSignedIn().collect { isSignedIn ->
                this@FloatingActionButtonViewModel.isSignedIn =
                    if (isSignedIn is Success<Boolean>) isSignedIn.invoke() else false
            }
        }

        viewModelScope.launch {
            // Null emissions are dropped, so a missing configuration leaves the last converted
            // value in place instead of reverting to the default.
            configurationRepository.getLatestConfiguration()
                .filterNotNull()
                .collect { configuration ->
                    allowedContestTypeConfiguration =
                        AllowedContestTypeConfiguration.run { configuration.toAllowedContestTypeConfiguration() }
                }
        }
    }
}
