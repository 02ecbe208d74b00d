/*
 * Drives the recreational game detail screen. Once the user repository reports a current user, it
 * checks that the user is in the matchup. It then subscribes to the matchup and turns each
 * reported status into one ScreenSubState inside screenState. One-off actions such as navigation,
 * copying or sharing links, haptics and error dialogs go out through a shared side-effect flow
 * instead of state. UI callbacks read the current sub-state, return early when it is the wrong
 * kind, set a progress flag and call the contest repositories. Team editing stores the previous
 * sub-state in EditTeams.lastSubState so that cancel or a successful save can put it back.
 */
package com.vellazo.recreational_game_detail.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.LucraUser
import com.vellazo.ReferralDeeplink
import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Fail
import com.vellazo.common.filterForCompletion
import com.vellazo.common.firstCompletion
import com.vellazo.data.model.recreational_game.EditableTeamData
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.contest_repository.RecreationalGameContestRepository
import com.vellazo.data.reward.RewardService
import com.vellazo.di.SdkDependencies
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.ParticipantGroupOutcome
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.recreational_game_detail.analytic.GameDetailAnalytics
import com.vellazo.type.MatchupStatusEnum

import kotlin.comparisons.compareBy

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Built by Factory below, which supplies the saved-state handle and the repositories. Every
 * dependency is used from viewModelScope coroutines, so all work stops when the ViewModel is
 * cleared.
 */
internal class RecreationalGameDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val contestRepository: ContestRepository,
    private val userRepository: UserRepository,
    private val referralRepository: ReferralRepository,
    private val recreationalGameContestRepository: RecreationalGameContestRepository,
    private val rewardService: RewardService,
    private val logger: LucraLogger,
    private val eventServiceImpl: EventService,
) : ViewModel() {
    /**
     * Holds the coroutine that collects the matchup stream. startMatchupSubscription cancels the
     * old job before replacing it, so at most one collector writes screen state. The navigation
     * helpers also cancel it, so a screen that is being left is not rewritten.
     */
    private var matchupSubscriptionJob: Job? = null
    /**
     * Stays empty until the init block copies the "matchupId" saved-state argument. An empty id
     * makes both load paths show "Could not load game details", and it is also the id sent with
     * every repository call below.
     */
    private var matchupId: String = ""
    /**
     * Written only by waitForCurrentUser, on each successful emission of the current-user flow.
     * While it is null, the load paths show "Could not get the user", generateReferralLinks fails,
     * and the participants sheet gets an empty current-user id.
     */
    private var user: LucraUser? = null
    /**
     * The only screen state. Every writer replaces the whole value with a copy() of the current
     * state, so fields a handler does not name (header title, bottom sheet, canManageTeams) carry
     * over unchanged.
     */
    internal val screenState = MutableStateFlow(RecreationalGameDetailScreenState())
    /**
     * Makes ReturnToJoinGame fire at most once for the life of this ViewModel, even if the
     * involvement check runs again.
     */
    private var hasNavigatedToJoinGame = false
    /**
     * Guards the minigame-details navigation in the same way. That navigation is also skipped once
     * join-game navigation has happened, so the two exits never both fire.
     */
    private var hasNavigatedToMinigameDetails = false

    /**
     * No replay and no extra buffer: emit returns at once when nothing is collecting, so the event
     * is dropped. When collectors exist, emit suspends until each of them has received the event.
     * The code therefore emits from coroutines and never from blocking paths.
     */
    private val _sideEffectFlow = MutableSharedFlow<RecreationalGameDetailSideEffect>()
    val sideEffectFlow = _sideEffectFlow.asSharedFlow()

    /**
     * The two steps below must run in this order, because the involvement check reads the user
     * field that waitForCurrentUser fills in.
     */
    init {
        // A missing argument leaves matchupId empty, and the coroutine below then ends on the
        // error screen instead of failing here.
        savedStateHandle.get<String>("matchupId")?.also {
            matchupId = it
        }

        // waitForCurrentUser suspends until the first successful user emission. If that never
        // arrives, this coroutine waits until the ViewModel is cleared and nothing is loaded.
        viewModelScope.launch {
            waitForCurrentUser()

            checkUserInvolvementAndStartSubscription(matchupId = matchupId)
        }
    }

    /**
     * Replaces only the sub-state. Header, bottom sheet and other fields come from the snapshot
     * the caller passes in, which may be older than the live value.
     */
    private fun showErrorScreen(
        currentState: RecreationalGameDetailScreenState,
        errorMessage: String,
    ) {
        screenState.value =
            currentState.copy(
                screenSubState = ScreenSubState.Error(errorMessage),
            )
    }

    /**
     * Decides whether the viewer may see this screen. An involved user gets the live matchup
     * subscription. A user who is not involved is sent back to the join screen. A failed lookup
     * shows the error screen.
     */
    private suspend fun checkUserInvolvementAndStartSubscription(matchupId: String?) {
        val currentState = screenState.value
        val currentUser = user

        // A missing id takes precedence in the message: with both the id and the user missing, the
        // text is "Could not load game details".
        if (matchupId.isNullOrEmpty() || currentUser == null) {
            showErrorScreen(
                currentState = currentState,
                errorMessage =
                    if (matchupId.isNullOrEmpty()) {
                        "Could not load game details"
                    } else {
                        "Could not get the user"
                    },
            )
            return
        }

        // Suspends for a single completed result from the involvement lookup. A later change in
        // involvement is not observed here, only by the subscription.
        val userInvolvement = contestRepository.isUserInvolved(matchupId, currentUser.idString).firstCompletion()

        if (userInvolvement.isSuccessful) {
            // The Async value is a nullable Boolean: a null success counts as not involved and
            // takes the join-screen path.
            if (userInvolvement() == true) {
                // The outer launch runs on IO, but startMatchupSubscription launches its own job
                // in viewModelScope. The actual collection therefore runs on that scope's default
                // dispatcher, not on IO.
                viewModelScope.launch(Dispatchers.IO) {
                        logger.debug("Starting matchup subscription because we know they're in the matchup")
                        startMatchupSubscription(matchupId = matchupId)
                    }
            } else {
                logger.debug("We are popping the user back to the join screen because it doesn't look like they're in the matchup")

                // Pauses 500 ms before emitting ReturnToJoinGame. Because the side-effect flow
                // drops events with no collector, whether the event is seen depends on the UI
                // collecting by the time it fires.
                delay(500)
                navigateToJoinGameAndStopSubscription()
            }
        } else {
            // The failure cause is read through asFail(), so a non-fail result would report a null
            // error together with the matchupId text.
            logger.report(
                userInvolvement.asFail()?.error,
                "Unable to determine user involvement for matchupId=$matchupId",
            )
            showErrorScreen(
                currentState = currentState,
                errorMessage = "Could not load game details",
            )
        }
    }

    /**
     * Replaces any running subscription, so a second call restarts the stream instead of adding a
     * second collector.
     */
    private fun startMatchupSubscription(matchupId: String) {
        matchupSubscriptionJob?.cancel()
        logger.debug("Starting matchup subscription for matchupId=$matchupId")
        matchupSubscriptionJob =
            viewModelScope.launch {
                subscribeToMatchUp(matchupId = matchupId)
            }
    }

    /**
     * emit suspends until current collectors have the event, so the subscription is cancelled only
     * after delivery. The flag is set before emitting, so a concurrent second call returns early.
     */
    private suspend fun navigateToJoinGameAndStopSubscription() {
        if (hasNavigatedToJoinGame) {
            logger.debug("Skipping ReturnToJoinGame because navigation already happened for matchupId=$matchupId")
            return
        }

        hasNavigatedToJoinGame = true
        logger.debug("Emitting ReturnToJoinGame for matchupId=$matchupId")
        _sideEffectFlow.emit(RecreationalGameDetailSideEffect.ReturnToJoinGame(matchupId))

        logger.debug("Canceling matchup subscription job for matchupId=$matchupId activeBeforeCancel=${matchupSubscriptionJob?.isActive}")

        matchupSubscriptionJob?.cancel()
    }

    /**
     * Same pattern as the join-game exit. Join-game navigation also blocks it, so a user who was
     * sent to join is never then routed to minigame details.
     */
    private suspend fun navigateToMinigameDetailsAndStopSubscription() {
        if (hasNavigatedToMinigameDetails || hasNavigatedToJoinGame) {
            return
        }

        hasNavigatedToMinigameDetails = true
        _sideEffectFlow.emit(RecreationalGameDetailSideEffect.NavigateToMinigameDetails(matchupId))
        matchupSubscriptionJob?.cancel()
    }

    /**
     * Checks the id and user again because this runs inside its own job and may start after state
     * has changed. It then maps every matchup update into a sub-state until the job is cancelled.
     */
    private suspend fun subscribeToMatchUp(matchupId: String?) {
        val currentState = screenState.value
        val currentUser = user

        if (matchupId.isNullOrEmpty() || currentUser == null) {
            showErrorScreen(
                currentState = currentState,
                errorMessage =
                    if (matchupId.isNullOrEmpty()) {
                        "Could not load game details"
                    } else {
                        "Could not get the user"
                    },
            )
            return
        }

        // Asks for fresh data (noCache) and ties the upstream subscription to viewModelScope. The
        // stream is passed through filterForCompletion, and the when below acts only on its
        // success or fail cases.
        contestRepository
            .findAndSubTopLevelMatchup(
                noCache = true,
                coroutineScope = viewModelScope,
                id = matchupId,
                metadata = this@RecreationalGameDetailViewModel::class.java.simpleName,
            ).filterForCompletion()
            .collect { matchupAsync ->
                val currentState = screenState.value
                when {
                    matchupAsync.isSuccessful -> {
                        val matchup = matchupAsync()!!

                        logger.debug("Matchup status=${matchup.status.rawValue} matchupId=$matchupId")

                        // Status routing: each canceled status goes to Canceled. OPEN shows the
                        // owner view or the invitee view. CONFIRMED shows the invitee view, not
                        // started. PENDING_OUTCOMES depends on the settlement type. CLOSED and
                        // CLOSED_TIE show results. Any other status shows "Unknown game status".
                        when (matchup.status) {
                            MatchupType.Status.CANCELED_TIMEOUT, MatchupType.Status.CANCELED_BY_OWNER,
                            MatchupType.Status.CANCELED_THROUGH_API, MatchupType.Status.CANCELED_DISPUTE,
                            MatchupType.Status.CANCELED_GAME_CANCELED, MatchupType.Status.CANCELED_NOT_ACCEPTED,
                            MatchupType.Status.CANCELED_PLAYER_INACTIVE -> {
                                when (val subtype = matchup.subtype) {
                                    is RecreationalGame -> {
                                        // Determine if current user is the owner
                                        val isCurrentUserOwner = matchup.creatorId == currentUser.idString
                                        // A null, empty or whitespace-only username falls back to
                                        // "the host", so the cancellation text always has a name.
                                        val ownerName = matchup.ownerAsParticipant?.user?.username?.takeIf { !it.isNullOrBlank() } ?: "the host"
                                        handleCanceledState(matchup, subtype, currentUser, currentState, isCurrentUserOwner, ownerName, matchup.status)
                                    }
                                    else -> showErrorScreen(currentState, "Unsupported game type")
                                }
                            }

                            MatchupType.Status.OPEN -> {
                                when (val subtype = matchup.subtype) {
                                    is RecreationalGame -> if (matchup.ownerAsParticipant?.user?.id == currentUser.id) {
                                        handleOpenWaitingState(matchup, subtype, currentUser, currentState)
                                    } else {
                                        handleInviteeWaitingState(matchup, subtype, currentUser, currentState, false)
                                    }
                                    else -> showErrorScreen(currentState, "Unsupported game type")
                                }
                            }

                            MatchupType.Status.CONFIRMED -> {
                                when (val subtype = matchup.subtype) {
                                    is RecreationalGame -> handleInviteeWaitingState(matchup, subtype, currentUser, currentState, false)
                                    else -> showErrorScreen(currentState, "Unsupported game type")
                                }
                            }
                            MatchupType.Status.PENDING_OUTCOMES -> {
                                when (val subtype = matchup.subtype) {
                                    is RecreationalGame -> {
                                        // Automated settlement means scores are tracked by the
                                        // service. Everyone sees the started invitee view, and
                                        // rankings are fetched only for involved users; others get
                                        // an empty context and no scoreboard.
                                        val isPendingAutomated = subtype.settlementType == RecreationalGame.SettlementType.Automated

                                        if (isPendingAutomated) {
                                            val automatedSettlementContext =
                                                if (matchup.isCurrentUserInvolved(currentUser)) {
                                                    buildAutomatedRankingContext(matchup, subtype, currentUser)
                                                } else {
                                                    AutomatedRankingContext()
                                                }

                                            handleInviteeWaitingState(
                                                matchup,
                                                subtype,
                                                currentUser,
                                                currentState,
                                                gameStarted = true,
                                                scoreboardEntries = automatedSettlementContext.ffaLeaderboardEntries,
                                                automatedTeamScoresByGroupId = automatedSettlementContext.teamScoresByGroupId,
                                            )
                                        } else if (matchup.ownerAsParticipant?.user?.id == currentUser.id) {
                                            handlePendingOutcomeState(matchup, subtype, currentUser, currentState, emptyList(), emptyMap())
                                        } else {
                                            handleInviteeWaitingState(matchup, subtype, currentUser, currentState, true)
                                        }
                                    }

                                    else -> showErrorScreen(currentState, "Unsupported game type")
                                }
                            }

                            MatchupType.Status.CLOSED, MatchupType.Status.CLOSED_TIE -> {
                                when (val subtype = matchup.subtype) {
                                    is RecreationalGame -> {
                                        // Unlike the pending case, finished games fetch automated
                                        // rankings whether or not the viewer took part. Manual
                                        // games pass an empty context, so result rows fall back to
                                        // participant data.
                                        val automatedContext =
                                            if (subtype.settlementType == RecreationalGame.SettlementType.Automated) {
                                                buildAutomatedRankingContext(matchup, subtype, currentUser)
                                            } else {
                                                AutomatedRankingContext()
                                            }

                                        // handleResultState can return without writing state when
                                        // the outcome is missing, so an earlier sub-state may stay
                                        // on screen.
                                        handleResultState(matchup, subtype, currentUser, currentState, automatedContext)
                                    }

                                    else -> showErrorScreen(currentState, "Unsupported game type")
                                }
                            }

                            else -> showErrorScreen(currentState, "Unknown game status")
                        }
                    }

                    matchupAsync.isFail -> {
                        // Shows the error screen, but the collector stays active, so a later
                        // successful emission can replace the error.
                        showErrorScreen(currentState, "Could not load game details")
                        logger.report(matchupAsync.asFail()?.error, "Could not load game details")
                    }
                }
            }
    }

    /**
     * Turns participant groups into a GameFormat, or returns null after showing "You are not part
     * of this matchup". Callers use ?: return, so that error stays as the visible state.
     */
    private fun createTeamStructureFor(
        teamStructure: RecreationalGame.TeamStructure,
        contest: TopLevelMatchupType,
        currentUser: LucraUser,
        currentState: RecreationalGameDetailScreenState,
    ): GameFormat? {
        // This check is what makes your.first() below safe: at least one group contains the user.
        if (contest.participantGroups.none { it.containParticipant(currentUser) }) {
            showErrorScreen(currentState, "You are not part of this matchup")
            return null
        }

        return when (teamStructure) {
            RecreationalGame.TeamStructure.TeamVTeam -> {
                // Example: groups A (has user), B, C give userTeam A and opponentTeams [B, C]. If
                // several groups contain the user, only the first becomes userTeam, and the others
                // appear in neither field.
                val (your, opponent) =
                    contest.participantGroups.partition { it.containParticipant(currentUser) }
                val currentUserTeam = your.first()
                val opponentTeams = opponent
                GameFormat.TeamVTeam(userTeam = currentUserTeam, opponentTeams = opponentTeams)
            }

            RecreationalGame.TeamStructure.FreeForAll -> {
                // Free-for-all keeps every group, the user's own included, in its original order.
                GameFormat.FreeForAll(participants = contest.participantGroups)
            }
        }
    }

    /**
     * Builds the Canceled view. The message comes from the status and from whether the viewer owns
     * the game, using the host name chosen by the caller.
     */
    private fun handleCanceledState(
        contest: TopLevelMatchupType,
        subtype: RecreationalGame,
        currentUser: LucraUser,
        currentState: RecreationalGameDetailScreenState,
        currentUserIsOwner: Boolean,
        ownerName: String,
        status: MatchupType.Status,
    ) {
        // Returns without writing Canceled when the viewer is in no group; the error screen from
        // createTeamStructureFor stays.
        val gameFormat = createTeamStructureFor(subtype.teamStructure, contest, currentUser, currentState) ?: return
        val rewardAtStake = RewardAtStake.getFrom(subtype, contest, currentUser)

        this.screenState.value =
            currentState.copy(
                screenSubState =
                    ScreenSubState.Canceled(
                        gameName = subtype.game?.name ?: "",
                        gameFormat = gameFormat,
                        atStake = rewardAtStake,
                        currentUserId = currentUser.idString,
                        cancellationMessage = recreationalGameCancellationMessage(status, currentUserIsOwner, ownerName),
                        teamAndMemberNames =
                            contest.participantGroups.map { participantGroup ->
                                val label = participantGroup.recreationalGameStatDetails?.teamName.orEmpty()
                                // Each entry pairs a team label (empty when the group has no stat
                                // details) with its member names. The viewer's own entry reads
                                // "You".
                                label to
                                    participantGroup.participants.map { participant ->
                                        if (participant.user.id ==
                                            currentUser.id
                                        ) {
                                            "You"
                                        } else {
                                            // Other members are shown by username.
                                            participant.user.username
                                        }
                                    }
                            },
                        lastUpdatedDate = contest.updatedAt,
                    ),
            )
    }

    /**
     * Builds the owner's waiting view. If the owner is editing teams, it refreshes the edit
     * session instead.
     */
    private fun handleOpenWaitingState(
        contest: TopLevelMatchupType,
        subtype: RecreationalGame,
        currentUser: LucraUser,
        currentState: RecreationalGameDetailScreenState,
    ) {
        // Compares string ids; this sets canManageTeams for the owner view.
        val isOwner = contest.ownerAsParticipant?.user?.idString == currentUser.idString

        // Create game format based on team structure
        val gameFormat = createTeamStructureFor(subtype.teamStructure, contest, currentUser, currentState) ?: return
        val rewardAtStake = RewardAtStake.getFrom(subtype, contest, currentUser)

        // While an EditTeams session is open and no save is running, a live update only refreshes
        // its team lists, so the owner stays in the editor. During a save, the code falls through
        // and replaces EditTeams with OpenWaiting.
        val isCurrentlyEditingTeams = currentState.screenSubState is ScreenSubState.EditTeams
        val isUpdating = (currentState.screenSubState as? ScreenSubState.EditTeams)?.updateInProgress == true
        if (isCurrentlyEditingTeams && !isUpdating) {
            updateManageTeams(gameFormat)
            return
        }

        this.screenState.value =
            currentState.copy(
                screenSubState =
                    ScreenSubState.OpenWaiting(
                        gameName = subtype.game?.name ?: "",
                        atStake = rewardAtStake,
                        gameFormat = gameFormat,
                        currentUser = currentUser,
                        gameOwnerUser = contest.ownerAsParticipant?.user,
                        inviteLink = (currentState.screenSubState as? ScreenSubState.OpenWaiting)?.inviteLink ?: "",
                        showWaitingToStart =
                            subtype.settlementType == RecreationalGame.SettlementType.Automated &&
                                gameFormat is GameFormat.TeamVTeam,
                    ),
                canManageTeams = isOwner,
            )
    }

    /**
     * Builds the non-owner view, plus the automated scoreboard once play has started. It also
     * detects the moment a game starts.
     */
    private fun handleInviteeWaitingState(
        contest: TopLevelMatchupType,
        subtype: RecreationalGame,
        currentUser: LucraUser,
        currentState: RecreationalGameDetailScreenState,
        gameStarted: Boolean,
        scoreboardEntries: List<AutomatedFfaLeaderboardEntry> = emptyList(),
        automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry> = emptyMap(),
    ) {
        // Automated games always read "Go Play!". Manual games read "You've joined!" until
        // started.
        val title = if (gameStarted || subtype.settlementType == RecreationalGame.SettlementType.Automated) "Go Play!" else "You've joined!"
        // The automated text takes precedence. The two manual texts are fragments that the UI
        // presumably completes with the host's name.
        val message =
            if (subtype.settlementType == RecreationalGame.SettlementType.Automated) {
                "Scores are automatically tracked. Check back to see the results."
            } else if (gameStarted) {
                "will record results and settle the score."
            } else {
                "To make any changes to the matchup, talk with"
            }

        // Create game format based on team structure
        val gameFormat = createTeamStructureFor(subtype.teamStructure, contest, currentUser, currentState) ?: return

        // Fires only on a transition seen in state. Example: previous InviteeJoined with
        // gameStarted false and this call with true emits MatchupStarted and
        // GamesActiveMatchupStarted once. The next update, true to true, emits nothing, and a
        // first load that is already started emits nothing either.
        if (currentState.screenSubState is ScreenSubState.InviteeJoined) {
            val inviteJoinedState = currentState.screenSubState as ScreenSubState.InviteeJoined
            if (!inviteJoinedState.gameStarted && gameStarted) {
                // Launched separately, so this handler does not suspend while the side effect
                // waits for collectors.
                viewModelScope.launch {
                    _sideEffectFlow.emit(RecreationalGameDetailSideEffect.MatchupStarted)
                }

                eventServiceImpl.emitEvent(
                    Event.GamesActiveMatchupStarted(
                        matchupId = matchupId,
                        matchupType = contest,
                    ),
                )
            }
        }

        // RewardAtStake is worked out for the current viewer, so two participants may see
        // different stake descriptions for the same matchup.
        val rewardAtStake = RewardAtStake.getFrom(subtype, contest, currentUser)

        this.screenState.value =
            currentState.copy(
                screenSubState =
                    ScreenSubState.InviteeJoined(
                        gameName = subtype.game?.name ?: "",
                        gameFormat = gameFormat,
                        atStake = rewardAtStake,
                        currentUser = currentUser,
                        matchupCreator = contest.ownerAsParticipant?.user,
                        affordanceTitle = title,
                        affordanceDescription = message,
                        gameStarted = gameStarted,
                        scoreboardEntries = if (gameStarted) scoreboardEntries else emptyList(),
                        automatedTeamScoresByGroupId = if (gameStarted) automatedTeamScoresByGroupId else emptyMap(),
                        settlementType = subtype.settlementType,
                        scoringUnit = subtype.game?.scoringUnit ?: "Score",
                        showWaitingToStart =
                            !gameStarted &&
                                subtype.settlementType == RecreationalGame.SettlementType.Automated &&
                                gameFormat is GameFormat.TeamVTeam,
                    ),
                canManageTeams = false,
            )
    }

    /**
     * Builds the owner's result-entry view for a manually settled game.
     */
    private fun handlePendingOutcomeState(
        contest: TopLevelMatchupType,
        subtype: RecreationalGame,
        currentUser: LucraUser,
        currentState: RecreationalGameDetailScreenState,
        scoreboardEntries: List<AutomatedFfaLeaderboardEntry>,
        automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry>,
    ) {
        val isOwner = contest.ownerAsParticipant?.user?.idString == currentUser.idString
        val rewardAtStake = RewardAtStake.getFrom(subtype, contest, currentUser)

        val gameFormat = createTeamStructureFor(subtype.teamStructure, contest, currentUser, currentState) ?: return

        // Free-for-all owners submit a result, while team owners confirm a win. The button text
        // follows that split.
        val isFreeForAll = gameFormat is GameFormat.FreeForAll
        val buttonLabel = if (isFreeForAll) "Submit" else "We Won!"

        this.screenState.value =
            currentState.copy(
                screenSubState =
                    ScreenSubState.PendingOutcome(
                        gameName = subtype.game?.name ?: "",
                        atStake = rewardAtStake,
                        gameFormat = gameFormat,
                        settlementType = subtype.settlementType,
                        currentUser = currentUser,
                        gameOwnerUser = contest.ownerAsParticipant?.user,
                        scoreboardEntries = scoreboardEntries,
                        automatedTeamScoresByGroupId = automatedTeamScoresByGroupId,
                        primaryButtonText = buttonLabel,
                        scoringUnit = subtype.game?.scoringUnit ?: "Score",
                    ),
                canManageTeams = isOwner,
            )
    }

    /**
     * Fetches per-user rankings for automated games and shapes them for display. Any other
     * settlement type, or a failed fetch, gives an empty context, so callers never see the
     * failure.
     */
    private suspend fun buildAutomatedRankingContext(
        contest: TopLevelMatchupType,
        subtype: RecreationalGame,
        currentUser: LucraUser,
    ): AutomatedRankingContext {
        if (subtype.settlementType != RecreationalGame.SettlementType.Automated) {
            return AutomatedRankingContext()
        }

        // The return inside the failure branch leaves this whole function, not just the let, after
        // only a breadcrumb log.
        val rankingRows =
            recreationalGameContestRepository
                .getRecreationalMatchupUserRanking(contest.id)
                .firstCompletion()
                .let { rankingRowsAsync ->
                    when {
                        rankingRowsAsync.isFail -> {
                            logger.breadcrumb(
                                rankingRowsAsync.asFail()?.error?.localizedMessage
                                    ?: "Failed to fetch recreational matchup ranking",
                            )
                            return AutomatedRankingContext()
                        }

                        else -> {
                            rankingRowsAsync()
                        }
                    }
                }.orEmpty()
                .sortedWith(compareBy({ it.place ?: Int.MAX_VALUE }, { it.user.username.lowercase() }))

        // Per-team lists keyed by participantGroupId, each in the same order as above. They feed
        // team scores and result rows.
        val rankingRowsByGroupId =
            rankingRows
                .groupBy { it.participantGroupId }
                .mapValues { (_, rows) -> rows.sortedWith(compareBy({ it.place ?: Int.MAX_VALUE }, { it.user.username.lowercase() })) }

        val leaderboardEntries =
            if (subtype.teamStructure ==
                RecreationalGame.TeamStructure.FreeForAll
            ) {
                // Rank uses the reported place. Without one, it uses the 1-based position in the
                // sorted list; for example, the third row with a null place gets rank 3.
                rankingRows.mapIndexed { index, ranking ->
                    val isCurrentUser = ranking.user.idString == currentUser.idString
                    // The viewer's own entry gets the "(You)" suffix and the isCurrentUser flag.
                    // isFinished is true when finishedAt is non-blank.
                    AutomatedFfaLeaderboardEntry(
                        rank = ranking.place ?: (index + 1),
                        name = if (isCurrentUser) "${ranking.user.username} (You)" else ranking.user.username,
                        score = ranking.score,
                        isCurrentUser = isCurrentUser,
                        avatarUrl = ranking.user.avatarUrl,
                        avatarName = ranking.user.username,
                        isFinished = !ranking.finishedAt.isNullOrBlank(),
                    )
                }
            } else {
                // Team games have no free-for-all leaderboard.
                emptyList()
            }

        // Every group in the contest gets an entry, even without ranking rows; it is then scored
        // from an empty list.
        val automatedTeamScoresByGroupId =
            if (subtype.teamStructure == RecreationalGame.TeamStructure.TeamVTeam) {
                contest.participantGroups.associate { group ->
                    group.id to automatedTeamScoreFor(group, rankingRowsByGroupId[group.id].orEmpty())
                }
            } else {
                emptyMap()
            }

        // Returns both raw and derived data, because result rows read the sorted rows and
        // per-group rows directly.
        return AutomatedRankingContext(
            rows = rankingRows,
            rowsByGroupId = rankingRowsByGroupId,
            ffaLeaderboardEntries = leaderboardEntries,
            teamScoresByGroupId = automatedTeamScoresByGroupId,
        )
    }

    /**
     * Builds the finished-game view: a banner from the outcome, a winner label and detailed result
     * rows.
     */
    private fun handleResultState(
        contest: TopLevelMatchupType,
        subtype: RecreationalGame,
        currentUser: LucraUser,
        currentState: RecreationalGameDetailScreenState,
        automatedRankingContext: AutomatedRankingContext,
    ) {
        // A viewer in no group gets the winning group's outcome, so a spectator sees the result
        // from the winner's side.
        val usersParticipantGroup = contest.participantGroups.firstOrNull { it.containParticipant(currentUser) }
        val winningGroup = contest.winningParticipantGroup
        val participantGroupOutcome = usersParticipantGroup?.outcome ?: winningGroup?.outcome

        // Check if it's a 1v1 matchup
        val is1v1 = contest.participantGroups.all { it.participants.size == 1 }

        // Create game format based on team structure
        val gameFormat = createTeamStructureFor(subtype.teamStructure, contest, currentUser, currentState) ?: return
        val rewardAtStake = RewardAtStake.getFrom(subtype, contest, currentUser)

        var isCurrentUserInvolved = false
        val isFreeForAll = gameFormat is GameFormat.FreeForAll
        val result =
            if (isFreeForAll) {
                val winnerUser =
                    contest.winningParticipantGroup
                        ?.participants
                        ?.firstOrNull()
                        ?.user
                // The winner is the first participant of the winning group. isMe stays false when
                // there is no winning group.
                val isMe = winnerUser?.idString == currentUser.idString
                isCurrentUserInvolved = isMe

                val (headline, body) =
                    if (winningGroup == null) {
                        "It's a Tie!" to "The stage is set for a rematch!"
                    } else {
                        val victoryHeadline =
                            buildString {
                                val winnerName =
                                    winnerUser?.let {
                                        if (it.idString == currentUser.idString) {
                                            "YOU"
                                        } else {
                                            it.username
                                        }
                                    }
                                append(winnerName ?: "")
                                append(" won!")
                            }
                        val victoryBody = "They've earned the title—and the cash! Let's do a rematch!"
                        victoryHeadline to victoryBody
                    }
                // The banner headline is uppercased here, while the sub-text keeps its case.
                WinState.Win(
                    bannerText = headline.uppercase(),
                    subText = body,
                    stakeWon = rewardAtStake,
                )
            } else {
                // Team results follow the outcome. A null or unlisted outcome returns without
                // writing state, leaving the previous sub-state on screen.
                when (participantGroupOutcome) {
                    ParticipantGroupOutcome.Loss -> {
                        isCurrentUserInvolved = contest.isCurrentUserInvolved(currentUser)
                        // Uses "your" when the viewer took part and "their" for spectators.
                        val possessivePronoun = if (isCurrentUserInvolved) "your" else "their"
                        val lossReward = RewardAtStake.getLossFrom(subtype, contest, currentUser)
                        // Falls back to "Team 1" when no winning group is known. The loss stake
                        // comes from getLossFrom instead of the general stake.
                        WinState.Loss(
                            subText = "${winningGroup?.displayName(is1v1, currentUser) ?: "Team 1"} took this one now’s $possessivePronoun chance for a comeback.",
                            stakeLost = lossReward,
                        )
                    }

                    ParticipantGroupOutcome.Tie -> WinState.Tie()

                    ParticipantGroupOutcome.Win -> {
                        // Involved viewers read "You've"; spectators read "They've".
                        val pronoun = if (contest.isCurrentUserInvolved(currentUser)) "You've" else "They've"
                        // Involved viewers, or a missing winning group, get "You". Otherwise the
                        // winning group's display name is used, with "You" as the fallback passed
                        // and a null result also mapped to "You".
                        val firstName =
                            if (contest.isCurrentUserInvolved(currentUser) || winningGroup == null) {
                                "You"
                            } else {
                                winningGroup.displayName(is1v1, currentUser, "You") ?: "You"
                            }
                        WinState.Win(
                            bannerText = "$firstName Won!",
                            subText = "$pronoun earned the title—and the cash! Now’s a great time to talk some trash.",
                            stakeWon = rewardAtStake,
                        )
                    }

                    else -> return
                }
            }

        // One-on-one games label the winner by display name. Team games use the team name. Both
        // show "Tied" when there is no winning group.
        val winnerLabel =
            if (is1v1) {
                winningGroup?.displayName(true, currentUser, "Tied") ?: "Tied"
            } else {
                winningGroup?.recreationalGameStatDetails?.teamName ?: "Tied"
            }
        // canManageTeams is forced off, because finished games cannot be edited.
        this.screenState.value =
            currentState.copy(
                screenSubState =
                    ScreenSubState.ResultAvailable(
                        gameName = subtype.game?.name ?: "",
                        currentUserId = currentUser.idString,
                        currentUserIsOwner = contest.ownerAsParticipant?.user?.id == currentUser.id,
                        winnerGroup = winningGroup,
                        resultDetailRows =
                            buildResultDetailRows(
                                participantGroups = contest.participantGroups,
                                currentUser = currentUser,
                                teamStructure = subtype.teamStructure,
                                settlementType = subtype.settlementType,
                                automatedRankingContext = automatedRankingContext,
                                is1v1 = is1v1,
                            ),
                        date = contest.updatedAt,
                        winState = result,
                        winningTeamName = winnerLabel,
                        secondaryButtonText = "Play More Games",
                        teamStructure = subtype.teamStructure,
                        settlementType = subtype.settlementType,
                    ),
                canManageTeams = false,
            )
    }

    /**
     * Produces the result table. Automated games with ranking rows use the ranking data. All other
     * cases use participant and group scores from the matchup.
     */
    private fun buildResultDetailRows(
        participantGroups: List<ParticipantGroup>,
        currentUser: LucraUser,
        teamStructure: RecreationalGame.TeamStructure,
        settlementType: RecreationalGame.SettlementType,
        automatedRankingContext: AutomatedRankingContext,
        is1v1: Boolean,
    ): List<ResultDetailRow> {
        // Finds the viewer by the "(You)" name suffix and moves those entries to the front,
        // keeping all other relative order. A name set to plain "You" does not match and keeps its
        // place.
        fun List<ResultDetailParticipant>.withCurrentUserFirst(): List<ResultDetailParticipant> {
            val currentUserParticipants = filter { it.name.endsWith("(You)") }
            val otherParticipants = filterNot { it.name.endsWith("(You)") }
            return currentUserParticipants + otherParticipants
        }

        // Rows are used only for automated settlement. A manual game with leftover rows still
        // takes the participant path.
        val isAutomatedSettlement = settlementType == RecreationalGame.SettlementType.Automated
        val rankingRows = automatedRankingContext.rows
        val automatedRankingRows =
            if (isAutomatedSettlement && rankingRows.isNotEmpty()) {
                rankingRows
            } else {
                emptyList()
            }

        if (automatedRankingRows.isNotEmpty()) {
            return when (teamStructure) {
                RecreationalGame.TeamStructure.TeamVTeam ->
                    participantGroups
                        .mapIndexed { index, participantGroup ->
                            val teamName = participantGroup.recreationalGameStatDetails?.teamName?.takeIf { it.isNotBlank() } ?: "Team ${index + 1}"
                            val rankedParticipantsForGroup =
                                automatedRankingContext.rowsByGroupId[participantGroup.id]
                                    .orEmpty()
                            val rankedParticipants =
                                rankedParticipantsForGroup.map { ranking ->
                                    ResultDetailParticipant(
                                        name = if (ranking.user.idString == currentUser.idString) "${ranking.user.username} (You)" else ranking.user.username,
                                        score = ranking.score,
                                    )
                                }

                            // Members with no ranking row still appear. They use their own score,
                            // then the group score.
                            val groupParticipantsWithoutScores =
                                participantGroup.participants
                                    .filter { groupParticipant ->
                                        rankedParticipantsForGroup.none { it.user.idString == groupParticipant.user.idString }
                                    }.map { participant ->
                                        ResultDetailParticipant(
                                            name = if (participant.user.id == currentUser.id) "${participant.user.username} (You)" else participant.user.username,
                                            score = participant.userScore?.score ?: participantGroup.groupScore?.score,
                                        )
                                    }
                            val participants = (rankedParticipants + groupParticipantsWithoutScores).withCurrentUserFirst()
                            ResultDetailRow(title = teamName, participants = participants)
                        }.sortedByDescending { row -> row.participants.maxOfOrNull { it.score ?: 0.0 } ?: 0.0 }

                // Free-for-all is a single "Players" row in ranking order. In one-on-one games the
                // viewer is "name (You)" and is moved first; otherwise the viewer is plain "You".
                RecreationalGame.TeamStructure.FreeForAll ->
                    listOf(
                        ResultDetailRow(
                            title = "Players",
                            participants =
                                rankingRows
                                    .map { ranking ->
                                        ResultDetailParticipant(
                                            name =
                                                when (ranking.user.idString) {
                                                    currentUser.idString -> if (is1v1) "${ranking.user.username} (You)" else "You"
                                                    else -> ranking.user.username
                                                },
                                            score = ranking.score,
                                        )
                                    }.withCurrentUserFirst(),
                        ),
                    )
            }
        }

        // Participant path: the viewer is sorted first in each group, because true sorts before
        // false in descending order. Scores appear only for automated settlement, so manual
        // results have null scores.
        val teamRows =
            participantGroups
                .mapIndexed { index, participantGroup ->
                    val teamName = participantGroup.recreationalGameStatDetails?.teamName?.takeIf { it.isNotBlank() } ?: "Team ${index + 1}"
                    val participants =
                        participantGroup.participants
                            .sortedByDescending { it.user.id == currentUser.id }
                            .map { participant ->
                                val score =
                                    if (isAutomatedSettlement) {
                                        when (teamStructure) {
                                            // Team members use their own score when present,
                                            // otherwise the team score.
                                            RecreationalGame.TeamStructure.TeamVTeam -> participant.userScore?.score ?: participantGroup.groupScore?.score
                                            // In free-for-all each player is their own group, so
                                            // the group score is that player's score.
                                            RecreationalGame.TeamStructure.FreeForAll -> participantGroup.groupScore?.score
                                        }
                                    } else {
                                        null
                                    }
                                ResultDetailParticipant(
                                    name =
                                        when (participant.user.id) {
                                            currentUser.id -> "${participant.user.username} (You)"
                                            else -> participant.user.username
                                        },
                                    score = score,
                                )
                            }

                    ResultDetailRow(
                        title = teamName,
                        participants = participants,
                    )
                }.sortedByDescending { row -> row.participants.maxOfOrNull { it.score ?: 0.0 } ?: 0.0 }

        // Free-for-all flattens the score-sorted rows into one "Players" row, so players appear
        // best first, and then the viewer is moved to the front.
        return when (teamStructure) {
            RecreationalGame.TeamStructure.TeamVTeam -> teamRows
            RecreationalGame.TeamStructure.FreeForAll ->
                listOf(
                    ResultDetailRow(
                        title = "Players",
                        participants = teamRows.flatMap { it.participants }.withCurrentUserFirst(),
                    ),
                )
        }
    }

    /**
     * Starts a collector on the current-user flow in viewModelScope and suspends until its first
     * success. The collector keeps running afterwards and refreshes user on every later success.
     * Failures are only reported, so a failing flow keeps the caller waiting.
     */
    private suspend fun waitForCurrentUser() =
        withContext(Dispatchers.IO) {
            // Completes on the first success only. Later complete() calls on an already completed
            // deferred do nothing.
            val currentUserCompletable = CompletableDeferred<Unit>()
            userRepository.currentUserFlow.filterForCompletion().onEach { currentUserAsync ->
                when {
                    currentUserAsync.isSuccessful -> {
                        user = currentUserAsync()
                        currentUserCompletable.complete(Unit)
                    }
                    currentUserAsync.isFail ->
                        logger.report(
                            currentUserAsync.asFail()?.error,
                            "Cannot get user with Current User Flow",
                        )
                }
            }.launchIn(viewModelScope)

            // Only this await runs on IO. The collector launched above uses viewModelScope's own
            // dispatcher.
            currentUserCompletable.await()
        }

    /**
     * Returns the invite link as an Async. It gives a Fail when link generation is unavailable,
     * when no user is loaded, or when the link flow's first value is null.
     */
    private suspend fun generateReferralLinks(matchupId: String): Async<String> {
        if (!referralRepository.isDeeplinkTransformerAvailable()) {
            return Fail(Exception("Deeplink transformer not available"))
        }

        val currentUser =
            user ?: return Fail(Exception("User not logged in"))

        // The deeplink carries the viewer as referrer together with this matchup, so opening it
        // leads to this game.
        val referralDeeplinkForCurrentUser =
            ReferralDeeplink(
                teamId = currentUser.id as String,
                referredByDisplayName = currentUser.username,
                gamesMatchupId = matchupId,
            )

        return referralRepository
            .generateNavigateLink(referralDeeplinkForCurrentUser)
            .first() ?: Fail(Exception("User not logged in"))
    }

    /**
     * Passes the analytic parts straight to the logger.
     */
    internal fun trackAnalytic(fromPart: AnalyticParts) {
        logger.trackFromParts(fromPart)
    }

    /**
     * Opens the invite sheet, reusing a link already saved on OpenWaiting or generating one in the
     * background. It does nothing outside OpenWaiting. The analytic event sent depends on the
     * format.
     */
    internal fun openInviteBottomSheet() {
        val currentScreenState = screenState.value
        val openWaitingState = currentScreenState.screenSubState as? ScreenSubState.OpenWaiting ?: return
        trackAnalytic(
            when (openWaitingState.gameFormat) {
                is GameFormat.FreeForAll -> GameDetailAnalytics.FFACreatorInvitePlayersPressed
                is GameFormat.TeamVTeam -> GameDetailAnalytics.InvitePlayersPressed
            },
        )

        // With a saved link the sheet opens at once, without a network call.
        if (openWaitingState.inviteLink.isNotBlank()) {
            screenState.value =
                currentScreenState.copy(
                    bottomSheetState =
                        BottomSheetState.InvitePlayers(
                            inviteLink = openWaitingState.inviteLink,
                            sheetTitle = "Invite Players",
                        ),
                )
            return
        }

        viewModelScope.launch {
            // Invoking the Async yields the link, or null when it failed; a null or blank link
            // goes to the error branch.
            val generatedInviteLink = generateReferralLinks(matchupId = matchupId)()
            if (generatedInviteLink != null && generatedInviteLink.isNotBlank()) {
                // The sub-state written back is the current OpenWaiting, with the new link added.
                // Later opens then reuse that link.
                screenState.value =
                    screenState.value.copy(
                        bottomSheetState =
                            BottomSheetState.InvitePlayers(
                                inviteLink = generatedInviteLink,
                                sheetTitle = "Invite Players",
                            ),
                        screenSubState =
                            (screenState.value.screenSubState as? ScreenSubState.OpenWaiting)?.copy(
                                inviteLink = generatedInviteLink,
                            ) ?: screenState.value.screenSubState,
                    )
            } else {
                // Failure leaves the sheet closed and reports it only through a breadcrumb and an
                // error dialog.
                logger.breadcrumb("Unable to generate link")
                _sideEffectFlow.emit(RecreationalGameDetailSideEffect.ShowErrorDialog(errorMessage = "Unable to generate link"))
            }
        }
    }

    /**
     * Opens the options sheet only from OpenWaiting or PendingOutcome, after logging the analytic
     * that matches the game format.
     */
    internal fun openEditBottomSheet() {
        val screenSubState = screenState.value.screenSubState
        when (screenSubState) {
            is ScreenSubState.OpenWaiting -> {
                trackAnalytic(
                    when (screenSubState.gameFormat) {
                        is GameFormat.FreeForAll -> GameDetailAnalytics.FFAEditMatchupPressed
                        is GameFormat.TeamVTeam -> GameDetailAnalytics.EditMatchupPressed
                    },
                )
            }

            is ScreenSubState.PendingOutcome -> {
                trackAnalytic(
                    when (screenSubState.gameFormat) {
                        is GameFormat.FreeForAll -> GameDetailAnalytics.FFAEditMatchupPressed
                        is GameFormat.TeamVTeam -> GameDetailAnalytics.EditMatchupPressed
                    },
                )
            }

            else -> return
        }

        screenState.value =
            screenState.value.copy(
                bottomSheetState =
                    BottomSheetState.EditMatchup(
                        sheetTitle = "Options",
                    ),
            )
    }

    /**
     * Shows participants for the waiting, pending and joined views. OpenWaiting has no automated
     * scores, so it passes an empty map.
     */
    internal fun openShowParticipantsBottomSheet() {
        val screenSubState = screenState.value.screenSubState
        val gameFormat =
            when (screenSubState) {
                is ScreenSubState.OpenWaiting -> screenSubState.gameFormat
                is ScreenSubState.PendingOutcome -> screenSubState.gameFormat
                is ScreenSubState.InviteeJoined -> screenSubState.gameFormat
                else -> return
            }

        val automatedTeamScoresByGroupId =
            when (screenSubState) {
                is ScreenSubState.PendingOutcome -> screenSubState.automatedTeamScoresByGroupId
                is ScreenSubState.InviteeJoined -> screenSubState.automatedTeamScoresByGroupId
                else -> emptyMap()
            }

        screenState.value =
            screenState.value.copy(
                bottomSheetState =
                    BottomSheetState.ShowParticipants(
                        currentUserId = user?.idString ?: "",
                        sheetTitle = "Participants",
                        gameFormat = gameFormat,
                        automatedTeamScoresByGroupId = automatedTeamScoresByGroupId,
                    ),
            )
    }

    /**
     * Resets only the sheet; the sub-state stays as it is.
     */
    internal fun closeBottomSheet() {
        screenState.value =
            screenState.value.copy(
                bottomSheetState = BottomSheetState.Closed,
            )
    }

    /**
     * Emits whatever link is saved, which is an empty string until openInviteBottomSheet has
     * generated one.
     */
    internal fun copyInviteLink() {
        val openWaitingState = screenState.value.screenSubState as? ScreenSubState.OpenWaiting ?: return

        viewModelScope.launch {
            _sideEffectFlow.emit(RecreationalGameDetailSideEffect.CopyLink(link = openWaitingState.inviteLink))
        }
    }

    /**
     * Same source as copyInviteLink, sent as a share-by-text side effect instead.
     */
    internal fun shareInviteLinkByText() {
        val openWaitingState = screenState.value.screenSubState as? ScreenSubState.OpenWaiting ?: return

        viewModelScope.launch {
            _sideEffectFlow.emit(RecreationalGameDetailSideEffect.ShareByText(link = openWaitingState.inviteLink))
        }
    }

    /**
     * Maps groups to editable team data. A group without a name gets "". Because false sorts
     * first, teams containing the viewer move to the end: [Mine, B, C] becomes [B, C, Mine]. The
     * result is mutable so the editors can change it.
     */
    private fun constructEditableTeamDataTeams(participantGroups: List<ParticipantGroup>) =
        participantGroups
            .map { participantGroup ->
                EditableTeamData(
                    teamId = participantGroup.id,
                    teamName = participantGroup.recreationalGameStatDetails?.teamName ?: "",
                    teamMembers = participantGroup.participants.map { it.user },
                )
            }.sortedBy {
                it.teamMembers.any { member -> member.id == user?.id }
            }.toMutableList()

    /**
     * Enters team editing from OpenWaiting or PendingOutcome. It records the viewer's team, the
     * editable teams, the owner id and the stake, and keeps the old sub-state for restoring.
     */
    internal fun manageTeams() {
        val screenSubState = screenState.value.screenSubState

        val gameFormat: GameFormat
        val userTeamId: String
        val participants: List<ParticipantGroup>
        val gameName: String

        when (screenSubState) {
            is ScreenSubState.OpenWaiting -> {
                gameFormat = screenSubState.gameFormat
                // In free-for-all the viewer's own group is their "team". If none contains them,
                // the method returns and nothing changes.
                userTeamId =
                    when (gameFormat) {
                        is GameFormat.FreeForAll ->
                            gameFormat.participants
                                .firstOrNull {
                                    it.containParticipant(screenSubState.currentUser)
                                }?.id ?: return
                        is GameFormat.TeamVTeam -> gameFormat.userTeam.id
                    }

                // For team games the list is opponents followed by the viewer's team.
                // constructEditableTeamDataTeams then moves the viewer's team to the end anyway.
                participants =
                    when (gameFormat) {
                        is GameFormat.FreeForAll -> gameFormat.participants
                        is GameFormat.TeamVTeam -> gameFormat.opponentTeams + gameFormat.userTeam
                    }

                gameName = screenSubState.gameName
            }

            is ScreenSubState.PendingOutcome -> {
                gameFormat = screenSubState.gameFormat
                userTeamId =
                    when (gameFormat) {
                        is GameFormat.FreeForAll ->
                            gameFormat.participants
                                .firstOrNull {
                                    it.containParticipant(screenSubState.currentUser)
                                }?.id ?: return
                        is GameFormat.TeamVTeam -> gameFormat.userTeam.id
                    }

                participants =
                    when (gameFormat) {
                        is GameFormat.FreeForAll -> gameFormat.participants
                        is GameFormat.TeamVTeam -> gameFormat.opponentTeams + gameFormat.userTeam
                    }

                gameName = screenSubState.gameName
            }

            else -> return
        }

        val editableTeamDataTeams = constructEditableTeamDataTeams(participants)

        // Closes any sheet, retitles the header, and turns canManageTeams off while the editor is
        // open.
        screenState.value =
            screenState.value.copy(
                headerTitle = "Manage Players",
                bottomSheetState = BottomSheetState.Closed,
                screenSubState =
                    ScreenSubState.EditTeams(
                        gameName = gameName,
                        lastSubState = screenSubState,
                        teams = editableTeamDataTeams,
                        gameOwnerUserId =
                            when (screenSubState) {
                                is ScreenSubState.OpenWaiting -> screenSubState.gameOwnerUser?.idString
                                is ScreenSubState.PendingOutcome -> screenSubState.gameOwnerUser?.idString
                                else -> null
                            },
                        currentUser =
                            when (screenSubState) {
                                is ScreenSubState.OpenWaiting -> screenSubState.currentUser
                                is ScreenSubState.PendingOutcome -> screenSubState.currentUser
                                else -> return
                            },
                        currentUserTeamId = userTeamId,
                        gameFormat = gameFormat,
                        atStake =
                            when (screenSubState) {
                                is ScreenSubState.OpenWaiting -> screenSubState.atStake
                                is ScreenSubState.PendingOutcome -> screenSubState.atStake
                                else -> return
                            },
                    ),
                canManageTeams = false,
            )
    }

    /**
     * Called from live updates while editing. It rebuilds the lists from server data, so local
     * edits not yet saved are replaced. It also updates lastSubState so that cancelling shows the
     * latest format.
     */
    private fun updateManageTeams(gameFormat: GameFormat) {
        val currentEditState = screenState.value.screenSubState as? ScreenSubState.EditTeams ?: return

        val updatedTeams =
            when (gameFormat) {
                is GameFormat.FreeForAll -> constructEditableTeamDataTeams(gameFormat.participants)
                is GameFormat.TeamVTeam -> constructEditableTeamDataTeams(gameFormat.opponentTeams + gameFormat.userTeam)
            }

        val updatedLastSubState =
            when (val lastSub = currentEditState.lastSubState) {
                is ScreenSubState.OpenWaiting -> lastSub.copy(gameFormat = gameFormat)
                is ScreenSubState.PendingOutcome -> lastSub.copy(gameFormat = gameFormat)
                else -> lastSub
            }

        screenState.value =
            screenState.value.copy(
                screenSubState =
                    currentEditState.copy(
                        teams = updatedTeams,
                        gameFormat = gameFormat,
                        lastSubState = updatedLastSubState,
                    ),
            )
    }

    /**
     * Restores the stored sub-state and the game name in the header, and turns team management
     * back on.
     */
    internal fun cancelManageTeams() {
        val currentEditState = screenState.value.screenSubState as? ScreenSubState.EditTeams ?: return

        screenState.value =
            screenState.value.copy(
                headerTitle = currentEditState.gameName,
                bottomSheetState = BottomSheetState.Closed,
                screenSubState = currentEditState.lastSubState,
                canManageTeams = true,
            )
    }

    /**
     * Sends the edited teams to the server. updateInProgress stops live updates from overwriting
     * the lists during the save.
     */
    internal fun confirmTeamChanges() {
        val currentEditState = screenState.value.screenSubState as? ScreenSubState.EditTeams ?: return

        viewModelScope.launch {
            screenState.value =
                screenState.value.copy(
                    screenSubState = currentEditState.copy(updateInProgress = true),
                )

            val updateTeamsAsync =
                recreationalGameContestRepository.updateTeams(
                    matchupId = matchupId,
                    updatedParticipantGroups = currentEditState.teams,
                    reward = currentEditState.atStake.let { (it as? RewardAtStake.TenantReward)?.reward },
                )

            when {
                updateTeamsAsync.isSuccessful -> {
                    // On success the stored sub-state comes back. A later subscription update can
                    // then replace it with server data.
                    screenState.value =
                        screenState.value.copy(
                            headerTitle = currentEditState.gameName,
                            bottomSheetState = BottomSheetState.Closed,
                            screenSubState = currentEditState.lastSubState,
                            canManageTeams = true,
                        )
                    return@launch
                }

                updateTeamsAsync.isFail -> {
                    logger.breadcrumb(updateTeamsAsync.asFail()?.error?.localizedMessage ?: "Failed to update teams")
                    _sideEffectFlow.emit(RecreationalGameDetailSideEffect.ShowErrorDialog(errorMessage = "Failed to update teams"))

                    // On failure the editor returns from the snapshot taken before the save, with
                    // updateInProgress cleared. Changes made while the save was running are
                    // replaced.
                    screenState.value =
                        screenState.value.copy(
                            screenSubState = currentEditState.copy(updateInProgress = false),
                        )
                }
            }
        }
    }

    /**
     * Moves a user between two teams in the editor only; nothing is saved until
     * confirmTeamChanges. An unknown team id on either side leaves the state unchanged.
     */
    internal fun swapUserTeam(
        user: LucraUser,
        originalTeamId: String,
        newTeamId: String,
    ) {
        val currentEditState = screenState.value.screenSubState as? ScreenSubState.EditTeams ?: return

        val sourceIndex = currentEditState.teams.indexOfFirst { it.teamId == originalTeamId }
        val targetIndex = currentEditState.teams.indexOfFirst { it.teamId == newTeamId }

        if (sourceIndex == -1 || targetIndex == -1) return

        val updatedTeamsList = currentEditState.teams.toMutableList()
        val sourceTeam = updatedTeamsList[sourceIndex]
        val targetTeam = updatedTeamsList[targetIndex]

        // List minus removes the first member equal to user, and list plus appends, so the moved
        // member ends up last on the target team.
        updatedTeamsList[sourceIndex] = sourceTeam.copy(teamMembers = sourceTeam.teamMembers - user)
        updatedTeamsList[targetIndex] = targetTeam.copy(teamMembers = targetTeam.teamMembers + user)

        screenState.value =
            screenState.value.copy(
                screenSubState = currentEditState.copy(teams = updatedTeamsList),
            )
    }

    /**
     * Removes a user in the editor. Removing the game owner is refused with an error haptic.
     */
    internal fun removeUserFromTeam(
        user: LucraUser,
        teamId: String,
    ) {
        val currentEditState = screenState.value.screenSubState as? ScreenSubState.EditTeams ?: return

        if (user.idString == currentEditState.gameOwnerUserId) {
            viewModelScope.launch {
                _sideEffectFlow.emit(RecreationalGameDetailSideEffect.ErrorHaptic)
            }
            return
        }

        val updatedTeamsList = currentEditState.teams.toMutableList()
        val teamIndex = updatedTeamsList.indexOfFirst { it.teamId == teamId }

        if (teamIndex == -1) return

        // In free-for-all each player is a single-member team, so the whole entry is dropped. In
        // team games only that member is removed.
        when (currentEditState.gameFormat) {
            is GameFormat.FreeForAll -> {
                updatedTeamsList.removeAt(teamIndex)
            }
            is GameFormat.TeamVTeam -> {
                updatedTeamsList[teamIndex] = updatedTeamsList[teamIndex].copy(teamMembers = updatedTeamsList[teamIndex].teamMembers - user)
            }
        }

        screenState.value =
            screenState.value.copy(
                screenSubState = currentEditState.copy(teams = updatedTeamsList),
            )
    }

    /**
     * Asks the server to move the game from OpenWaiting to PENDING_OUTCOMES. startingMatchup marks
     * the request as in flight.
     */
    internal fun startMatchup() {
        val currentOpenWaitingState = screenState.value.screenSubState as? ScreenSubState.OpenWaiting ?: return

        when (currentOpenWaitingState.gameFormat) {
            is GameFormat.FreeForAll -> trackAnalytic(GameDetailAnalytics.FFAStartMatchupPressed)
            is GameFormat.TeamVTeam -> trackAnalytic(GameDetailAnalytics.StartMatchupPressed)
        }

        viewModelScope.launch {
            screenState.value =
                screenState.value.copy(
                    screenSubState = currentOpenWaitingState.copy(startingMatchup = true),
                )

            val updateStatusAsync =
                recreationalGameContestRepository.updateRecreationalGameStatus(
                    matchupId = matchupId,
                    newStatus = MatchupStatusEnum.PENDING_OUTCOMES,
                )

            when {
                // On success startingMatchup stays set and nothing here leaves OpenWaiting. The
                // next sub-state comes from the matchup subscription.
                updateStatusAsync.isSuccessful -> {
                    _sideEffectFlow.emit(RecreationalGameDetailSideEffect.MatchupStarted)
                    return@launch
                }

                updateStatusAsync.isFail -> {
                    logger.breadcrumb(updateStatusAsync.asFail()?.error?.localizedMessage ?: "Failed to start the matchup")
                    _sideEffectFlow.emit(RecreationalGameDetailSideEffect.ShowErrorDialog(errorMessage = "Failed to start the matchup"))

                    // On failure the flag is cleared on the snapshot taken before the call, so
                    // that OpenWaiting is written back.
                    screenState.value =
                        screenState.value.copy(
                            screenSubState = currentOpenWaitingState.copy(startingMatchup = false),
                        )
                }
            }
        }
    }

    /**
     * Cancels the game from the waiting or pending view. The sheet closes and cancellingMatchup is
     * set before the request goes out.
     */
    internal fun cancelMatchup() {
        val currentState = screenState.value.screenSubState
        val currentOpenWaitingState = currentState as? ScreenSubState.OpenWaiting
        val currentPendingOutcomeState = currentState as? ScreenSubState.PendingOutcome

        // Only allow cancel for OpenWaiting or PendingOutcome states
        if (currentOpenWaitingState == null && currentPendingOutcomeState == null) return

        // Show pending state
        val pendingState =
            when {
                currentOpenWaitingState != null -> currentOpenWaitingState.copy(cancellingMatchup = true)
                currentPendingOutcomeState != null -> currentPendingOutcomeState.copy(cancellingMatchup = true)
                else -> return
            }

        screenState.value =
            screenState.value.copy(
                bottomSheetState = BottomSheetState.Closed,
                screenSubState = pendingState,
            )

        viewModelScope.launch {
            val cancelAsync = recreationalGameContestRepository.cancelRecreationalGame(matchupId = matchupId)

            when {
                // Success only emits MatchupCanceled. The Canceled view arrives later through the
                // subscription.
                cancelAsync.isSuccessful -> {
                    _sideEffectFlow.emit(RecreationalGameDetailSideEffect.MatchupCanceled)
                }

                cancelAsync.isFail -> {
                    logger.breadcrumb(cancelAsync.asFail()?.error?.localizedMessage ?: "Failed to cancel the matchup")
                    _sideEffectFlow.emit(RecreationalGameDetailSideEffect.ShowErrorDialog(errorMessage = "Failed to cancel the matchup"))

                    // The failure path clears the flag on the latest sub-state, not on the
                    // snapshot, so updates that arrived during the call are kept.
                    val latestSubState = screenState.value.screenSubState
                    screenState.value =
                        screenState.value.copy(
                            screenSubState =
                                when (latestSubState) {
                                    is ScreenSubState.OpenWaiting -> latestSubState.copy(cancellingMatchup = false)
                                    is ScreenSubState.PendingOutcome -> latestSubState.copy(cancellingMatchup = false)
                                    else -> latestSubState
                                },
                        )
                }
            }
        }
    }

    /**
     * Submits the owner's result for a manually settled game. updateInProgress marks the
     * submission as in flight.
     */
    internal fun enterMatchupOutcome(winningGroupId: String?) {
        val currentPendingState = screenState.value.screenSubState as? ScreenSubState.PendingOutcome ?: return

        viewModelScope.launch {
            screenState.value =
                screenState.value.copy(
                    screenSubState = currentPendingState.copy(updateInProgress = true),
                )

            val submitAsync =
                recreationalGameContestRepository.enterMatchupOutcome(
                    matchupId = matchupId,
                    winnerGroupId = winningGroupId,
                )

            // Only failure is handled here. On success updateInProgress stays set until the
            // subscription reports the closed game.
            when {
                submitAsync.isFail -> {
                    logger.breadcrumb(submitAsync.asFail()?.error?.localizedMessage ?: "Failed to enter the outcome")
                    _sideEffectFlow.emit(
                        RecreationalGameDetailSideEffect.ShowErrorDialog(errorMessage = "Failed to enter the outcome"),
                    )

                    screenState.value =
                        screenState.value.copy(
                            screenSubState = currentPendingState.copy(updateInProgress = false),
                        )
                }
            }
        }
    }

    /**
     * Claims a reward only from the results view. It does nothing when no reward provider is set.
     */
    internal fun redeemReward(reward: Reward) {
        if (screenState.value.screenSubState !is ScreenSubState.ResultAvailable) return

        rewardService.rewardProvider?.claimReward(reward = reward)
    }

    companion object {
        /**
         * Builds the ViewModel from the SDK dependencies. createSavedStateHandle supplies the
         * navigation arguments, including "matchupId", that the init block reads.
         */
        fun Factory(deps: SdkDependencies) =
            viewModelFactory {
                initializer {
                    val savedStateHandle = createSavedStateHandle()

                    RecreationalGameDetailViewModel(
                        savedStateHandle = savedStateHandle,
                        contestRepository = deps.contestRepository,
                        userRepository = deps.userRepository,
                        referralRepository = deps.referralRepository,
                        recreationalGameContestRepository = deps.recreationalGameContestRepository,
                        rewardService = deps.rewardService,
                        logger = deps.lucraLogger,
                        eventServiceImpl = deps.eventService,
                    )
                }
            }
    }
}
