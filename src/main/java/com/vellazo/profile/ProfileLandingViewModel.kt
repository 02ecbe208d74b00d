/*
 * Drives a profile landing screen by exposing state flows for the current user, overall user stats
 * and three stat summaries (top games, players, opponents), each starting at Loading. Construction
 * starts a collector on the repository's current-user flow, a one-shot stats fetch for the default
 * period, and an observer that loads a summary whenever a category is selected. Each fetch turns a
 * null repository result into LoadFailed and anything else into Shown tagged with its time period.
 * Time-period changes refetch only when the matching state is already Shown with a different
 * period.
 */
package com.vellazo.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.LucraUser
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.UserStatsRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.profile.screens.ui_states.ProfileLandingUserInfoIUiState
import com.vellazo.profile.screens.ui_states.ProfileLandingUserStatsUiState
import com.vellazo.profile.screens.ui_states.SelectedStatState
import com.vellazo.profile.screens.ui_states.TopGamesStatSummaryUiState
import com.vellazo.profile.screens.ui_states.TopOpponentStatSummaryUiState
import com.vellazo.profile.screens.ui_states.TopPlayerStatSummaryUiState
import com.vellazo.stats.UserStatTimePeriod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProfileLandingViewModel(
    private val userRepository: UserRepository,
    private val userStatsRepository: UserStatsRepository,
    private val logger: LucraLogger,
) : ViewModel() {

    /**
     * Default argument for every fetch, so each load started by init, reload or category selection
     * uses AllTime.
     */
    private val defaultTimePeriod = UserStatTimePeriod.AllTime

    /**
     * Both flows stay at Loading until the matching coroutine started in init emits.
     */
    val profileStateFlow = MutableStateFlow<ProfileLandingUserInfoIUiState>(ProfileLandingUserInfoIUiState.Loading)
    val statsStateFlow = MutableStateFlow<ProfileLandingUserStatsUiState>(ProfileLandingUserStatsUiState.Loading)


    /**
     * Starts UnSelected so the observer in init loads no summary until a category is chosen; since
     * StateFlow skips values equal to the current one, choosing the same category twice in a row
     * does not refetch.
     */
    internal val selectedStatsStateFlow = MutableStateFlow<SelectedStatState>(SelectedStatState.UnSelected)
    internal val topGameStatsSummaryStateFlow = MutableStateFlow<TopGamesStatSummaryUiState>(TopGamesStatSummaryUiState.Loading)
    internal val topPlayerStatsSummaryStateFlow = MutableStateFlow<TopPlayerStatSummaryUiState>(TopPlayerStatSummaryUiState.Loading)
    internal val topOpponentStatsSummaryStateFlow = MutableStateFlow<TopOpponentStatSummaryUiState>(TopOpponentStatSummaryUiState.Loading)


    /**
     * One-way flag that is never reset, so it is shared by every collector, including those
     * started by reloads.
     */
    private var skippedFirstEmptyUser = false

    /**
     * The three coroutines run concurrently, so profile, stats and summary results may arrive in
     * any order.
     */
    init {
        viewModelScope.launch {
            fetchUserProfileInfo()
        }

        viewModelScope.launch {
            fetchUserStatsInfoWithin()
        }

        // Every selection loads with the default period, even if that category was last shown for
        // another period.
        selectedStatsStateFlow.onEach { selectedState ->
            when (selectedState) {
                SelectedStatState.TopGames -> fetchGameStatsInfoWithin()
                SelectedStatState.TopOpponents -> fetchOpponentStatsInfoWithin()
                SelectedStatState.TopPlayers -> fetchPlayerStatsInfoWithin()
                SelectedStatState.UnSelected -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Collection suspends for as long as the flow keeps emitting, so each call leaves a collector
     * running until the flow completes or viewModelScope is cancelled.
     */
    private suspend fun fetchUserProfileInfo() {
        userRepository.currentUserFlow.collect { asyncUser ->
            handleUserResponse(response = asyncUser)
        }
    }

    /**
     * A null result from the repository becomes LoadFailed; for example, getUserStats(AllTime)
     * returning stats emits Shown(stats, AllTime).
     */
    private suspend fun fetchUserStatsInfoWithin(
        timePeriod: UserStatTimePeriod = defaultTimePeriod
    ) {
        val stats = userStatsRepository.getUserStats(timePeriod)

        val statsDataState = when {
            stats != null -> ProfileLandingUserStatsUiState.Shown(
                userStats = stats,
                selectedTimePeriod = timePeriod
            )

            else -> ProfileLandingUserStatsUiState.LoadFailed
        }

        statsStateFlow.emit(statsDataState)
    }

    /**
     * Maps each Async value to UI state: a Success with a user gives Shown, Fail gives LoadFailed,
     * and any other Async value gives Loading.
     */
    private suspend fun handleUserResponse(response: Async<LucraUser?>) {

        val userState: ProfileLandingUserInfoIUiState = when (response) {
            is Success -> {
                val user = response.invoke()
                when (user) {
                    // The first empty user is treated as still loading; later ones as a failure
                    null -> {
                        if (skippedFirstEmptyUser) {
                            ProfileLandingUserInfoIUiState.LoadFailed
                        } else {
                            skippedFirstEmptyUser = true
                            ProfileLandingUserInfoIUiState.Loading
                        }
                    }

                    else -> {
                        ProfileLandingUserInfoIUiState.Shown(user)
                    }
                }
            }

            is Fail -> ProfileLandingUserInfoIUiState.LoadFailed
            else -> ProfileLandingUserInfoIUiState.Loading
        }

        profileStateFlow.emit(userState)
    }

    /**
     * Starts a fresh profile collector and stats fetch; summary flows and the selected category
     * are left as they are.
     */
    fun reloadProfileAndStatsData() {
        viewModelScope.launch {
            fetchUserProfileInfo()
        }

        viewModelScope.launch {
            fetchUserStatsInfoWithin()
        }
    }

    /**
     * Only records the choice; the observer set up in init performs the matching fetch.
     */
    fun showStatSummaryFor(stat: SelectedStatState) {
        viewModelScope.launch {
            selectedStatsStateFlow.emit(stat)
        }
    }

    /**
     * The refetch happens only when the stats are Shown with a different period, so calls made
     * while Loading or LoadFailed are ignored; for example, Shown with AllTime followed by a
     * request for AllTime does nothing.
     */
    fun selectUserStatTimePeriod(newTimePeriod: UserStatTimePeriod) {
        val currentState = statsStateFlow.value

        val selectTimePeriod = currentState is ProfileLandingUserStatsUiState.Shown
                && currentState.selectedTimePeriod != newTimePeriod

        if (selectTimePeriod) {
            viewModelScope.launch {
                fetchUserStatsInfoWithin(timePeriod = newTimePeriod)
            }
        }
    }

    /**
     * Applies the same Shown-and-different-period guard to the chosen category's summary;
     * UnSelected and summaries that are still loading or have failed are left untouched.
     */
    fun fetchStatsSummaryFor(
        category: SelectedStatState,
        timePeriod: UserStatTimePeriod
    ) {
        when (category) {
            SelectedStatState.TopGames -> {
                val currentState = topGameStatsSummaryStateFlow.value
                val selectTimePeriod = currentState is TopGamesStatSummaryUiState.Shown
                        && currentState.selectedTimePeriod != timePeriod

                if (selectTimePeriod) {
                    // Not wrapped in launch here because each summary fetch starts its own
                    // coroutine.
                    fetchGameStatsInfoWithin(timePeriod = timePeriod)
                }
            }

            SelectedStatState.TopOpponents -> {
                val currentState = topOpponentStatsSummaryStateFlow.value
                val selectTimePeriod = currentState is TopOpponentStatSummaryUiState.Shown
                        && currentState.selectedTimePeriod != timePeriod

                if (selectTimePeriod) {
                    fetchOpponentStatsInfoWithin(timePeriod = timePeriod)
                }
            }

            SelectedStatState.TopPlayers -> {
                val currentState = topPlayerStatsSummaryStateFlow.value
                val selectTimePeriod = currentState is TopPlayerStatSummaryUiState.Shown
                        && currentState.selectedTimePeriod != timePeriod

                if (selectTimePeriod) {
                    fetchPlayerStatsInfoWithin(timePeriod = timePeriod)
                }
            }

            SelectedStatState.UnSelected -> {}
        }
    }

    /**
     * Launches its own coroutine so both the init observer and the plain function above can call
     * it; the emitted state records the period it was loaded for, which the guard in
     * fetchStatsSummaryFor compares against.
     */
    private fun fetchGameStatsInfoWithin(
        timePeriod: UserStatTimePeriod = defaultTimePeriod,
    ) {
        viewModelScope.launch {
            val userStats = userStatsRepository.getUserGameStats(timePeriod)

            val newState = when {
                userStats != null -> TopGamesStatSummaryUiState.Shown(
                    data = userStats,
                    selectedTimePeriod = timePeriod
                )

                else -> TopGamesStatSummaryUiState.LoadFailed
            }

            topGameStatsSummaryStateFlow.emit(newState)
        }
    }

    /**
     * Same shape as the game summary fetch, writing to the player summary flow.
     */
    private fun fetchPlayerStatsInfoWithin(
        timePeriod: UserStatTimePeriod = defaultTimePeriod,
    ) {
        viewModelScope.launch {
            val userStats = userStatsRepository.getUserPlayerStats(timePeriod)

            val newState = when {
                userStats != null -> TopPlayerStatSummaryUiState.Shown(
                    data = userStats,
                    selectedTimePeriod = timePeriod
                )

                else -> TopPlayerStatSummaryUiState.LoadFailed
            }

            topPlayerStatsSummaryStateFlow.emit(newState)
        }
    }

    /**
     * Same shape as the game summary fetch, writing to the opponent summary flow.
     */
    private fun fetchOpponentStatsInfoWithin(
        timePeriod: UserStatTimePeriod = defaultTimePeriod,
    ) {
        viewModelScope.launch {
            val userStats = userStatsRepository.getUserOpponentStats(timePeriod)

            val newState = when {
                userStats != null -> TopOpponentStatSummaryUiState.Shown(
                    data = userStats,
                    selectedTimePeriod = timePeriod
                )

                else -> TopOpponentStatSummaryUiState.LoadFailed
            }

            topOpponentStatsSummaryStateFlow.emit(newState)
        }
    }

    companion object {

        /**
         * Builds the factory that hands SdkDependencies' repositories and logger to the
         * constructor.
         */
        fun Factory(deps: SdkDependencies) = viewModelFactory {
            initializer {
                ProfileLandingViewModel(
                    userRepository = deps.userRepository,
                    userStatsRepository = deps.userStatsRepository,
                    logger = deps.lucraLogger
                )
            }
        }
    }
}
