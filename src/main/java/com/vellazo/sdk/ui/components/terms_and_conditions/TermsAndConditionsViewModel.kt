package com.vellazo.sdk.ui.components.terms_and_conditions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.LucraUser
import com.vellazo.auth.AuthManager
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.common.parseDate
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TermsAndConditionsViewModel(
    private val authManager: AuthManager,
    private val userRepository: UserRepository,
    private val configRepository: ConfigurationRepository
) : ViewModel() {

    // region Properties

    private var currentUser by mutableStateOf<LucraUser?>(null)
    private var configJob: Job? = null

    private var termsOfServiceLastChangedDate by mutableStateOf<Date?>(null)

    /**
     * Starts as NoActionNeeded, so no prompt is shown until a config date has been compared with
     * the user's acceptance.
     */
    private val _tosUiState = MutableStateFlow<TosUiState>(TosUiState.NoActionNeeded)
    internal val tosUiState: StateFlow<TosUiState> = _tosUiState

    // endregion

    init {
        monitorSignIn()
    }

    // region Private methods

    private fun monitorSignIn() = viewModelScope.launch {
        // Fail, Loading and Uninitialized emissions change nothing, so any running config
        // collection keeps going.
        authManager.isSignedIn().collect { state ->
            when(state) {
                is Fail -> { }
                is Success -> {
                    if (state()) {
                        // user is signed in, starts watching the configuration's terms date
                        launchConfigMonitoring()
                    } else {
                        // user is not signed in, resets class-level values and cancels configMonitoring
                        currentUser = null
                        termsOfServiceLastChangedDate = null
                        _tosUiState.value = TosUiState.NoActionNeeded
                        configJob?.cancel()
                    }
                }
                is Uninitialized,
                is Loading -> { /** no-op */ }
            }
        }
    }

    private fun launchConfigMonitoring() {
        // Cancels any earlier collector first, so repeated signed-in emissions leave only one
        // config collection running.
        configJob?.cancel()
        configJob = null
        configJob = viewModelScope.launch {
            configRepository.getLatestConfiguration()
                .filterNotNull()
                .collect { config ->
                    withContext(Dispatchers.IO) {
                        // parse terms of service date
                        val parsedTosDate = config.termsAndConditionsLastChanged.parseDate()

                        when {
                            // A config date that fails to parse is ignored and leaves the stored
                            // date unchanged.
                            parsedTosDate != null -> {
                                // On the first config emission the stored date is null, so the
                                // user check always runs once per new date.
                                if (termsOfServiceLastChangedDate != null &&
                                    parsedTosDate.time == termsOfServiceLastChangedDate!!.time
                                ) {

                                    // configRepository hasn't changed; continue
                                    termsOfServiceLastChangedDate = parsedTosDate
                                } else {
                                    // configRepository has changed, check against user timestamp
                                    currentUser = null
                                    checkUserTosTimestamp(parsedTosDate)

                                    // Stored only after the check returns with a user, so a Fail
                                    // or Loading from the user fetch leaves the date unrecorded.
                                    // A recorded date then skips the check until the config date
                                    // changes.
                                    if (currentUser != null) {
                                        termsOfServiceLastChangedDate = parsedTosDate
                                    }
                                }
                            }
                            else -> { }
                        }
                    }
                }
        }
    }

    /**
     * Suspends the caller until the user-info flow completes. Every Success re-evaluates the user
     * and overwrites currentUser.
     */
    private suspend fun checkUserTosTimestamp(currentConfigTermsChangeDate: Date) {
        userRepository.fetchLatestCurrentUserInfo().collect { state ->
            when(state) {
                is Fail -> { }
                is Loading -> { }
                is Success -> {
                    currentUser = state()

                    when {
                        // Without privateInfo the UI state is left as it was.
                        currentUser?.privateInfo != null -> {
                            // user info exists at user's repository. parse timestamp
                            val parsedTosAcceptTimestamp = currentUser!!.privateInfo!!.tosAcceptTimestamp?.let { it.parseDate() }
                            when {
                                // A missing or unparseable acceptance timestamp falls to the else
                                // branch and always asks for the terms again.
                                parsedTosAcceptTimestamp != null -> {
                                    // timestamp was valid; check against configRepository timestamp
                                    when {
                                        // terms have been updated since user accepted terms,
                                        // change sdk state to show new terms
                                        currentConfigTermsChangeDate.time >= currentUser!!.privateInfo!!.tosAcceptTimestamp!!.parseDate()!!.time -> {
                                            // The config change time counts as newer when it
                                            // equals the acceptance time too (>=). For example,
                                            // with both at 1000 ms the terms are shown again.
                                            _tosUiState.value = TosUiState.TermsAndConditionsUpdated
                                        }
                                        // terms have not changed since user last accepted
                                        else -> {
                                            _tosUiState.value = TosUiState.NoActionNeeded
                                        }
                                    }
                                }
                                else -> {
                                    // either the timestamp is null (which means the user regardless
                                    // needs to accept terms and conditions) or the timestamp is
                                    // invalid, meaning that the user's terms also need to be updated
                                    _tosUiState.value = TosUiState.TermsAndConditionsUpdated
                                }
                            }
                        }
                        else -> { }
                    }
                }
                is Uninitialized -> { }
            }
        }
    }

    // endregion

    // region Public methods

    fun updateTosDate() {
        viewModelScope.launch {
            // Loading stays until the update flow emits Success or Fail. Uninitialized and Loading
            // results leave it in place.
            _tosUiState.value = TosUiState.Loading

            configRepository.updateTosDate().collect { result ->
                when(result) {
                    is Success -> {
                        when {
                            result() -> {
                                // force re-check to ensure terms are accepted still
                                termsOfServiceLastChangedDate?.let {
                                    checkUserTosTimestamp(it)
                                }

                                // Runs only after the re-check's collection has returned, so this
                                // replaces whatever state the re-check set.
                                _tosUiState.value = TosUiState.NoActionNeeded
                            }
                            else -> {
                                _tosUiState.value = TosUiState.Error("There was a error when updating your terms and conditions. Please try again later.")
                            }
                        }
                    }
                    is Fail -> {
                        _tosUiState.value = TosUiState.Error("There was a error when updating your terms and conditions. Please try again later.")
                    }
                    is Uninitialized,
                    is Loading -> { /* no-op */ }
                }
            }
        }
    }
    // endregion

    companion object {
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                // Builds the view model from the SDK dependency container.
                initializer {
                    TermsAndConditionsViewModel(
                        deps.authManager,
                        deps.userRepository,
                        deps.configurationRepository
                    )
                }
            }
    }
}
