/*
 * Drives a screen that builds a sports matchup, either player against player on one stat or team
 * against team on one game, and then creates and shares it. Navigation arguments in
 * SavedStateHandle choose one of three setup paths. Each path fills createMatchupDetailsState with
 * a Success, or with a Fail through emitCreateMatchupDetailsErrorState. The UI then edits that
 * state through incrementChosenSpread and onSwapClicked. createMatchup reads it together with
 * selectedReward and currentUser, sets createdMatchupId and inviteLink, and shows the share step,
 * so shareMatchup can only update and open a matchup after createMatchup has succeeded.
 * dialogState and sideEffectFlow carry results back to the UI.
 */
package com.vellazo.create_sports_contest_flow.view_models

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.DemographicUserProperties
import com.vellazo.LucraUser
import com.vellazo.NavigationBackStrategy
import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isFailOrNullValue
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Async.Companion.requireSuccess
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.filterForCompletion
import com.vellazo.common.firstCompletion
import com.vellazo.common.formattedSpreadValue
import com.vellazo.data.model.AlertData
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.reward.RewardService
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.sports_contests.ShareItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal class CreateAllSportsMatchupViewModel(
    savedStateHandle: SavedStateHandle,
    private val contestRepository: ContestRepository,
    internal val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    internal val referralRepository: ReferralRepository,
    private val deviceSecurity: DeviceSecurity,
    private val rewardService: RewardService,
    internal val featureFlagRepository: FeatureFlagRepository,
    private val lucraLogger: LucraLogger
) : ViewModel() {

    // id of the matchup created by createMatchup, used when sharing it
    internal var createdMatchupId: String? = null
    /**
     * Starts as Loading and is replaced exactly once by one of the setup paths. After that, only
     * incrementChosenSpread and onSwapClicked rewrite it, and both do nothing unless it holds a
     * Success. It is written from Dispatchers.IO coroutines, and assigning MutableStateFlow.value
     * from any thread is supported.
     */
    val createMatchupDetailsState: MutableStateFlow<Async<CreateMatchupDetailsState>> =
        MutableStateFlow(Loading())

    /**
     * Parsed from the navigation_back_strategy argument in setupBackStrategyParams and forwarded
     * in the ContestShared side effect.
     */
    var navigationBackStrategy by mutableStateOf(NavigationBackStrategy.ORIGIN_DESTINATION)
        private set
    /**
     * Parsed from the navigation_back_from_details_strategy argument, with LAST_DESTINATION when
     * that argument is missing or blank.
     */
    private var navigationBackFromDetailsStrategy by mutableStateOf(NavigationBackStrategy.LAST_DESTINATION)

    /**
     * Stays null until fetchReward fills it. It also stays null when rewardService.rewardProvider
     * is null, and rewardAlreadySelected then always finds nothing.
     */
    val availableRewards: MutableState<List<Reward>?> = mutableStateOf(null)

    /**
     * createMatchup refuses to proceed while this is null and shows the "Select a Reward!" alert
     * instead.
     */
    var selectedReward: Reward? by mutableStateOf(null)

    /**
     * Holds the one modal the screen shows. createMatchup and shareMatchup set it to Loading and
     * then to an alert, a security prompt or None, and clearAlert resets it.
     */
    var dialogState: CreateAllSportsMatchupDialog by mutableStateOf(CreateAllSportsMatchupDialog.None)
        private set

    /**
     * Built with the default MutableSharedFlow settings: no replay and no extra buffer. emit
     * suspends until every current collector has the value, and an emission made while nothing is
     * collecting is lost.
     */
    private val _sideEffectFlow = MutableSharedFlow<CreateAllSportsMatchupSideEffect>()
    internal val sideEffectFlow: SharedFlow<CreateAllSportsMatchupSideEffect> = _sideEffectFlow.asSharedFlow()

    /**
     * Set only after a successful create. shareMatchup needs it to prompt the text share menu.
     */
    var inviteLink: String? by mutableStateOf(null)
        private set

    /**
     * Turned on at the end of a successful createMatchup and turned off first thing in
     * shareMatchup.
     */
    var showShareContest: Boolean by mutableStateOf(false)
        private set

    /**
     * Mirrors userRepository.currentUserFlow through fetchUser. awaitCurrentUser waits on it until
     * it holds a non-null user.
     */
    internal val currentUser: MutableStateFlow<LucraUser?> = MutableStateFlow(null)
    /**
     * Stays false until fetchFeatureFlag finishes. The team setup path and onSwapClicked read it
     * to decide whether the spread fields get projected values or zeros.
     */
    val enableSpread = MutableStateFlow(false)
    /**
     * Passed to requiresDemographicCollection in createMatchup to decide whether demographic info
     * must be collected before creating.
     */
    internal var demographicConfig = DemographicUserProperties()

    /**
     * Pairs a schedule team with its score text. The score is an empty string when the schedule
     * has no score for that side.
     */
    private data class TeamWithScore(
        val team: LucraTeam,
        val score: String
    )

    /**
     * Runs the feature flag and reward lookups as two child coroutines so neither waits on the
     * other. The matchup setup below starts without waiting for either.
     */
    init {
        viewModelScope.launch {
            launch { fetchFeatureFlag() }
            launch { fetchReward() }
        }
        // Starts the user collector before the setup paths run, so the awaitCurrentUser calls
        // inside them have a source that fills currentUser.
        fetchUser()
        // Runs synchronously during construction. A name that is not a NavigationBackStrategy
        // constant makes valueOf throw IllegalArgumentException.
        setupBackStrategyParams(savedStateHandle)
        initializeMatchupState(savedStateHandle)
    }

    /**
     * Adjusts the chosen spread by one step. A PlayerVPlayer spread goes through the one-argument
     * modify with no explicit range. A TeamVTeam spread is kept within the range built from
     * originalPickedTeamSpread, and its display text is rebuilt. Loading and Fail states make this
     * a no-op.
     */
    fun incrementChosenSpread(spreadIncrement: SpreadIncrement) {
        when (val state = createMatchupDetailsState.value.asSuccess()?.invoke()) {
            is CreateMatchupDetailsState.PlayerVPlayer -> {
                val chosenSpread = spreadIncrement.modify(state.pickedSpread)

                createMatchupDetailsState.value = Success(
                    state.copy(
                        pickedSpread = chosenSpread
                    )
                )
            }
            is CreateMatchupDetailsState.TeamVTeam -> {
                // The bounds come from the original projected spread and not the current pick, so
                // repeated increments cannot move the range along with them.
                val chosenSpread = spreadIncrement.modify(
                    inputValue = state.pickedTeamSpread,
                    availableSpreadRange = state.originalPickedTeamSpread.toPlusMinusRange()
                )

                // Rebuilt here because the formatted text is stored separately from the number.
                // For a team abbreviated "ABC", the result is "ABC " followed by the formatted new
                // value.
                val formattedSpread = "${state.pickedTeam.abbreviation} ${chosenSpread.formattedSpreadValue()}"
                createMatchupDetailsState.value = Success(
                    state.copy(
                        pickedTeamSpread = chosenSpread,
                        pickedTeamSpreadFormatted = formattedSpread
                    )
                )
            }

            // asSuccess yields null for Loading or Fail, so there is nothing to modify.
            null -> Unit
        }
    }

    /**
     * Stores a Fail with a generic friendly error entity. When mapFailureFrom is a Fail, its
     * original error is kept as the cause. When mapFailureFrom is null or not a Fail, such as a
     * success with a null value, a new IllegalStateException is built from friendlyMessage.
     */
    private fun emitCreateMatchupDetailsErrorState(
        friendlyMessage: String,
        mapFailureFrom: Async<*>? = null
    ) {
        val errorState: Async<CreateMatchupDetailsState> = mapFailureFrom
            ?.asFail()
            ?.let {
                Fail(
                    it.error,
                    ErrorEntity.Generic(
                        friendlyMessage,
                        IllegalStateException(friendlyMessage)
                    )
                )
            }
            ?: Fail(
                IllegalStateException(friendlyMessage),
                ErrorEntity.Generic(
                    friendlyMessage,
                    IllegalStateException(friendlyMessage)
                )
            )

        // Any UI still showing Loading or an earlier Success switches to the error state here.
        createMatchupDetailsState.value = errorState

        // Reads back the state it just wrote so the stored error is logged as non-fatal along with
        // the friendly message.
        createMatchupDetailsState.value.asFail()?.let {
            lucraLogger.logNonFatalException(it.error, friendlyMessage)
        }
    }

    /**
     * Picks the setup path in a fixed order. A non-empty matchup_id wins. Next come schedule_id
     * with picked_team_id, and then all three player arguments. For example, arguments holding
     * schedule_id, picked_team_id and first_player_id take the team path. An empty string counts
     * as missing.
     */
    private fun initializeMatchupState(savedStateHandle: SavedStateHandle) {
        val scheduleId = savedStateHandle.get<String>("schedule_id")
        val pickedTeamId = savedStateHandle.get<String>("picked_team_id")
        
        // Create similar match up path
        val matchupId = savedStateHandle.get<String>("matchup_id")
        if (!matchupId.isNullOrEmpty()) {
            initializeCreateSimilarFromMatchupId(matchupId)
            return
        }
        
        // Team vs Team path
        if (!scheduleId.isNullOrEmpty() && !pickedTeamId.isNullOrEmpty()) {
            initializeTeamVTeamMatchupState(scheduleId, pickedTeamId)
            return
        }

        // Player vs. Player path
        val player1Id = savedStateHandle.get<String>("first_player_id")
        val player2Id = savedStateHandle.get<String>("second_player_id")
        val metricId = savedStateHandle.get<String>("metric_player_id")

        if (! player1Id.isNullOrEmpty() && !player2Id.isNullOrEmpty() && ! metricId.isNullOrEmpty()) {
            initializePlayerVPlayerMatchupState(player1Id, player2Id, metricId)
            return
        }

        // Logs only the argument keys, not their values, before showing the generic error.
        lucraLogger.warning(
            "Unable to determine type of matchup with input parameters ${
                savedStateHandle.keys().joinToString()
            }"
        )

        emitCreateMatchupDetailsErrorState("Oops, we're unable to create this matchup at this time, please try again later!")
    }

    /**
     * Loads both players, validates them, and builds the PlayerVPlayer state. Each check stops the
     * coroutine at the first failure with its own message, so the order of checks decides which
     * message the user sees.
     */
    private fun initializePlayerVPlayerMatchupState(
        player1Id: String,
        player2Id: String,
        metricId: String
    ) {
        // The repository calls and checks run on Dispatchers.IO, and the result is published
        // through the thread-safe StateFlow.
        viewModelScope.launch(Dispatchers.IO) {
            val player1Async = contestRepository.queryPlayerById(player1Id)
                .firstCompletion()

            // This covers both a failed query and a completed one with no player. In the second
            // case asFail() is null, so the error is built from the message alone.
            if (player1Async.isFailOrNullValue) {
                emitCreateMatchupDetailsErrorState(
                    "Unable to find selected player! Please try again later",
                    player1Async.asFail()
                )
                return@launch
            }

            // Only a result that passed the isFailOrNullValue check reaches requireSuccess here.
            val selectedPlayer = player1Async.requireSuccess().invoke()
            val pickedPlayerSchedule = selectedPlayer.schedule
            // make sure the player has a schedule
            if (pickedPlayerSchedule == null) {
                emitCreateMatchupDetailsErrorState("Unable to create this matchup at this time, please try again later!")
                return@launch
            }

            // The opponent is only queried after the picked player and their schedule have passed
            // their checks.
            val player2Async = contestRepository.queryPlayerById(player2Id)
                .firstCompletion()

            if (player2Async.isFailOrNullValue) {
                emitCreateMatchupDetailsErrorState(
                    "Unable to find selected opponent player! Please try again later",
                    player2Async.asFail()
                )
                return@launch
            }

            val opponentPlayer = player2Async.requireSuccess().invoke()
            val opponentPlayerSchedule = opponentPlayer.schedule

            // make sure the opponent player has a schedule
            if (opponentPlayerSchedule == null) {
                emitCreateMatchupDetailsErrorState("Unable to create this matchup at this time, please try again later!")
                return@launch
            }

            // Only the picked player's positionMetrics are checked for the metric. The opponent's
            // metrics are not consulted.
            val pickedPlayerMetrics = selectedPlayer.positionMetrics

            // make sure there are positions for the players stats
            if (pickedPlayerMetrics == null) {
                emitCreateMatchupDetailsErrorState("Unable to create this matchup with the selected metric, please try again later!")
                return@launch
            }

            // make sure player has the selected stat
            val pickedMetric = pickedPlayerMetrics.find { it.id == metricId }
                ?: run {
                    emitCreateMatchupDetailsErrorState("Unable to create this matchup with the selected metric, please try again later!")
                    return@launch
                }

            // make sure these are two different players and not the same
            if (selectedPlayer.id == opponentPlayer.id) {
                emitCreateMatchupDetailsErrorState("Opponent player cannot be the same as the selected player!")
                return@launch
            }

            // make sure neither player has started
            if (pickedPlayerSchedule.hasStarted || opponentPlayerSchedule.hasStarted) {
                emitCreateMatchupDetailsErrorState("One of the players have already started!")
                return@launch
            }

            // Waits up to the default 5000 ms for a signed-in user before giving up.
            val user = awaitCurrentUser()
            if (user == null) {
                emitCreateMatchupDetailsErrorState("Unable to determine if user is logged in! Please try again later!")
                return@launch
            }

            // the opponent is measured on the same metric as the picked player
            val pickedPlayerProjection = LucraContest
                .projectionOrSeasonAvgMetricDetailed(
                    player = selectedPlayer,
                    metric = pickedMetric,
                    interval = SportsInterval.beginning
                )

            // Both projections use SportsInterval.beginning, so the two sides are shown on the
            // same interval.
            val opponentPlayerProjection = LucraContest
                .projectionOrSeasonAvgMetricDetailed(
                    player = opponentPlayer,
                    metric = pickedMetric,
                    interval = SportsInterval.beginning
                )

            // The spread starts at 0.0. opponentMetric is the same object as pickedMetric, so
            // swapping metrics in onSwapClicked leaves them equal.
            createMatchupDetailsState.value = Success(
                CreateMatchupDetailsState.PlayerVPlayer(
                    currentUser = user,
                    pickedPlayer = selectedPlayer,
                    pickedPlayerMetricDetails = pickedPlayerProjection,
                    opponentPlayer = opponentPlayer,
                    opponentPlayerMetricDetails = opponentPlayerProjection,
                    pickedMetric = pickedMetric,
                    opponentMetric = pickedMetric,
                    pickedSpread = 0.0,
                )
            )
        }
    }

    /**
     * Recreates the inputs of an existing matchup and hands them to the player or team setup path.
     * That path launches its own coroutine and writes the final state.
     */
    private fun initializeCreateSimilarFromMatchupId(matchupId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any non-successful result is reported with its error and ends in the generic error
            // state.
            val res = contestRepository.queryTopLevelMatchup(matchupId).firstCompletion()
            if (! res.isSuccessful) {
                val fail = res.asFail()?.error
                lucraLogger.report(fail, "Unable to find matchupId to create a similar matchup")
                emitCreateMatchupDetailsErrorState("Unable to create this matchup at this time, please try again later!")
                return@launch
            }

            // A user is required because participant groups are resolved relative to currentUser.
            val currentUser = awaitCurrentUser()
            if (currentUser == null) {
                lucraLogger.warning("User is not logged in to create this matchup")
                emitCreateMatchupDetailsErrorState("User is not logged in to create this matchup")
                return@launch
            }

            // A successful query can still carry no matchup, so null is handled separately from a
            // failed query.
            val matchup = res.asSuccess()?.invoke()
            if (matchup == null) {
                lucraLogger.warning("Unable to find matchup to create similar, id $matchupId")
                emitCreateMatchupDetailsErrorState("Unable create this matchup at this time, please try again later!")
                return@launch
            }

            when (matchup.subtype) {
                TopLevelMatchupSubType.ProfessionalSportsPlayerStat -> {
                    // The first participant group supplies the picked player and the second
                    // supplies the opponent. The metric is read from the first group only.
                    val player1Id = matchup.firstParticipantGroup(currentUser).professionalPlayerStatDetails!!.player.id.toString()
                    val player2Id = matchup.secondParticipantGroup(currentUser).professionalPlayerStatDetails!!.player.id.toString()
                    val metricId = matchup.firstParticipantGroup(currentUser).professionalPlayerStatDetails!!.metric.id
                    initializePlayerVPlayerMatchupState(player1Id, player2Id, metricId)
                }
                TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
                    // Only the first group's schedule and team are read. The opponent is worked
                    // out later from the schedule itself.
                    val scheduleId = matchup.firstParticipantGroup(currentUser).professionalTeamStatDetails!!.schedule.id
                    val teamId = matchup.firstParticipantGroup(currentUser).professionalTeamStatDetails!!.team.id
                    initializeTeamVTeamMatchupState(scheduleId, teamId)
                }
                else -> {
                    // Subtypes other than the two professional sports stat kinds cannot be
                    // recreated and end in the error state.
                    lucraLogger.warning("Unable to find matchup to create similar, id $matchupId")
                    emitCreateMatchupDetailsErrorState("Unable create this matchup at this time, please try again later!")
                    return@launch
                }
            }
        }
    }

    /**
     * Loads the schedule, finds the picked team and the other side, loads the sport's team metric,
     * and publishes a TeamVTeam state whose spread fields depend on enableSpread.
     */
    private fun initializeTeamVTeamMatchupState(scheduleId: String, pickedTeamId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = contestRepository.queryScheduleById(scheduleId).firstCompletion()
            if (!res.isSuccessful) {
                lucraLogger.report(
                    res.asFail()?.error,
                    "Unable to find schedule for matchup"
                )
                emitCreateMatchupDetailsErrorState("Unable to find this matchup at this time, please try again later!")
                return@launch
            }
            val schedule = res.asSuccess()!!.invoke()!!

            // Home and away teams may be null, so the picked and opponent teams are looked up by id
            val pickedTeamWithScore = getTeamWithScore(schedule, pickedTeamId)
            // This is null when pickedTeamId matches neither side, and the null-check below then
            // reports the picked team as not found.
            val selectedTeamId = pickedTeamWithScore?.team?.id
            // The opponent is whichever side the picked team is not. When that side is absent, the
            // empty id passed in matches no present team with a real id, so opponentTeamWithScore
            // becomes null.
            val opponentTeamWithScore = when (selectedTeamId) {
                schedule.homeTeam?.id -> {
                    getTeamWithScore(schedule, schedule.awayTeam?.id ?: "")
                }
                schedule.awayTeam?.id -> {
                    getTeamWithScore(schedule, schedule.homeTeam?.id ?: "")
                }
                else -> {
                    null
                }
            }

            when {
                // The picked team is checked before the opponent, so a bad team id is reported as
                // a missing matchup, not as a missing opponent.
                pickedTeamWithScore == null -> {
                    lucraLogger.warning("Unable to find schedule id $scheduleId with selected team id $pickedTeamId")
                    emitCreateMatchupDetailsErrorState("Unable to find this matchup at this time, please try again later!")
                    return@launch
                }
                opponentTeamWithScore == null -> {
                    lucraLogger.warning("Unable to find opponent team for schedule id $scheduleId with selected team id $pickedTeamId")
                    emitCreateMatchupDetailsErrorState("Unable to find this matchup at this time, please try again later!")
                    return@launch
                }
                else -> {
                    // The team metric is looked up by the schedule's sport id, so every game in a
                    // sport shares one metric.
                    val teamMetricAsync =
                        contestRepository.getTeamVTeamMetric(schedule.sport.id)
                            .firstCompletion()

                    // A failed lookup and a completed one with no metric both produce null and end
                    // in the error state.
                    val teamMetric = teamMetricAsync.asSuccess()?.invoke()
                    if (teamMetric == null) {
                        lucraLogger.warning("Unable to find team metric for schedule id $scheduleId and sport id ${schedule.sport.id}")
                        emitCreateMatchupDetailsErrorState("Unable to find this matchup at this time, please try again later!")
                        return@launch
                    }

                    createMatchupDetailsState.value = Success(
                        if (enableSpread.value) {
                            // The projected spread is stored twice. pickedTeamSpread changes with
                            // the user's increments, and originalPickedTeamSpread fixes the bounds
                            // that incrementChosenSpread allows.
                            val spread = schedule.projectedSpreadForTeamValue(pickedTeamWithScore.team)

                            CreateMatchupDetailsState.TeamVTeam(
                                schedule = schedule,

                                pickedTeam = pickedTeamWithScore.team,
                                pickedTeamScore = pickedTeamWithScore.score,
                                opponentTeam = opponentTeamWithScore.team,
                                opponentTeamScore = opponentTeamWithScore.score,
                                teamMetric = teamMetric,

                                pickedTeamSpreadFormatted = schedule.projectedSpreadForTeamFormattedWithAbbreviation(lucraTeamId = pickedTeamWithScore.team.id),
                                pickedTeamSpread = spread,
                                originalPickedTeamSpread = spread
                            )
                        } else {
                            // With spreads disabled, both numbers are 0.0 and the display text is
                            // empty.
                            CreateMatchupDetailsState.TeamVTeam(
                                schedule = schedule,

                                pickedTeam = pickedTeamWithScore.team,
                                pickedTeamScore = pickedTeamWithScore.score,
                                opponentTeam = opponentTeamWithScore.team,
                                opponentTeamScore = opponentTeamWithScore.score,
                                teamMetric = teamMetric,

                                pickedTeamSpreadFormatted = "",
                                pickedTeamSpread = 0.0,
                                originalPickedTeamSpread = 0.0
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Reads two back-navigation arguments. Blank and missing values both fall back to defaults.
     */
    private fun setupBackStrategyParams(savedStateHandle: SavedStateHandle) {
        // Set the navigationBackStrategy based on input type
        // Used to figure out where to navigate back to when navigated away
        val navigationBackStrategyParam =
            savedStateHandle.get<String>("navigation_back_strategy")
        val detailsBackStrategyParam =
            savedStateHandle.get<String>("navigation_back_from_details_strategy")

        navigationBackStrategy = if (! navigationBackStrategyParam.isNullOrBlank()) {
            NavigationBackStrategy.valueOf(navigationBackStrategyParam)
        } else {
            NavigationBackStrategy.valueOf("ORIGIN_DESTINATION")
        }

        navigationBackFromDetailsStrategy = if (! detailsBackStrategyParam.isNullOrBlank()) {
            NavigationBackStrategy.valueOf(detailsBackStrategyParam)
        } else {
            NavigationBackStrategy.valueOf("LAST_DESTINATION")
        }
    }

    /**
     * Keeps collecting for the life of viewModelScope. Each emission's invoke() result replaces
     * currentUser, so an emission without a value sets it back to null.
     */
    private fun fetchUser() = viewModelScope.launch {
        userRepository.currentUserFlow.collect {
            currentUser.value = it.invoke()
        }
    }
    
    /**
     * Safely awaits the current user with a timeout to prevent hanging indefinitely.
     * Returns null if user is not logged in or if the operation times out.
     */
    private suspend fun awaitCurrentUser(timeoutMillis: Long = 5000): LucraUser? {
        // Returns the current user at once if one is already set. It returns null when no non-null
        // user arrives within timeoutMillis, for example after the full 5000 ms default.
        return withTimeoutOrNull(timeoutMillis) {
            currentUser.filterNotNull().first()
        }
    }

    /**
     * The team setup path and onSwapClicked read the gate result through enableSpread.
     */
    internal suspend fun fetchFeatureFlag() {
        val isSpreadsEnabled = featureFlagRepository.checkGate(Gate.SPREADS_ENABLED)
        enableSpread.value = isSpreadsEnabled
    }

    /**
     * When there is no reward provider, availableRewards is left at null.
     */
    internal suspend fun fetchReward() {
        rewardService.rewardProvider
            ?.let {
                availableRewards.value = it.availableRewards()
            }
    }

    /**
     * Replaces the selection with the reward whose rewardId matches. An unknown id, or a list that
     * has not loaded yet, clears the selection to null, and the result is also returned.
     */
    fun rewardAlreadySelected(withId: String): Reward? {
        selectedReward = availableRewards.value?.find { it.rewardId == withId }
        return selectedReward
    }

    /**
     * Creates the matchup using selected participants, metrics and reward
     */
    fun createMatchup(activity: Activity) = viewModelScope.launch {
        dialogState = CreateAllSportsMatchupDialog.Loading(message = "Creating Matchup...")

        val currentUser = awaitCurrentUser()
        if (currentUser == null) {
            dialogState =
                CreateAllSportsMatchupDialog.ErrorCreatingContest(message = "Unable to determine if user is logged in! Please try again later!")

            lucraLogger.warning("Unable to determine if user is logged in to create matchup!")
            return@launch
        }

        if (! deviceSecurity.isDeviceSecured(activity)) {
            dialogState = CreateAllSportsMatchupDialog.DeviceSecurityRequired
            return@launch
        }

        if (selectedReward == null) {
            dialogState = CreateAllSportsMatchupDialog.Alert(
                alertData = AlertData(
                    message = "Select a Reward!",
                    action = "Ok",
                    subtitle = "A Reward is required in order to create this Matchup!"
                )
            )

            return@launch
        }

        // if create matchup details state is not success return error
        if (! createMatchupDetailsState.value.isSuccessful) {
            lucraLogger.warning("Somehow we've lost create matchup details state when create was clicked!")
            dialogState = CreateAllSportsMatchupDialog.Alert(
                alertData = AlertData(
                    message = "Oops!",
                    action = "Ok",
                    subtitle = "Looks like we can't create this matchup at this time. Please try again later!"
                )
            )
            return@launch
        }

        val createMatchupDetails =
            createMatchupDetailsState.value.asSuccess()!!.invoke()!!

        // Emits a navigation side effect and creates nothing. The details state and selected
        // reward stay in place.
        if (currentUser.requiresDemographicCollection(demographicConfig)) {
            _sideEffectFlow.emit(CreateAllSportsMatchupSideEffect.NavigateToCollectDemographicInfo)
            return@launch
        }

        // The when covers both CreateMatchupDetailsState subtypes. The repository call returns a
        // flow that is then awaited on Dispatchers.IO.
        val res = when (createMatchupDetails) {
            is CreateMatchupDetailsState.PlayerVPlayer -> {
                contestRepository.createPlayerVPlayerMatchup(
                    ownerSpread = createMatchupDetails.chosenSpread,
                    ownerPlayerId = createMatchupDetails.pickedPlayer.id.toString(),
                    opponentPlayerId = createMatchupDetails.opponentPlayer.id.toString(),
                    ownerMetricId = createMatchupDetails.pickedMetric.id,
                    opponentMetricId = createMatchupDetails.opponentMetric.id,
                    reward = selectedReward!!
                )
            }

            is CreateMatchupDetailsState.TeamVTeam -> {
                contestRepository.createTeamVTeamMatchup(
                    metricId = createMatchupDetails.teamMetric,
                    scheduleId = createMatchupDetails.schedule.id,
                    spread = createMatchupDetails.chosenSpread,
                    ownerTeamId = createMatchupDetails.pickedTeam.id,
                    opponentTeamId = createMatchupDetails.opponentTeam.id,
                    reward = selectedReward!!
                )
            }
        }.let {
            withContext(Dispatchers.IO) {
                it.firstCompletion()
            }
        }

        // handle loading and error cases
        if (res.isFail || res.invoke() == null) {
            lucraLogger.report(
                res.asFail()?.error,
                "Unable to create matchup. matchupId: ${res.invoke()}"
            )

            // The error entity's message is appended under the generic subtitle.
            res.asFail()?.errorEntity?.message.let {
                dialogState = CreateAllSportsMatchupDialog.Alert(
                    alertData = AlertData(
                        message = "Oops!",
                        action = "Ok",
                        subtitle = "Looks like we can't create this matchup at this time. Please try again later!\n\n $it"
                    )
                )
            }

            return@launch
        }

        // success at this point
        createdMatchupId = res.invoke()!!
        // Builds the invite link for the current user on Dispatchers.IO. The share step is shown
        // only after it returns.
        inviteLink = withContext(Dispatchers.IO) {
            createMatchupLink(currentUser)
        }

        // Removes the Loading dialog before the share step appears.
        clearAlert()

        showShareContest = true
    }

    /**
     * Shares the matchup. Updates the matchup's public status based on [shareItems],
     * which contains the places the user wants to share to.
     *
     * Emits [CreateAllSportsMatchupSideEffect.ContestShared] to navigate to matchup details
     * once a matchup has been created
     */
    fun shareMatchup(
        shareItems: List<ShareItem>
    ) = viewModelScope.launch {
        showShareContest = false
        createdMatchupId?.let { matchupId ->
            val isPublic = shareItems.contains(ShareItem.PublicFeed)
            lucraLogger.debug("matchupId $matchupId setting public to $isPublic")
            dialogState = CreateAllSportsMatchupDialog.Loading(message = "Sharing Matchup...")
            contestRepository.updateMatchupPublicStatus(
                matchupId = matchupId,
                isPublic = isPublic
            ).filterForCompletion().firstOrNull().let {
                if (it?.isSuccessful != true) {
                    lucraLogger.report(
                        it?.asFail()?.error,
                        "Unable to update Matchup's public status"
                    )
                }
            }
            clearAlert()
        }

        // Needs inviteLink from createMatchup. Without it, no text prompt is emitted.
        if (shareItems.contains(ShareItem.Text)) {
            inviteLink?.let {
                _sideEffectFlow.emit(CreateAllSportsMatchupSideEffect.PromptTextShareSystemMenu(it))
            }
        }

        // navigate to matchup detail screen
        createdMatchupId?.let {
            _sideEffectFlow.emit(
                CreateAllSportsMatchupSideEffect.ContestShared(
                    contestId = it,
                    navigationBackStrategy = navigationBackStrategy
                )
            )
        }
    }

    /**
     * Switches the picked side with the opponent side. For teams with spreads enabled, the spread
     * is re-projected for the new picked team and both spread fields are reset, which discards any
     * increments. For players, players and metrics are swapped but pickedSpread is kept.
     */
    fun onSwapClicked() {
        when (val details = createMatchupDetailsState.value.asSuccess()?.invoke()) {
            is CreateMatchupDetailsState.TeamVTeam -> {
                val projection = details.schedule.projectedSpreadForTeamValue(
                    details.opponentTeam
                )

                if (enableSpread.value) {
                    createMatchupDetailsState.value = Success(
                        details.copy(
                            pickedTeam = details.opponentTeam,
                            pickedTeamScore = details.opponentTeamScore,
                            opponentTeam = details.pickedTeam,
                            opponentTeamScore = details.pickedTeamScore,
                            pickedTeamSpreadFormatted = details.schedule.projectedSpreadForTeamFormattedWithAbbreviation(
                                lucraTeamId = details.opponentTeam.id
                            ),
                            originalPickedTeamSpread = projection,
                            pickedTeamSpread = projection
                        )
                    )
                } else {
                    createMatchupDetailsState.value = Success(
                        details.copy(
                            pickedTeam = details.opponentTeam,
                            pickedTeamScore = details.opponentTeamScore,
                            opponentTeam = details.pickedTeam,
                            opponentTeamScore = details.pickedTeamScore
                        )
                    )
                }
            }

            is CreateMatchupDetailsState.PlayerVPlayer -> {
                createMatchupDetailsState.value = Success(
                    details.copy(
                        pickedPlayer = details.opponentPlayer,
                        opponentPlayer = details.pickedPlayer,
                        pickedMetric = details.opponentMetric,
                        opponentMetric = details.pickedMetric
                    )
                )
            }

            null -> Unit
        }
    }

    /**
     * Every modal the screen can show. None is the resting value that clearAlert restores.
     */
    sealed class CreateAllSportsMatchupDialog {
        data object None : CreateAllSportsMatchupDialog()
        class Loading(
            val message: String
        ) : CreateAllSportsMatchupDialog()

        class Alert(
            val alertData: AlertData
        ) : CreateAllSportsMatchupDialog()

        /**
         * Used when createMatchup finds no signed-in user.
         */
        class ErrorCreatingContest(val message: String? = null) : CreateAllSportsMatchupDialog()

        /**
         * Set when deviceSecurity reports the device as not secured, before any reward or details
         * checks run.
         */
        data object DeviceSecurityRequired : CreateAllSportsMatchupDialog()
    }

    internal fun clearAlert() {
        dialogState = CreateAllSportsMatchupDialog.None
    }

    /**
     * The home side is checked before the away side. A side whose team is null never matches, and
     * a missing score becomes an empty string.
     */
    private fun getTeamWithScore(schedule: LucraSchedule, teamId: String): TeamWithScore? {
        return if (teamId == schedule.homeTeam?.id && schedule.homeTeam != null) {
            TeamWithScore(schedule.homeTeam!!, schedule.homeScore ?: "")
        } else if (teamId == schedule.awayTeam?.id && schedule.awayTeam != null) {
            TeamWithScore(schedule.awayTeam!!, schedule.awayScore ?: "")
        } else {
            null
        }
    }

    companion object {
        /**
         * Builds the ViewModel from SdkDependencies. createSavedStateHandle supplies the
         * navigation arguments that init reads.
         */
        fun Factory(deps: SdkDependencies) = viewModelFactory {
            initializer {
                CreateAllSportsMatchupViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    configurationRepository = deps.configurationRepository,
                    contestRepository = deps.contestRepository,
                    userRepository = deps.userRepository,
                    referralRepository = deps.referralRepository,
                    deviceSecurity = deps.deviceSecurity,
                    rewardService = deps.rewardService,
                    featureFlagRepository = deps.featureFlagRepository,
                    lucraLogger = deps.lucraLogger
                )
            }
        }
    }
}
