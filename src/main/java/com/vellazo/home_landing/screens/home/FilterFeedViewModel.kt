/*
 * Drives a filterable schedule feed. Once a signed-in user is present, it queries active schedules
 * and publishes them, along with the distinct sports they cover. It then republishes a filtered
 * list whenever the debounced search text or the selected sport changes. Repository responses pass
 * through handleScheduleResponse into schedulesFlow and activeSportsFlow, and
 * handleSelectedSportAndSearch derives filteredSchedulesFlow from them. Choices in selectedSport
 * and selectedSchedule only reach selectedFilterFlow when confirmFilters or resetFilters runs.
 */
package com.vellazo.home_landing.screens.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterFeedViewModel(
    private val contestRepository: ContestRepository,
    private val userRepository: UserRepository,
    private val lucraLogger: LucraLogger
) : ViewModel() {

    companion object {
        /**
         * Builds the ViewModel from the dependency container, taking both repositories and the
         * logger from it.
         */
        fun Factory(
            deps: SdkDependencies
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                FilterFeedViewModel(
                    contestRepository = deps.contestRepository,
                    userRepository = deps.userRepository,
                    lucraLogger = deps.lucraLogger
                )
            }
        }
    }

    /**
     * Updates at once for the text field, while searchStringFlow receives the text only after the
     * debounce in updateSearchText.
     */
    var searchTextUi: String by mutableStateOf("")
        private set

    /**
     * Holds the pending debounce so the next keystroke can cancel it.
     */
    private var searchTextUpdateJob: Job? = null

    private val searchStringFlow = MutableStateFlow("")

    /**
     * Committed filter, written only by confirmFilters and resetFilters.
     */
    val selectedFilterFlow = MutableStateFlow(SYWMatchupFilters())
    val activeSportsFlow: MutableStateFlow<Async<List<LucraSport>>> = MutableStateFlow(Loading())
    val selectedSport: MutableStateFlow<LucraSport?> = MutableStateFlow(null)
    val selectedSchedule: MutableStateFlow<LucraSchedule?> = MutableStateFlow(null)
    /**
     * Stays Loading until the first response, and filtering does nothing until it holds a Success.
     */
    private val schedulesFlow: MutableStateFlow<Async<List<LucraSchedule>>> = MutableStateFlow(Loading())
    val filteredSchedulesFlow = MutableStateFlow<List<LucraSchedule>>(emptyList())

    init {
        subscribeToActiveSports()
        subscribeToSearchStringAndSchedule()
    }

    private fun subscribeToActiveSports() {
        viewModelScope.launch {
            userRepository.currentUserFlow
                .filter { it is Success && it() != null }
                .distinctUntilChanged()
                .collectLatest {
                    // Runs once for each distinct signed-in user value, and each query is
                    // collected until the next distinct user value or the ViewModel is cleared.
                    contestRepository.queryActiveSchedules()
                        .collect { response -> handleScheduleResponse(response) }
                }

        }
    }

    /**
     * Fires at once with the initial values. If schedules have not loaded yet, the handler returns
     * early, so handleScheduleResponse reruns the filter itself.
     */
    private fun subscribeToSearchStringAndSchedule() {
        // Whenever the selected sport or search string changes, filter feed
        combine(searchStringFlow, selectedSport) { searchText, selectedSport ->
            searchText to selectedSport
        }.onEach { (searchString, selectedSport) ->
            handleSelectedSportAndSearch(searchString, selectedSport)
        }.launchIn(viewModelScope)
    }

    private fun handleSelectedSportAndSearch(searchText: String, selectedSport: LucraSport?) {
        val schedules = schedulesFlow.value as? Success<List<LucraSchedule>> ?: return
        val newSchedules = schedules().filter {
            // A non-empty search ignores the sport: with text "lak" and any sport selected, every
            // schedule similar to "lak" is kept.
            if (searchText.isNotEmpty()) {
                it.isSimilarToSearchText(searchText)
            } else {
                // With empty text, null or allSports keeps everything. Any other sport keeps only
                // schedules whose home team has that sport, and schedules without a home team are
                // dropped.
                selectedSport?.takeIf { sport -> sport != LucraSport.allSports }
                    ?.let { sport -> it.homeTeam?.sport == sport } ?: true
            }
        }
        filteredSchedulesFlow.value = newSchedules
    }

    /**
     * Writes StateFlow values from the IO dispatcher; a Fail reaches both the schedules and the
     * sports flows.
     */
    private suspend fun handleScheduleResponse(response: Async<List<LucraSchedule>>) {
        withContext(Dispatchers.IO) {
            when (response) {
                is Fail -> {
                    val error = response.error
                    lucraLogger.logNonFatalException(error, "Unable to query active schedules")
                    schedulesFlow.value = Fail(error)
                    activeSportsFlow.value= Fail(error)
                }
                is Success -> {
                    // A null Success payload is treated as an empty list.
                    val schedules = response() ?: listOf()
                    schedulesFlow.value = Success(schedules)
                    // Update active sports
                    var uniqueSports = schedules.map { it.sport }.distinct()
                    // A non-empty result resets the selection to allSports and prepends it. For
                    // example, schedules in two sports give three entries, whose final order
                    // depends on each priority. An empty result leaves selectedSport as it was and
                    // publishes an empty list.
                    if(uniqueSports.isNotEmpty()) {
                        selectedSport.value = LucraSport.allSports
                        uniqueSports = listOf(LucraSport.allSports) + uniqueSports
                    }
                    // The combine watches only search text and sport, so a new schedule list needs
                    // this explicit pass.
                    handleSelectedSportAndSearch(searchStringFlow.value, selectedSport.value)

                    activeSportsFlow.value = Success(uniqueSports.sortedBy { it.priority })
                }
                else -> Unit
            }
        }
    }

    fun updateSearchText(searchText: String) {
        searchTextUi = searchText
        // Cancelling means only the last text typed within 500 ms reaches searchStringFlow.
        searchTextUpdateJob?.cancel()
        searchTextUpdateJob = viewModelScope.launch {
            // Debounce to limit number of searches fired
            delay(500)
            searchStringFlow.value = searchText
        }
    }

    fun resetFilters() {
        // The cleared search goes through the debounce, so the filtered list catches up 500 ms
        // later, while the committed filter below changes immediately.
        updateSearchText("")
        selectedSport.value = LucraSport.allSports
        selectedSchedule.value = null
        selectedFilterFlow.value = SYWMatchupFilters(
            sport = LucraSport.allSports,
            schedule = null
        )


    }

    fun confirmFilters() {
        // A null selection is committed as allSports.
        selectedFilterFlow.value = SYWMatchupFilters(
            sport = selectedSport.value ?: LucraSport.allSports,
            schedule = selectedSchedule.value
        )
    }
}
