/*
 * Drives a screen where the user picks a player and a metric to compare against an opponent player
 * loaded from the saved-state argument "first_player_id". On start it loads that player and
 * defaults the metric to the player's first position metric. It then loads the configuration, the
 * allowed intervals for the player's schedule and the active sports, in that order. The players
 * flow combines the metric, the opponent player and a delayed copy of the search text into a
 * recommended-players query, so those three values must be set before any result appears.
 */
package com.vellazo.create_sports_contest_flow.view_models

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

import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.isFailOrNullValue
import com.vellazo.common.Async.Companion.requireSuccess
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.filterForCompletion
import com.vellazo.common.firstCompletion
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSport

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Values that feed the player query are StateFlows. Interval and configuration are Compose
 * snapshot state, so composables read them directly.
 */
internal class OpponentPlayerViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val contestRepository: ContestRepository,
    internal val configurationRepository: ConfigurationRepository,
    private val lucraLogger: LucraLogger,
) : ViewModel() {
    /**
     * Stays empty until the active sports query completes. It also becomes empty again if that
     * query fails or returns no value.
     */
    val activeSports = MutableStateFlow<List<LucraSport>>(emptyList())

    /**
     * Null until a successful allowed-interval result arrives, and it stays null when the opponent
     * player has no schedule.
     */
    private var intervalState: SportsInterval? by mutableStateOf(null)
    val interval: SportsInterval?
        get() = intervalState
    private fun setInterval(interval: SportsInterval) {
        this.intervalState = interval
    }

    /**
     * Updated at once for the text field, while searchTextForPlayers follows it 500 ms later.
     */
    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String>
        get() = _searchText.asStateFlow()

    // Debounced copy of the search text that drives the player query
    private val searchTextForPlayers = MutableStateFlow("")

    private val _selectedPlayer = MutableStateFlow<LucraPlayer?>(null)
    val selectedPlayer: StateFlow<LucraPlayer?>
        get() = _selectedPlayer.asStateFlow()

    private val _selectedMetric = MutableStateFlow<LucraMetric?>(null)
    val selectedMetric: StateFlow<LucraMetric?>
        get() = _selectedMetric.asStateFlow()

    private var configurationState: Configuration by mutableStateOf(
        Configuration()
    )

    private fun setConfiguration(configuration: Configuration) {
        configurationState = configuration
    }

    val configuration: Configuration
        get() = configurationState

    /**
     * Until this and the selected metric are non-null, combine emits nothing, so players keeps its
     * initial Loading value.
     */
    var previouslySelectedPlayer = MutableStateFlow<LucraPlayer?>(null)

    // Recommended players for the selected metric, re-queried whenever the metric,
    // the opponent player or the search text changes
    val players: StateFlow<Async<List<LucraPlayer>>> = combine(
        selectedMetric.filterNotNull(),
        previouslySelectedPlayer.filterNotNull(),
        searchTextForPlayers
    ) { metric, player, searchText ->
        contestRepository.getRecommendedPlayers(
            limit = 50,
            metricId = metric.id,
            playerIdToCompare = player.id.toString(),
            searchText = searchText.ifEmpty { null },
        )
    }.flatMapLatest { it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    /**
     * The steps run in order in one coroutine because fetchAvailableIntervals reads the player set
     * by fetchFirstPlayer. initSports starts only after the interval collection returns.
     */
    init {
        viewModelScope.launch {
            val firstPlayerId = savedStateHandle.get<String?>("first_player_id")
            fetchFirstPlayer(firstPlayerId)

            // Suspends until the repository emits a non-null configuration.
            setConfiguration(configurationRepository.getLatestConfiguration().filterNotNull().first())
            fetchAvailableIntervals()
            initSports()
        }
    }

    private suspend fun fetchFirstPlayer(firstPlayerId: String?) {
        // Without the argument, the player and metric stay null, so players never leaves Loading.
        if (firstPlayerId == null) return
        val async = contestRepository.queryPlayerById(firstPlayerId).firstCompletion()
        // On failure or a null value, the player and metric are left unset.
        if (async.isFailOrNullValue) {
            lucraLogger.warning("Unable to find player with id $firstPlayerId")
        } else {
            previouslySelectedPlayer.value = async.requireSuccess()()
            // If the player has no position metrics, the metric stays null and the players query
            // does not start.
            _selectedMetric.value = previouslySelectedPlayer.value?.positionMetrics?.firstOrNull()
        }
    }

    /**
     * Changing the metric clears the chosen player, and through combine it also starts a fresh
     * recommended-players query.
     */
    fun updateSelectedMetric(metric: LucraMetric?) {
        this._selectedMetric.value = metric
        this._selectedPlayer.value = null
    }

    private suspend fun fetchAvailableIntervals() {
        // Returns without querying when there is no opponent player or it has no schedule.
        if (previouslySelectedPlayer.value?.schedule == null) return
        val schedule = previouslySelectedPlayer.value!!.schedule
        contestRepository.queryAllowedBetIntervals(schedule!!.id)
            .collect {
                if (it is Success) {
                    val allowedIntervals = it()
                    // Fall back to the beginning interval when none are allowed
                    val interval = if (allowedIntervals.isNotEmpty()) {
                        allowedIntervals.first()
                    } else {
                        SportsInterval.beginning
                    }

                    // Each successful emission overwrites the interval, so the last one collected
                    // wins.
                    setInterval(interval)
                } else if (it is Fail) {
                    lucraLogger.warning("Unable to fetch allowed intervals for the opponent schedule")
                }
            }
    }

    /**
     * Launched into viewModelScope rather than suspended, so the caller continues immediately.
     */
    private fun initSports() {
        contestRepository.queryActiveSports()
            .filterForCompletion()
            .onEach { async ->
                if (async.isFailOrNullValue) {
                    this@OpponentPlayerViewModel.activeSports.value = emptyList()
                } else {
                    // Because sortedBy is stable, inserting allSports first only decides its place
                    // among sports with equal priority. For example, with priorities 1, 0 and
                    // allSports at 0, allSports lands ahead of the other 0.
                    val allSportsInList = async()!!.toMutableList()
                    allSportsInList.add(0, LucraSport.allSports)
                    this@OpponentPlayerViewModel.activeSports.value =
                        allSportsInList.toList().sortedBy { it.priority }
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * Each call schedules its own write 500 ms later and does not cancel earlier ones. Typing "a"
     * then "ab" 100 ms apart sets "a" at 500 ms and "ab" at 600 ms. flatMapLatest in players then
     * drops the query for "a".
     */
    fun updateSearchText(text: String) {
        this._searchText.value = text
        viewModelScope.launch {
            delay(500)
            searchTextForPlayers.value = text
        }
    }

    companion object {
        /**
         * Builds the view model from SdkDependencies, with a SavedStateHandle created from the
         * creation extras that supplies first_player_id.
         */
        fun Factory(
            deps: SdkDependencies
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                OpponentPlayerViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    contestRepository = deps.contestRepository,
                    configurationRepository = deps.configurationRepository,
                    lucraLogger = deps.lucraLogger,
                )
            }
        }
    }
}
