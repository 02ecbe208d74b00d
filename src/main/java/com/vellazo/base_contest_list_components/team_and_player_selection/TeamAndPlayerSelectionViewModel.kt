/*
 * Backs a screen where a user picks a sport and then browses either team schedules or players for
 * it. On creation it fetches active sports and schedules once, selects the lowest-priority-value
 * sport unless one is already chosen, starts collecting configuration and reads the spreads
 * feature gate. The selected sport, the chosen team and the debounced search text feed flows that
 * query the contest repository; with flatMapLatest, any change cancels the query in progress. The
 * team list is instead derived from the schedules loaded at start. Every derived flow starts
 * eagerly in viewModelScope with Loading as its first value.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.base_contest_list_components.team_and_player_selection.model.TeamOrPlayerSelectionState
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.asyncMap
import com.vellazo.common.firstCompletion
import com.vellazo.common.map
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class TeamAndPlayerSelectionViewModel(
    private val contestRepository: ContestRepository,
    private val configurationRepository: ConfigurationRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val lucraLogger: LucraLogger,
) : ViewModel() {

    /**
     * Holds the pending debounce coroutine so the next keystroke can cancel it before it
     * publishes.
     */
    private var searchTextUpdateJob: Job? = null
    /**
     * Stays Loading until the first non-null configuration arrives, which switches it to Team;
     * toggleUpdated can also replace it.
     */
    internal var selectedState: TeamOrPlayerSelectionState by mutableStateOf(TeamOrPlayerSelectionState.Loading)
    /**
     * Debounced copy of the search text that the query flows read; only the delayed job in
     * updateSearchText writes it.
     */
    private val searchTextObservable = MutableStateFlow("")

    var searchTextUi: String by mutableStateOf("")
        private set

    private val allActiveSchedules =
        MutableStateFlow<Async<List<LucraSchedule>>>(Loading())
    /**
     * Filled from the SPREADS_ENABLED gate once configuration collection has been launched.
     */
    val enableSpread: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val allAvailableSports: MutableStateFlow<Async<List<LucraSport>>> =
        MutableStateFlow(Loading())

    /**
     * Stays null until sports or schedules load, and the flows drop nulls, so no query runs before
     * a sport exists.
     */
    val selectedSport: MutableStateFlow<LucraSport?> = MutableStateFlow(null)

    /**
     * Gathers home and away teams from every active schedule, keeps the first entry per team id,
     * and groups the teams by their sport; a team in two games appears once.
     */
    private val pvpSportTeams =
        allActiveSchedules
            .asyncMap { schedules ->
                schedules
                    .asSequence()
                    .flatMap { listOfNotNull(it.homeTeam, it.awayTeam) }
                    .distinctBy { team -> team.id }
                    .groupBy { lucraTeam -> lucraTeam.sport }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    /**
     * Each list starts with the "all teams" entry copied with the selected sport, followed by that
     * sport's teams; a sport with no scheduled teams yields only that entry.
     */
    val pvpTeams: StateFlow<Async<List<LucraTeam>>> =
        combine(pvpSportTeams, selectedSport.filterNotNull()) { sportTeams, sport ->
            val availableTeamsForSport = listOf(LucraTeam.allTeams.copy(sport = sport))
            sportTeams.map { teamMap ->
                availableTeamsForSport + (teamMap[sport]?.toSet()?.toList().orEmpty())
            }
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    val pvpSelectedTeam = MutableStateFlow(LucraTeam.allTeams)

    val pvpPlayers: StateFlow<Async<List<LucraPlayer>>> =
        combine(
            selectedSport.filterNotNull(),
            pvpSelectedTeam,
            searchTextObservable,
        ) { sport, team, searchText ->
            PvpPlayerSearchDependencies(
                sport = sport,
                team = team,
                searchText = searchText,
            )
        }
            .flatMapLatest { (sport, team, searchText) ->
                val searchTextOrNull = searchText.trim().takeIf { text -> text.isNotEmpty() }
                // Search text that is blank after trimming becomes null, so it does not filter the
                // player query.
                val sportId = sport.id
                // The "all teams" entry maps to a null team id, which requests players from every
                // team.
                val teamId = team.takeIf { it.id != LucraTeam.allTeams.id }?.id
                contestRepository
                    .getRecommendedPlayers(
                        allowedSportIds = listOf(sportId),
                        limit = 50,
                        searchText = searchTextOrNull,
                        teamId = teamId,
                    )
                    .map { async ->
                        if (async.isFail) {
                            // A failure is logged, then still passed downstream as the flow's
                            // value.
                            lucraLogger.report(
                                async.asFail()?.error,
                                "Unable to search players for pvp",
                            )
                        }
                        // Only a Success yields players, sorted by ascending ranking; every other
                        // state gives an empty list here.
                        val filteredAndSorted = async.asSuccess()?.invoke()
                            ?.sortedBy { player -> player.ranking }
                            .orEmpty()
                        async.map { filteredAndSorted }
                    }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    /**
     * Requeries team schedules whenever the sport or the debounced text changes. The text is not
     * trimmed here, so resultFromSearch is true even for whitespace-only text.
     */
    internal val sortedAvailableTeamSchedules: StateFlow<Async<SortedAvailableTeamSchedules>> = combine(
        selectedSport.filterNotNull(),
        searchTextObservable,
    ) { sport, searchText ->
        sport to searchText
    }.flatMapLatest { (sport, searchText) ->
        contestRepository
            .getRecommendedTeamSchedules(allowedSportIds = listOf(sport.id))
            .asyncMap { lucraSchedules ->
                SortedAvailableTeamSchedules(
                    sortedSchedules = sortTeamSchedules(
                        schedules = lucraSchedules,
                        searchText = searchText,
                    ),
                    resultFromSearch = searchText.isNotEmpty(),
                )
            }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    /**
     * Latest non-null configuration, written by the collector started in fetchConfiguration.
     */
    private val configuration: MutableStateFlow<Configuration?> = MutableStateFlow(null)

    private data class PvpPlayerSearchDependencies(
        val sport: LucraSport,
        val team: LucraTeam,
        val searchText: String,
    )

    init {
        // Configuration loads in its own coroutine so that the gate check cannot hold back the
        // schedule fetch below.
        viewModelScope.launch {
            fetchConfiguration()
        }

        fetchAllActiveSportsAndSchedules()
    }

    private fun sortTeamSchedules(
        schedules: List<LucraSchedule>,
        searchText: String,
    ): Map<LucraSchedule.Status, List<LucraSchedule>> {
        // Drops schedules missing either team or not matching the search text, then groups them by
        // status, keeping input order within each group; empty input gives an empty map.
        return schedules
            .filter { lucraSchedule ->
                lucraSchedule.awayTeam != null &&
                    lucraSchedule.homeTeam != null &&
                    lucraSchedule.isSimilarToSearchText(searchText = searchText)
            }.groupBy { lucraSchedule ->
                lucraSchedule.status
            }
    }

    private fun fetchAllActiveSportsAndSchedules() =
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher and waits for the first completed result of the combined
            // query.
            val sportsAndSchedules =
                contestRepository.queryActiveSportsAndSchedules().firstCompletion()
            // Sports are handled before schedules, so a schedule failure can still overwrite the
            // sport chosen here.
            handleActiveSports(sportsAndSchedules.map { it.first })
            handleActiveSchedules(sportsAndSchedules.map { it.second })
        }

    private fun handleActiveSports(activeSports: Async<List<LucraSport>>) {
        // Loading is ignored. For priorities 3, 1, 2 the sport with priority 1 becomes selected,
        // but only if the user has not picked one.
        when (activeSports) {
            is Fail -> {
                lucraLogger.logNonFatalException(
                    activeSports.error,
                    "Unable to query available sports",
                )
                allAvailableSports.value = Fail(activeSports.error)
            }

            is Success -> {
                if (activeSports().isEmpty()) {
                    // An empty sport list is reported to the UI as a failure rather than an empty
                    // success.
                    allAvailableSports.value = Fail(Throwable("No Sports Available"))
                } else {
                    val sortedSport = activeSports().sortedBy { sport -> sport.priority }
                    if (selectedSport.value == null) {
                        selectedSport.value = sortedSport.getOrNull(0)
                    }
                    allAvailableSports.value = Success(sortedSport)
                }
            }

            else -> {}
        }
    }

    private suspend fun fetchConfiguration() {
        // launchIn returns at once, so the gate check below does not wait for any configuration to
        // be emitted; collection lasts as long as viewModelScope.
        configurationRepository
            .getLatestConfiguration()
            .filterNotNull()
            .onEach { latestConfiguration ->
                configuration.value = latestConfiguration
                selectedState = TeamOrPlayerSelectionState.Team
            }
            .launchIn(viewModelScope)

        enableSpread.value = featureFlagRepository.checkGate(Gate.SPREADS_ENABLED)
    }

    private fun handleActiveSchedules(
        lucraSchedulesResponse: Async<List<LucraSchedule>>,
    ) {
        when (lucraSchedulesResponse) {
            is Success -> {
                allActiveSchedules.value = Success(lucraSchedulesResponse())
            }

            is Fail -> {
                // Forcing the all-sports entry keeps the sport-driven flows from waiting forever
                // on a null sport.
                selectedSport.value = LucraSport.allSports
                allActiveSchedules.value = Fail(lucraSchedulesResponse.error)
                lucraLogger.logNonFatalException(
                    lucraSchedulesResponse.error,
                    "Unable to query active schedules for Players",
                )
            }

            else -> {}
        }
    }

    fun clearPvpSearchFilters() {
        // The search reset goes through the 500 ms debounce, but the team reset applies at once.
        updateSearchText("")
        setSelectedPvpTeam(LucraTeam.allTeams)
    }

    fun updateSearchText(
        searchText: String,
    ) {
        // The text field sees each character immediately. Cancelling the earlier job means that
        // typing "a" and then "ab" within half a second publishes only "ab".
        searchTextUi = searchText
        searchTextUpdateJob?.cancel()
        // Debounce search input before it reaches the queries
        searchTextUpdateJob = viewModelScope.launch {
            delay(500)
            searchTextObservable.value = searchText
        }
    }

    fun setSelectedSport(lucraSport: LucraSport) {
        // Resets the team so a team from the previous sport is not sent with the new sport's
        // player query.
        pvpSelectedTeam.value = LucraTeam.allTeams
        selectedSport.value = lucraSport
    }

    fun setSelectedPvpTeam(lucraTeam: LucraTeam) {
        pvpSelectedTeam.value = lucraTeam
    }

    internal fun toggleUpdated(newState: TeamOrPlayerSelectionState) {
        // Switching between team and player mode also clears the search text.
        selectedState = newState
        updateSearchText("")
    }

    data class SortedAvailableTeamSchedules(
        val sortedSchedules: Map<LucraSchedule.Status, List<LucraSchedule>>,
        val resultFromSearch: Boolean,
    ) {
        companion object {
            fun getTitleForStatus(status: LucraSchedule.Status): String {
                // Statuses other than in-progress and pending get an empty title.
                return when (status) {
                    LucraSchedule.Status.IN_PROGRESS -> "Live Games"
                    LucraSchedule.Status.PENDING -> "Coming Up"
                    else -> ""
                }
            }
        }
    }

    companion object {
        /**
         * Builds the view model from the repositories and logger supplied by the SDK dependencies.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    TeamAndPlayerSelectionViewModel(
                        contestRepository = deps.contestRepository,
                        configurationRepository = deps.configurationRepository,
                        featureFlagRepository = deps.featureFlagRepository,
                        lucraLogger = deps.lucraLogger,
                    )
                }
            }
    }
}
