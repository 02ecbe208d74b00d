/*
 * Loads and holds head-to-head stats between the signed-in user and one opponent for a Compose
 * screen. On creation it collects the current user, reads the opponent id from saved state,
 * collects that user, then fetches stats for the selected time period and moves uiState from
 * Loading to Initialized. Picking a different period triggers a new fetch. A shared request
 * counter lets only the newest response write stats.
 */
package com.vellazo.head_to_head_stats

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
import com.vellazo.LucraUser
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.UserStatsRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.stats.HeadToHeadStats
import com.vellazo.stats.UserStatTimePeriod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HeadToHeadStatsViewModel(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val statsRepository: UserStatsRepository
): ViewModel() {
    /**
     * Compose-observable; only successful emissions update it, so a failed emission keeps the
     * previous value.
     */
    var currentUser by mutableStateOf<LucraUser?>(null)
        internal set

    /**
     * Filled only when the lookup by the saved opponent id succeeds; while it is null,
     * updateHeadToHeadStats does nothing.
     */
    var opponentUser by mutableStateOf<LucraUser?>(null)
        internal set

    var stats: HeadToHeadStats? by mutableStateOf(null)
        private set

    var selectedTimePeriod by mutableStateOf(UserStatTimePeriod.AllTime)
        private set

    /**
     * Starts as Loading built with no arguments; updateHeadToHeadStats switches it back to Loading
     * with a message before each refetch.
     */
    private val _uiState: MutableStateFlow<HeadToHeadStatsUiState> = MutableStateFlow(HeadToHeadStatsUiState.Loading())

    val uiState: StateFlow<HeadToHeadStatsUiState> = _uiState

    // Identifies the most recent stats request; only its response is applied.
    private var statsRequestId = 0

    init {
        viewModelScope.launch {
            // collect suspends until this flow completes, so the opponent lookup and the stats
            // fetch below start only after it.
            userRepository.fetchLatestCurrentUserInfo().collect { userInfoAsync ->
                if (userInfoAsync.isSuccessful) {
                    val user = userInfoAsync.asSuccess()?.invoke()
                    currentUser = user
                }
            }

            // Without an opponent id the state stays in Loading
            val resultId = savedStateHandle.get<String>("opponentId") ?: return@launch

            userRepository.findUserById(resultId).collect { userInfoAsync ->
                if (userInfoAsync.isSuccessful) {
                    val user = userInfoAsync.asSuccess()?.invoke()
                    opponentUser = user
                }
            }

            // Example: this fetch takes id 1; if the user picks another period before it returns,
            // that call takes id 2, so the id 1 response fails the check and is dropped.
            val requestId = ++statsRequestId
            val result = statsRepository.getHeadToHeadStats(
                timePeriods = selectedTimePeriod,
                friendId = resultId
            )
            if (requestId != statsRequestId) return@launch
            stats = result

            _uiState.value = HeadToHeadStatsUiState.Initialized
        }
    }

    fun updateHeadToHeadStats() {
        if(opponentUser != null) {
            viewModelScope.launch {
                // Stays shown if a newer request supersedes this one, until the newer response
                // sets Initialized.
                _uiState.value = HeadToHeadStatsUiState.Loading("Fetching results...")

                val requestId = ++statsRequestId
                val result = statsRepository.getHeadToHeadStats(
                    timePeriods = selectedTimePeriod,
                    friendId = opponentUser!!.id as String
                )
                if (requestId != statsRequestId) return@launch
                stats = result

                _uiState.value = HeadToHeadStatsUiState.Initialized
            }

        }
    }
    /**
     * Picking the current period again issues no request; the new period is stored even when no
     * opponent is loaded yet, and is then used by the first fetch in init if it has not run yet.
     */
    fun selectNewTimePeriod(userStatTimePeriod: UserStatTimePeriod) {
        if(userStatTimePeriod != selectedTimePeriod) {
            selectedTimePeriod = userStatTimePeriod
            updateHeadToHeadStats()
        }
    }

    companion object {
        /**
         * The SavedStateHandle comes from the creation extras, which supply the opponentId key
         * read in init.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    HeadToHeadStatsViewModel(
                        this.createSavedStateHandle(),
                        deps.userRepository,
                        deps.userStatsRepository
                    )
                }
            }
        }
    }
}
