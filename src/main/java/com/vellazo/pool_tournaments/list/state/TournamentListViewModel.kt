/*
 * Backs a tournament list screen. On construction it sets a loading state and collects the
 * repository's pool tournament query, storing the list in Compose state and turning failures into
 * an error state. joinTournament shows a joining overlay, collects the repository's join result,
 * and on success resets to Initialized before invoking the caller's callback; failures become
 * Error and are logged as non-fatal. uiState and tournaments are separate holders: the list is
 * replaced only on a successful query, so an Error keeps whatever list was last loaded.
 */
package com.vellazo.pool_tournaments.list.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.TournamentMatchupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class TournamentListViewModel(
    private val tournamentRepository: TournamentRepository,
    private val lucraLogger: LucraLogger,
) : ViewModel() {
    private val _uiState = MutableStateFlow<TournamentUiState>(TournamentUiState.Initialized)
    val uiState: StateFlow<TournamentUiState> = _uiState
    var tournaments: List<TournamentMatchupType> by mutableStateOf(listOf())
        private set

    init {
        viewModelScope.launch {
            // Set before the query is collected, so observers see the overlay while the first
            // result is pending.
            _uiState.value = TournamentUiState.Loading("Loading...")
            queryPoolTournaments()
        }
    }

    private suspend fun queryPoolTournaments() {
        tournamentRepository.queryPoolTournaments(
            limit = 100,
        ).collect {
            when (it) {
                is Fail -> {
                    _uiState.value = TournamentUiState.Error(
                        message = it.error.message ?: "An unexpected error has occurred"
                    )
                }

                is Success -> {
                    // A null payload gives an empty list rather than keeping the previous one.
                    tournaments = it.invoke().orEmpty()
                    _uiState.value = TournamentUiState.Initialized
                }

                else -> {}
            }
        }
    }

    internal fun joinTournament(tournament: TournamentMatchupType, onSuccess: () -> Unit) {
        // Set synchronously, before the coroutine starts, so the overlay is already visible when
        // this call returns.
        _uiState.value = TournamentUiState.Loading("Joining Contest...")
        viewModelScope.launch {
            val result = tournamentRepository.joinTournament(
                velveTecContext = tournament.velvetecContext,
                matchupId = tournament.id,
            )
            result.collect {
                when (it) {
                    is Fail -> {
                        _uiState.value =
                            TournamentUiState.Error(
                                it.error.message ?: "An unexpected error has occurred"
                            )
                        lucraLogger.logNonFatalException(exception = it.error)
                    }

                    is Success -> {
                        // The overlay is cleared before the caller's success callback runs.
                        _uiState.value = TournamentUiState.Initialized
                        onSuccess()
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * The factory's initializer takes the repository and logger from the given dependencies.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    TournamentListViewModel(
                        deps.tournamentRepository,
                        deps.lucraLogger,
                    )
                }
            }
    }
}
