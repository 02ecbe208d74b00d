/*
 * Drives the invitee's join screen for a recreational matchup: it loads the matchup named by the
 * saved "game_id", turns it into a JoinMatchup sub-state or an error, and carries out the accept.
 * User data flows from the user repository into the user flow, and contest data flows from the
 * contest subscription into screenState; navigation and toasts go out through sideEffectFlow.
 * Accepting branches on cash versus tenant-reward stakes and may park the join behind demographic
 * collection or ID verification, recording that in resumeJoinGate so onResume can finish it.
 * acceptInvite uses whatever team joinTeamWithId stored, and with none stored it calls the
 * free-for-all accept.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.state

import com.vellazo.matchup.MatchupType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.DemographicUserProperties
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isComplete
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.firstCompletion
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.invitee_flow.analytic.JoinerAnalytics
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.contest_repository.RecreationalGameContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Chooses the load error text from a matchup status: the seven listed canceled statuses give the
 * cancelled message, and any other status gives the generic one, e.g. CANCELED_TIMEOUT yields
 * "This matchup was cancelled".
 */
fun joinRecreationalGameLoadError(status: MatchupType.Status): String =
    when (status) {
        MatchupType.Status.CANCELED_BY_OWNER,
        MatchupType.Status.CANCELED_TIMEOUT,
        MatchupType.Status.CANCELED_THROUGH_API,
        MatchupType.Status.CANCELED_DISPUTE,
        MatchupType.Status.CANCELED_GAME_CANCELED,
        MatchupType.Status.CANCELED_NOT_ACCEPTED,
        MatchupType.Status.CANCELED_PLAYER_INACTIVE -> "This matchup was cancelled"
        else -> "Could not load game details"
    }

/**
 * Built through Factory, which supplies the SavedStateHandle and the repositories from
 * SdkDependencies.
 */
class JoinRecreationalGameViewModel(
    savedStateHandle: SavedStateHandle,
    private val contestRepository: ContestRepository,
    private val recreationalGameContestRepository: RecreationalGameContestRepository,
    private val configurationRepository: ConfigurationRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val userRepository: UserRepository,
    private val logger: LucraLogger,
) : ViewModel() {

    /**
     * Copied from the loaded game's minigameEnabled on each completed matchup emission and passed
     * to every accept call; it stays false when the game is missing.
     */
    private var isMinigameEnabled: Boolean = false

    /** What blocks joining the game (missing demographic information or ID verification),
     * set when we navigate somewhere else to resolve it. Consumed when the
     * player returns to this screen via [onResume], which checks whether the gate is
     * resolved and, if so, completes the join. Only consulted while a join is pending. */
    private var resumeJoinGate: ResumeJoinGate? = null
    /**
     * Latest user result from the repository. It starts as Loading, so queryGameDetail waits for a
     * completed value and the accept paths find no user until a success arrives.
     */
    private val user = MutableStateFlow<Async<LucraUser>>(Loading())
    /**
     * Replaced by the saved "game_id" when present; used for the subscription, every accept call
     * and the details navigation.
     */
    private var matchupId = "INVALID_GAME_ID"

    /**
     * The current demographic feature-flag configuration; loaded when the ViewModel
     * starts and consulted when the user attempts to accept an invite.
     */
    private var demographicConfig = DemographicUserProperties()
    /**
     * Every update replaces the whole value via copy, so collectors see each change as a new state
     * object.
     */
    internal val screenState = MutableStateFlow(JoinRecreationalGameScreenState())

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * event, and an event emitted while nothing collects is lost; that is why every emit runs
     * inside a coroutine.
     */
    private val _sideEffectFlow: MutableSharedFlow<JoinRecreationalGameSideEffect> =
        MutableSharedFlow()
    val sideEffectFlow: SharedFlow<JoinRecreationalGameSideEffect> = _sideEffectFlow.asSharedFlow()

    /**
     * Order matters: the user subscription starts before queryGameDetail, which waits on that user
     * flow. The demographic config loads concurrently, so an early accept can still see the
     * default instance.
     */
    init {
        // Without the key, matchupId keeps its initial value, which is not empty and so passes the
        // emptiness check in queryGameDetail.
        savedStateHandle.get<String>("game_id")?.let { matchupId = it }

        subscribeToCurrentUser()

        viewModelScope.launch {
            // A null result from the flag repository keeps the existing default rather than
            // clearing it.
            demographicConfig = featureFlagRepository.getDemographicUserProperties() ?: demographicConfig
        }

        queryGameDetail(matchupId)
    }

    /**
     * Forwards prebuilt analytic parts to the logger; the add-funds branch of acceptCashMatchup
     * uses it too.
     */
    internal fun trackAnalytic(fromParts: AnalyticParts) {
        logger.trackFromParts(fromParts)
    }

    /**
     * The outer IO coroutine only starts the collection, which launchIn places in viewModelScope
     * itself. The collection therefore runs on viewModelScope's dispatcher, writes each repository
     * emission into user, and stops when the ViewModel is cleared.
     */
    private fun subscribeToCurrentUser() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.currentUserFlow
            .onEach { user.value = it }
            .launchIn(this@JoinRecreationalGameViewModel.viewModelScope)
    }

    private fun queryGameDetail(matchupId: String) = viewModelScope.launch {
        // Captured before any await, and every later outcome is copied from this snapshot, so each
        // new emission rebuilds the state from it rather than from the current state.
        val initialScreenState = screenState.value
        // Waits at most 5000 ms for the user through firstCompletion; a timeout, or a result that
        // asSuccess does not turn into a user, yields null and the error state.
        val user = withTimeoutOrNull(5000L) {
            this@JoinRecreationalGameViewModel.user.filterNotNull()
                .firstCompletion().asSuccess()?.invoke()
        }

        if (matchupId.isEmpty() || user == null) {
            showError(initialScreenState)
            return@launch
        }

        // Subscribes to the matchup and skips emissions that are not complete; each completed
        // result runs through the branches below, so later updates can change the screen again.
        contestRepository.findAndSubTopLevelMatchup(
            coroutineScope = viewModelScope,
            id = matchupId,
        ).filter { it.isComplete }
            .collect { result ->
                if (result.isSuccessful) {
                    // A successful result can still hold no matchup, which is treated as a load
                    // error.
                    val contest = result()
                    if (contest == null) {
                        showError(initialScreenState)
                        return@collect
                    }

                    // Assumes the subtype is a RecreationalGame; any other subtype throws
                    // ClassCastException here.
                    val subtype = contest.subtype as RecreationalGame
                    isMinigameEnabled = subtype.game?.minigameEnabled ?: false

                    // A user already in the matchup skips the join screen and goes straight to
                    // details.
                    if (contest.isCurrentUserInvolved(user)) {
                        _sideEffectFlow.emit(
                            JoinRecreationalGameSideEffect.NavigateToMatchupDetails(
                                matchupId
                            )
                        )
                        return@collect
                    }

                    // Open or pending-outcome matchups can be joined, and closed or tied ones show
                    // details. Anything else, such as a cancellation, becomes an error whose text
                    // comes from joinRecreationalGameLoadError.
                    when (contest.status) {
                        MatchupType.Status.OPEN, MatchupType.Status.PENDING_OUTCOMES -> {
                            handleTeamSelection(
                                initialScreenState,
                                contest,
                                subtype,
                                user,
                            )
                        }

                        MatchupType.Status.CLOSED,
                        MatchupType.Status.CLOSED_TIE -> {
                            _sideEffectFlow.emit(
                                JoinRecreationalGameSideEffect.NavigateToMatchupDetails(
                                    matchupId,
                                )
                            )
                        }

                        else -> showError(
                            currentState = initialScreenState,
                            errorMessage = joinRecreationalGameLoadError(contest.status),
                        )
                    }
                } else {
                    showError(initialScreenState)
                }
            }
    }

    /**
     * Swaps the sub-state for Error while keeping the header from currentState; every caller here
     * passes initialScreenState.
     */
    private fun showError(
        currentState: JoinRecreationalGameScreenState,
        errorMessage: String = "Could not load game details",
    ) {
        screenState.value = currentState.copy(
            screenSubState = ScreenSubState.Error(
                errorMessage = errorMessage,
            ),
        )
    }

    /**
     * Builds the JoinMatchup sub-state from the matchup and the user by working out the stake, any
     * funds shortfall, the preselected team, the format and the button text.
     */
    private fun handleTeamSelection(
        currentState: JoinRecreationalGameScreenState,
        contest: TopLevelMatchupType,
        subtype: RecreationalGame,
        user: LucraUser,
    ) {
        val creatorId = contest.creator?.idString ?: ""
        val participantGroups = contest.participantGroups

        val atStake = subtype.atStake
        val insufficientFunds: Boolean
        val rewardAtStake: RewardAtStake
        when (atStake) {
            is RecreationalGame.AtStake.Cash -> {
                // A missing balance counts as 0.0, so with a 10.0 buy-in a user without private
                // info is short and sees "Add Funds".
                val userBalance = user.privateInfo?.balance ?: 0.0
                insufficientFunds = userBalance < atStake.buyInAmount
                rewardAtStake = RewardAtStake.Cash(cash = atStake.buyInAmount)
            }

            is RecreationalGame.AtStake.TenantReward -> {
                // Tenant-reward stakes need no money, so they never show the add-funds button.
                insufficientFunds = false
                rewardAtStake = RewardAtStake.getFrom(subtype, contest, user)
            }
        }

        // Preselect the creator's team, falling back to the first team
        val creatorTeam = participantGroups.find { group ->
            group.participants.any { it.user.idString == creatorId }
        }
        // Requires at least one participant group: with no creator match and an empty list,
        // participantGroups[0] throws.
        val teamId = creatorTeam?.id ?: participantGroups[0].id

        // Only TeamVTeam maps to the team format; every other team structure is treated as
        // free-for-all.
        val gameFormat = when (subtype.teamStructure) {
            RecreationalGame.TeamStructure.TeamVTeam -> GameFormat.TeamVTeam
            else -> GameFormat.FreeForAll
        }

        val noFundsBtnText: String = "Add Funds"
        val fundsBtnText: String

        // Both formats show "Add Funds" when short; otherwise FreeForAll shows "Join Pool" and
        // TeamVTeam shows "Accept Invite".
        when (gameFormat) {
            GameFormat.FreeForAll -> {
                fundsBtnText = if (insufficientFunds) noFundsBtnText else "Join Pool"
            }

            GameFormat.TeamVTeam -> {
                fundsBtnText = if (insufficientFunds) noFundsBtnText else "Accept Invite"
            }
        }
        // A missing game leaves the name part of the title empty, like the safe reads below.
        val title = "Join the pool to play\n" + (subtype.game?.name ?: "")

        // The preselected team goes only into creatorTeamId; teamIdToJoin is not set here and is
        // left to joinTeamWithId.
        screenState.value = currentState.copy(
            screenSubState = ScreenSubState.JoinMatchup(
                creatorTeamId = teamId,
                gameName = title,
                gameFormat = gameFormat,
                gameFormatDescription = "Format is Team vs Team... Where is the description?",
                howToWin = subtype.game?.moreInfoHowToWin?.name ?: "",
                howToWinDescription = subtype.game?.moreInfoHowToWin?.description ?: "",
                atStake = rewardAtStake,
                availableTeams = participantGroups,
                currentUser = user,
                availableFunds = user.privateInfo?.balance ?: 0.0,
                primaryButtonText = fundsBtnText,
            ),
        )
    }

    /**
     * Records the picked team on the JoinMatchup sub-state. It does nothing in Loading or Error,
     * and picking again overwrites the earlier choice.
     */
    internal fun joinTeamWithId(teamId: String) {
        val currentState = screenState.value.screenSubState as? ScreenSubState.JoinMatchup ?: return
        screenState.value = screenState.value.copy(
            screenSubState = currentState.copy(
                teamIdToJoin = teamId,
            )
        )
    }

    /**
     * Routes by stake type; the reward path needs a coroutine because acceptRewardMatchup suspends
     * on emit. Both handlers receive the sub-state captured here, so results are applied on top of
     * that snapshot.
     */
    internal fun acceptInvite() {
        val currentState = screenState.value.screenSubState as? ScreenSubState.JoinMatchup ?: return
        when (val atStake = currentState.atStake) {
            is RewardAtStake.Cash -> {
                acceptCashMatchup(
                    subState = currentState,
                    atStakeCash = atStake.cash,
                    handleResult = { handleAcceptResult(it, currentState) }
                )
            }

            is RewardAtStake.TenantReward -> {
                viewModelScope.launch {
                    acceptRewardMatchup(
                        subState = currentState,
                        atSTakeReward = atStake.reward,
                        handleResult = { handleAcceptResult(it, currentState) }
                    )
                }
            }
        }
    }

    /**
     * Called when the player returns to this screen after resolving whatever blocked joining
     * (collecting demographic information or verifying
     * identity). Re-checks the blocking condition and completes the join if resolved. No-op when
     * no join is pending
     * or the gate isn't resolved yet.
     */
    internal fun onResume() {
        // With nothing parked there is nothing to resume; it also returns early if the user is not
        // currently a success.
        val gate = resumeJoinGate ?: return
        val user = this.user.value.asSuccess()?.invoke() ?: return
        // Returning early keeps the gate, so the next onResume checks again.
        when (gate) {
            ResumeJoinGate.Demographics -> {
                if (user.requiresDemographicCollection(demographicConfig)) return
            }

            ResumeJoinGate.IdVerification -> {
                if (user.isVerificationRequired(VerificationProcedure.FullKYCVerification)) return
            }
        }

        // The gate is passed. For a cash game, recheck funds: if still short, stay parked
        // (gate remains) so the prompt shows again. For TenantReward (no cash) this is
        // skipped entirely so the join proceeds right away.
        val subState = screenState.value.screenSubState as? ScreenSubState.JoinMatchup ?: return
        val cash = (subState.atStake as? RewardAtStake.Cash)?.cash
        // Example: a cash stake of 10.0 against a balance of 4.0 returns here; a missing balance
        // counts as 0.0.
        if (cash != null && cash > (user.privateInfo?.balance ?: 0.0)) return

        // Cleared before acceptInvite so that a passed check does not rerun this join on the next
        // resume; acceptInvite may park a new gate.
        resumeJoinGate = null
        acceptInvite()
    }

    /**
     * Applies an accept result: success clears joining and opens details, while failure also
     * clears the picked team and shows a toast. A result that is neither success nor failure
     * changes nothing. Launched because emit suspends.
     */
    private fun handleAcceptResult(
        result: Async<Boolean>,
        subState: ScreenSubState.JoinMatchup
    ) {
        viewModelScope.launch {
            if (result.isSuccessful) {
                screenState.value = screenState.value.copy(
                    screenSubState = subState.copy(joining = false)
                )

                _sideEffectFlow.emit(
                    JoinRecreationalGameSideEffect.NavigateToMatchupDetails(matchupId)
                )
            } else if (result.isFail) {
                screenState.value = screenState.value.copy(
                    screenSubState = subState.copy(teamIdToJoin = null, joining = false)
                )
                // Uses the error's localizedMessage when present, otherwise a fixed fallback.
                val errorMessage = result.asFail()?.error?.localizedMessage ?: "Unable to join team"
                _sideEffectFlow.emit(
                    JoinRecreationalGameSideEffect.ShowErrorToast(
                        message = errorMessage
                    )
                )
            }
        }
    }

    private suspend fun acceptRewardMatchup(
        subState: ScreenSubState.JoinMatchup,
        atSTakeReward: Reward,
        handleResult: (Async<Boolean>) -> Unit,
    ) {
        // Reads the cached user without waiting, so a user that is still Loading counts as no
        // user.
        val user = this.user.value.asSuccess()?.invoke()

        // If no user, return fail
        if (user == null) {
            handleResult(
                Fail(
                    IllegalStateException("Current user is unavailable")
                )
            )
            return
        }

        // Reward stakes check demographics regardless of the KYC deferral setting, whereas the
        // cash path checks them only when verification is deferred.
        if (user.requiresDemographicCollection(demographicConfig)) {
            resumeJoinGate = ResumeJoinGate.Demographics
            _sideEffectFlow.emit(JoinRecreationalGameSideEffect.NavigateToCollectDemographicInfo)
            return
        }

        // Marks the join as in progress before the network call; handleAcceptResult clears the
        // flag.
        screenState.value = screenState.value.copy(
            screenSubState = subState.copy(joining = true)
        )

        val teamId = subState.teamIdToJoin
        // Runs the accept in its own coroutine, so this suspend function returns before the result
        // arrives.
        viewModelScope.launch {
            // The endpoint follows whether a team was picked, not gameFormat: no team means the
            // free-for-all accept.
            val result = if (teamId == null) {
                recreationalGameContestRepository.acceptFreeForAllRecreationalGame(
                    matchupId = matchupId,
                    reward = atSTakeReward,
                    isMinigameEnabled = isMinigameEnabled
                )
            } else {
                recreationalGameContestRepository.acceptTeamVTeamRecreationalGame(
                    matchupId = matchupId,
                    teamId = subState.teamIdToJoin,
                    reward = atSTakeReward,
                    isMinigameEnabled = isMinigameEnabled
                )
            }

            handleResult(result)
        }
    }

    /**
     * Chooses the cash join path from the funds check: route to verification, demographics or add
     * funds, or accept directly. It returns silently if the user is not yet loaded.
     */
    private fun acceptCashMatchup(
        subState: ScreenSubState.JoinMatchup,
        atStakeCash: Double,
        handleResult: (Async<Boolean>) -> Unit,
    ) {
        val user = this.user.value.asSuccess()?.invoke() ?: return
        // Reads the configuration's current value; with none loaded, deferKycUntilWithdrawal
        // counts as false.
        val configuration = configurationRepository.getLatestConfiguration().value
        val bypassVerification = configuration?.deferKycUntilWithdrawal ?: false
        when (checkForSufficientFunds(user, atStakeCash, bypassVerification)) {

            FundsCheckStatus.IdVerificationRequired -> {
                viewModelScope.launch {
                    // With verification deferred, the user is sent to demographics or to add
                    // funds, and only the demographics route parks a gate.
                    if (bypassVerification) {
                        if (user.requiresDemographicCollection(demographicConfig)) {
                            resumeJoinGate = ResumeJoinGate.Demographics
                            _sideEffectFlow.emit(
                                JoinRecreationalGameSideEffect.NavigateToCollectDemographicInfo,
                            )
                        } else {
                            _sideEffectFlow.emit(
                                JoinRecreationalGameSideEffect.NavigateToAddFunds,
                            )
                        }
                    } else {
                        // Example: a balance of 3.0 against a 5.0 stake chooses
                        // verify-then-add-funds, while 5.0 or more chooses verification only.
                        // Either way the IdVerification gate is parked.
                        val sideEffect = if ((user.privateInfo?.balance ?: 0.0) < atStakeCash) {
                            JoinRecreationalGameSideEffect.NavigateToVerifyIdThenToAddFunds
                        } else {
                            JoinRecreationalGameSideEffect.NavigateToVerifyId
                        }
                        resumeJoinGate = ResumeJoinGate.IdVerification
                        _sideEffectFlow.emit(
                            sideEffect,
                        )
                    }
                }
            }

            // Tracks the format-specific add-funds event first. No gate is set here, so returning
            // from add funds does not resume the join by itself.
            FundsCheckStatus.InsufficientFunds -> {
                viewModelScope.launch {
                    when (subState.gameFormat) {
                        is GameFormat.FreeForAll -> trackAnalytic(
                            JoinerAnalytics.FFAAddFundsPressed,
                        )

                        is GameFormat.TeamVTeam -> trackAnalytic(
                            JoinerAnalytics.AddFundsPressed,
                        )
                    }
                    _sideEffectFlow.emit(JoinRecreationalGameSideEffect.NavigateToAddFunds)
                }
            }

            FundsCheckStatus.SufficientFunds -> {
                // With deferred verification, demographic information still has to be
                // collected before joining
                viewModelScope.launch {
                    if (bypassVerification &&
                        user.requiresDemographicCollection(demographicConfig)
                    ) {
                        resumeJoinGate = ResumeJoinGate.Demographics
                        _sideEffectFlow.emit(
                            JoinRecreationalGameSideEffect.NavigateToCollectDemographicInfo,
                        )
                        return@launch
                    }

                    // From here the flow matches acceptRewardMatchup without a reward argument:
                    // mark joining, pick the endpoint by teamIdToJoin, then pass the result to
                    // handleResult.
                    screenState.value = screenState.value.copy(
                        screenSubState = subState.copy(joining = true)
                    )

                    val teamId = subState.teamIdToJoin
                    val result = if (teamId == null) {
                        recreationalGameContestRepository.acceptFreeForAllRecreationalGame(
                            matchupId = matchupId,
                            isMinigameEnabled = isMinigameEnabled
                        )
                    } else {
                        recreationalGameContestRepository.acceptTeamVTeamRecreationalGame(
                            matchupId = matchupId,
                            teamId = subState.teamIdToJoin,
                            isMinigameEnabled = isMinigameEnabled
                        )
                    }

                    handleResult(result)
                }
            }
        }
    }

    /**
     * Checks the user's available funds against the stake under full KYC verification and passes
     * the deferral flag through; the returned status drives acceptCashMatchup's branches.
     */
    private fun checkForSufficientFunds(
        user: LucraUser,
        minimumRequired: Double,
        bypassVerification: Boolean = false,
    ): FundsCheckStatus {
        return user.checkAvailableFunds(
            VerificationProcedure.FullKYCVerification,
            minimumRequired,
            bypassVerification,
        )
    }

    companion object {
        /**
         * Builds the ViewModel with a SavedStateHandle from the creation extras, plus the
         * repositories and logger taken from SdkDependencies.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                JoinRecreationalGameViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    contestRepository = deps.contestRepository,
                    recreationalGameContestRepository = deps.recreationalGameContestRepository,
                    configurationRepository = deps.configurationRepository,
                    featureFlagRepository = deps.featureFlagRepository,
                    userRepository = deps.userRepository,
                    logger = deps.lucraLogger,
                )
            }
        }
    }
}
