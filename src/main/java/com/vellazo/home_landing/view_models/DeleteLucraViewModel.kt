/*
 * Runs the sign-out and account-closing actions for a screen and reports their progress as a
 * single UI state. Both actions launch coroutines in viewModelScope that collect a resource flow
 * and map each emission (Loading, Fail, Success, Uninitialized) onto a DeleteLucraUiState value
 * written to one shared StateFlow. The confirmation flag is held separately as Compose state. The
 * companion Factory builds the view model from SdkDependencies.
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
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.auth.AuthManager
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.data.repository.AccountRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeleteLucraViewModel(
    savedStateHandle: SavedStateHandle,
    private val authManager: AuthManager,
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    private val lucraLogger: LucraLogger,
) : ViewModel() {
    /**
     * Only this class writes the backing flow. It starts at Initialized, and resetUiState puts it
     * back there.
     */
    private val _uiState = MutableStateFlow<DeleteLucraUiState>(DeleteLucraUiState.Initialized)
    val uiState: StateFlow<DeleteLucraUiState> = _uiState

    /**
     * Compose snapshot state, so composables that read it recompose when it changes. The setter is
     * public, so updateConfirmation is not the only way to change it.
     */
    var confirmation: Boolean by mutableStateOf(false)

    fun updateConfirmation(isAgreed: Boolean) {
        confirmation = isAgreed
    }

    fun resetUiState() {
        _uiState.value = DeleteLucraUiState.Initialized
    }

    /**
     * Returns the launched Job so the caller can cancel or join the sign-out. A Fail emission
     * quietly returns the state to Initialized without showing any error.
     */
    fun launchSignOut(context: Context, navigateSignOut: () -> Unit): Job {
        return viewModelScope.launch {
            authManager.signOut(context).collect { signOutResourceAsync ->
                when (signOutResourceAsync) {
                    is Loading -> {
                        _uiState.value = DeleteLucraUiState.Loading("Logging out...")
                    }

                    is Fail -> {
                        _uiState.value = DeleteLucraUiState.Initialized
                    }

                    is Success -> {
                        // The local user is cleared before the navigation callback runs, so the
                        // next screen never sees the signed-out user's data.
                        userRepository.signOutUser()

                        navigateSignOut.invoke()
                    }

                    // Uninitialized changes nothing here, whereas closeAccount treats it as
                    // Loading.
                    Uninitialized -> {}
                }
            }
        }
    }

    fun closeAccount() {
        viewModelScope.launch {
            accountRepository.closeAccount().collect { closeAccountResourceAsync ->
                when (closeAccountResourceAsync) {
                    is Loading, Uninitialized -> {
                        _uiState.value = DeleteLucraUiState.Loading("Deleting account...")
                    }

                    is Fail -> {
                        lucraLogger.logNonFatalException(closeAccountResourceAsync.error)
                        // If the exception has no message, the generic text is used, so Error
                        // always carries a non-null string.
                        _uiState.value = DeleteLucraUiState.Error(closeAccountResourceAsync.error.message ?: "There was an unexpected error.")
                    }

                    is Success -> {
                        // The success payload is a status string matched exactly: "CLOSED" gives
                        // CloseSuccess(true), "CLOSED_PENDING" gives CloseSuccess(false). Any
                        // other text, even "closed" in lowercase, falls into the error branch.
                        when(closeAccountResourceAsync.invoke()) {
                            "CLOSED" -> {
                                _uiState.value = DeleteLucraUiState.CloseSuccess(true)
                            }
                            "CLOSED_PENDING" -> {
                                _uiState.value = DeleteLucraUiState.CloseSuccess(false)
                            }
                            else -> {
                                // Something went wrong. Close account didn't return an expected value
                                val errorMessage = "Close account did not return an expected response"
                                lucraLogger.warning(errorMessage)
                                _uiState.value = DeleteLucraUiState.Error(errorMessage)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a factory that creates a DeleteLucraViewModel from the given dependencies.
         */
        fun Factory(
            deps: SdkDependencies,
        ): ViewModelProvider.Factory {
            // createSavedStateHandle reads from the CreationExtras passed by ViewModelProvider.
            // This factory therefore works only through a provider that supplies them, such as a
            // ViewModelStoreOwner.
            return viewModelFactory {
                initializer {
                    DeleteLucraViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        authManager = deps.authManager,
                        userRepository = deps.userRepository,
                        accountRepository = deps.accountRepository,
                        lucraLogger = deps.lucraLogger,
                    )
                }
            }
        }
    }
}
