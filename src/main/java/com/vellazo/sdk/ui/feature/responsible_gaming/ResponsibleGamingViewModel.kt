/*
 * Drives the self-exclusion screen by loading the current user's stored exclusion date at creation
 * and publishing it as a screen state through uiState. Later the user picks a span with
 * setResponsibleGamingTime. submitTimeSpan moves the screen to TimeSpanSubmitted. saveTimeSpan
 * shows Loading and sends the chosen span's date, counted from that moment, to the repository. A
 * successful save becomes TimeSpanSubmittedSuccess and a failed one becomes TimeSpanSubmitted with
 * the error text. updateUIState lets the screen set any state directly.
 */
package com.vellazo.sdk.ui.feature.responsible_gaming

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
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.UserRepository
import com.vellazo.di.SdkDependencies
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class ResponsibleGamingViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Compose state, so a screen reading it redraws when the pick changes; it stays null until
     * setResponsibleGamingTime is first called.
     */
    var selectedResponsibleGamingTimeSpan by mutableStateOf<ResponsibleGamingTimeSpan?>(null)
        private set

    /**
     * Starts as Loading with no message and stays there until the init collection emits a Success
     * or a Fail.
     */
    private val _uiState = MutableStateFlow<ResponsibleGamingUiState>(value = ResponsibleGamingUiState.Loading())
    val uiState: StateFlow<ResponsibleGamingUiState> = _uiState

    init {
        viewModelScope.launch {
            // With no user id, nothing is collected and the state stays Loading.
            val userId = userRepository.retrieveUserId() ?: return@launch
            // Every emission is handled, so later emissions from the repository replace the state
            // again; emissions that are neither Success nor Fail leave it unchanged.
            userRepository.getSelfExclusionDate(userId = userId).collect { asyncExclusionDate ->
                if (asyncExclusionDate is Success) {
                    val exclusionDate = asyncExclusionDate.invoke()
                    if (exclusionDate != null) {
                        // Only an exclusion that has not yet expired counts as preset
                        if (exclusionDate.time > Date().time) {
                            _uiState.value = ResponsibleGamingUiState.PresetTimespan(exclusionDate = exclusionDate)
                        } else {
                            _uiState.value = ResponsibleGamingUiState.UnsetTimespan
                        }
                    } else {
                        _uiState.value = ResponsibleGamingUiState.UnsetTimespan
                    }
                } else if (asyncExclusionDate is Fail) {
                    // A failed lookup is shown as no exclusion, not as an error.
                    _uiState.value = ResponsibleGamingUiState.UnsetTimespan
                }
            }
        }
    }

    fun setResponsibleGamingTime(responsibleGamingTimeSpan: ResponsibleGamingTimeSpan) {
        selectedResponsibleGamingTimeSpan = responsibleGamingTimeSpan
    }

    fun updateUIState(responsibleGamingUiState: ResponsibleGamingUiState) {
        _uiState.value = responsibleGamingUiState
    }

    fun submitTimeSpan() {
        _uiState.value = ResponsibleGamingUiState.TimeSpanSubmitted()
    }

    fun saveTimeSpan() {
        // With nothing picked there is no date to send, so the call does nothing and the state is
        // left as it is.
        if (selectedResponsibleGamingTimeSpan == null) {
            return
        }

        viewModelScope.launch {
            _uiState.value = ResponsibleGamingUiState.Loading(message = "Submitting...")
            // A delegated property cannot be smart-cast, hence the assertion; it holds because a
            // selection never reverts to null. The date sent counts from now.
            userRepository.setSelfExclusion(date = selectedResponsibleGamingTimeSpan!!.date).collect {
                // Any other emission leaves the Loading state from above in place.
                when (it) {
                    is Success -> _uiState.value = ResponsibleGamingUiState.TimeSpanSubmittedSuccess
                    is Fail -> _uiState.value = ResponsibleGamingUiState.TimeSpanSubmitted(error = it.error.message ?: it.error.toString())
                    else -> Unit
                }
            }
        }
    }

    internal companion object {
        /**
         * Builds the view model with a SavedStateHandle taken from the creation extras and the
         * user repository taken from deps.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ResponsibleGamingViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    userRepository = deps.userRepository,
                )
            }
        }
    }
}
