/*
 * Drives the details screen for one matchup whose id comes from the SavedStateHandle. The init
 * block starts feeds that fill the current-user, matchup and configuration state flows.
 * referralLinkForThisContest and then matchupDetailsState are built from those flows, so the
 * details state is rebuilt whenever any input changes. Each rebuild reduces the inputs to a
 * TeamVTeam value, a PlayerVPlayer value or a Fail. User actions (share, accept, cancel, reward,
 * action buttons) read the latest matchup from topLevelMatchupType and call the contest
 * repository. They report outcomes through Compose-backed fields such as dialogState and
 * actionLoadingText, or through one-shot emitter flows.
 */
package com.vellazo.contest_details

import android.content.Context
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
import com.vellazo.NavigationBackStrategy
import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asFail
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isFailOrNullValue
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.StateEmitterFlow
import com.vellazo.common.Success
import com.vellazo.common.collectOn
import com.vellazo.common.filterForCompletion
import com.vellazo.common.firstCompletion
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.contest_details.TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.Companion.toMatchupStatusIndicator
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.data.model.AlertData
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.reward.RewardService
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.SdkDependencies
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.sports_contests.LucraWager
import com.vellazo.sports_contests.ShareItem
import com.vellazo.sports_contests.WinState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*

class TopLevelContestDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val contestRepository: ContestRepository,
    private val userRepository: UserRepository,
    private val configurationRepository: ConfigurationRepository,
    internal val referralRepository: ReferralRepository,
    private val deviceSecurity: DeviceSecurity,
    internal val lucraLogger: LucraLogger,
    internal val eventService: EventService,
    private val rewardService: RewardService,
    private val featureFlagRepository: FeatureFlagRepository
) : ViewModel() {

    // A screen-ready snapshot of one matchup. The abstract members are what the UI reads for
    // either layout, and each subclass adds its team or player specifics.
    sealed class MatchupDetailsState {

        /**
         * User facing status of a matchup, e.g. who won.
         */
        sealed interface MatchupStatusIndicator {
            data object WaitingToJoin : MatchupStatusIndicator
            data class ConfirmedPending(val pendingMessage: String) : MatchupStatusIndicator
            data class InProgress(val inProgressStatement: String, val winState: WinState) :
                MatchupStatusIndicator

            data class FinishedResult(
                val finishedStatement: String,
                val winState: WinState,
            ) : MatchupStatusIndicator

            data class Generic(val reason: String) : MatchupStatusIndicator

            companion object {
                /**
                 * Maps the list item's contest status to an indicator. CLOSED and CLOSED_TIE both
                 * give FinishedResult, whose text follows userWinState rather than the status: Win
                 * gives "<name> won!", where the name comes from firstUsername called with "You".
                 * LOCKED gives InProgress with the userResults text, and OPEN gives WaitingToJoin.
                 * CONFIRMED gives ConfirmedPending("Game to Start") for team-stat, player-stat and
                 * recreational subtypes. Any other status gives Generic carrying the userResults
                 * text.
                 */
                fun TopLevelContestListItem.toMatchupStatusIndicator(): MatchupStatusIndicator {
                    // Computed once and shared by the LOCKED branch and the fallback branch.
                    val pts = userResults()
                    val userWinState = userWinState
                    val youUsername = firstUsername("You")
                    return when (contest.status) {
                        MatchupType.Status.CLOSED,
                        MatchupType.Status.CLOSED_TIE -> {
                            val statement = when (userWinState) {
                                WinState.Loss -> "$youUsername lost."
                                WinState.Tie -> "$youUsername tied."
                                WinState.Win -> "$youUsername won!"
                            }
                            FinishedResult(
                                statement,
                                userWinState
                            )
                        }
                        MatchupType.Status.LOCKED -> InProgress(
                            pts,
                            userWinState
                        )
                        MatchupType.Status.OPEN -> WaitingToJoin
                        MatchupType.Status.CONFIRMED -> {
                            when (contest.subtype) {
                                TopLevelMatchupSubType.ProfessionalSportsTeamStat,
                                TopLevelMatchupSubType.ProfessionalSportsPlayerStat,
                                is RecreationalGame -> ConfirmedPending("Game to Start")
                                else -> TODO()
                            }
                        }
                        else -> Generic(
                            pts
                        )
                    }
                }
            }
        }

        abstract val matchupId: String

        /**
         * Filled from the matchup's isCurrentUserInvolved for the current user; currentUserWon
         * also requires it to be true.
         */
        abstract val isUserInvolved: Boolean

        abstract val firstUser: LucraUser

        /**
         * May be null; the builders in matchupDetailsState then set secondUsername to "TBD", which
         * they also do when this user has no username.
         */
        abstract val secondUser: LucraUser?

        abstract val firstUsername: String

        abstract val secondUsername: String

        /**
         * Both win states come from one getOutcomeDifferenceAbsAndWinState call for the current
         * user; the second is derived from the first, so the two never disagree.
         */
        abstract val firstUserWinState: WinState

        abstract val secondUserWinState: WinState

        /**
         * The matchup's tenantReward. When it is null, acceptContest shows FailedToAccept instead
         * of sending a request, and rewardClicked only logs a warning.
         */
        abstract val reward: Reward?

        abstract val matchupStatusIndicator: MatchupStatusIndicator

        /**
         * Built by the subtype for the team-stat and player-stat layouts; the recreational branch
         * leaves it as an empty string.
         */
        abstract val theStatement: String

        abstract val metric: LucraMetric

        /**
         * Filled from canSendInvites for the current user; it also decides whether CANCEL_MATCHUP
         * is offered on an open matchup.
         */
        abstract val canSendInvites: Boolean

        /**
         * Filled from isJoinableByCurrentUser; acceptContestClicked checks joinability again
         * against the latest matchup before accepting.
         */
        abstract val canAccept: Boolean

        /**
         * The buttons to show, in display order; the builders pick them from the matchup's status
         * and the user's role.
         */
        abstract val userActionsForMatchup: List<UserActionForMatchup>

        /**
         * True only for a finished matchup the current user takes part in where the first side's
         * state is Win. A tie or an unfinished matchup gives false even if the first side is
         * ahead.
         */
        fun currentUserWon(): Boolean {
            return matchupStatusIndicator is MatchupStatusIndicator.FinishedResult && isUserInvolved
                    && firstUserWinState == WinState.Win
        }

        /**
         * The team layout. sharedScheduleStatus and isLive come from the first group's schedule
         * only, and the two metric values are already formatted as strings. metric comes from the
         * owner's group rather than from either displayed side.
         */
        data class TeamVTeam(
            override val matchupId: String,
            override val isUserInvolved: Boolean,
            override val userActionsForMatchup: List<UserActionForMatchup>,
            override val firstUser: LucraUser,
            override val secondUser: LucraUser?,
            override val firstUsername: String,
            override val secondUsername: String,
            override val firstUserWinState: WinState,
            override val secondUserWinState: WinState,
            val sharedScheduleStatus: String,
            val firstTeam: LucraTeam,
            val secondTeam: LucraTeam,
            val firstTeamSpread: Double,
            val secondTeamSpread: Double,
            val firstTeamMetricValue: String,
            val secondTeamMetricValue: String,
            val isLive: Boolean,
            override val metric: LucraMetric,
            override val reward: Reward?,
            override val matchupStatusIndicator: MatchupStatusIndicator,
            override val theStatement: String,
            override val canAccept: Boolean,
            override val canSendInvites: Boolean,
        ) : MatchupDetailsState()

        /**
         * The player layout, also used for recreational games. Metric values are kept as raw
         * doubles here, unlike the preformatted strings of TeamVTeam.
         */
        data class PlayerVPlayer(
            override val matchupId: String,
            override val isUserInvolved: Boolean,
            override val firstUser: LucraUser,
            override val secondUser: LucraUser?,
            override val firstUsername: String,
            override val secondUsername: String,
            override val firstUserWinState: WinState,
            override val secondUserWinState: WinState,
            override val reward: Reward?,
            override val matchupStatusIndicator: MatchupStatusIndicator,
            override val theStatement: String,
            override val metric: LucraMetric,
            override val canSendInvites: Boolean,
            override val canAccept: Boolean,
            override val userActionsForMatchup: List<UserActionForMatchup>,
            val firstPlayer: LucraPlayer,
            val secondPlayer: LucraPlayer,
            val firstPlayerMetricValue: Double,
            val secondPlayerMetricValue: Double,
        ) : MatchupDetailsState() {

            // Adapts this state to a LucraWager, with stake, spread and toWin fixed at 0.0. Being
            // a getter, it builds a new wager on every read. Each read throws NullPointerException
            // if firstPlayer.schedule is null.
            val firstWagerCompat: LucraWager get() {
                return LucraWager(
                    metricValue = firstPlayerMetricValue,
                    schedule = firstPlayer.schedule!!,
                    metric = metric,
                    player = firstPlayer,
                    atStake = 0.0,
                    spread = 0.0,
                    toWin = 0.0
                )
            }

            // Same adaptation for the second side; secondPlayer.schedule must be non-null on every
            // read.
            val secondWagerCompat: LucraWager get() {
                return LucraWager(
                    metricValue = secondPlayerMetricValue,
                    schedule = secondPlayer.schedule!!,
                    metric = metric,
                    player = secondPlayer,
                    atStake = 0.0,
                    spread = 0.0,
                    toWin = 0.0
                )
            }
        }

        /**
         * userActionClicked turns CANCEL_MATCHUP into a confirmation dialog and the two create
         * actions into navigation emissions.
         */
        enum class UserActionForMatchup {
            CREATE_SIMILAR_MATCHUP,
            CANCEL_MATCHUP,
            CREATE_ANOTHER_MATCHUP
        }
    }

    companion object {
        /**
         * Builds the ViewModel from SdkDependencies. createSavedStateHandle takes the handle from
         * the creation extras, which carries the "contestId" and "navigation_back_strategy"
         * arguments read in init.
         */
        fun Factory(
            deps: SdkDependencies,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                TopLevelContestDetailsViewModel(
                    savedStateHandle = this.createSavedStateHandle(),
                    contestRepository = deps.contestRepository,
                    userRepository = deps.userRepository,
                    configurationRepository = deps.configurationRepository,
                    referralRepository = deps.referralRepository,
                    deviceSecurity = deps.deviceSecurity,
                    lucraLogger = deps.lucraLogger,
                    eventService = deps.eventService,
                    rewardService = deps.rewardService,
                    featureFlagRepository = deps.featureFlagRepository
                )
            }
        }
    }

    // Mirrors userRepository.currentUserFlow through fetchUser. It starts as Loading, so the
    // derived flows wait for the first real result.
    internal val currentUser: MutableStateFlow<Async<LucraUser>> = MutableStateFlow(Loading())

    // Holds every result from the matchup subscription, Fail included. The action methods read its
    // current value directly rather than collecting it.
    internal val topLevelMatchupType: MutableStateFlow<Async<TopLevelMatchupType>> =
        MutableStateFlow(Loading())
    // Null until the first configuration arrives; matchupDetailsState drops the null through
    // filterNotNull, so no details are built before then.
    private val configuration: MutableStateFlow<Configuration?> = MutableStateFlow(null)

    // Set once in init from the navigation argument; the private setter keeps outside code from
    // changing it.
    var navigationBackStrategy: NavigationBackStrategy by mutableStateOf(NavigationBackStrategy.ORIGIN_DESTINATION)
        private set

    // The "contestId" navigation argument, assigned in init. It is used to load the matchup and is
    // quoted in the rewardClicked warning.
    private var originalMatchupId: String?

    val promptTextShareSystemMenu = StateEmitterFlow<Unit>()
    // Carries the full current details state to its collector; emitted by userActionClicked for
    // CREATE_SIMILAR_MATCHUP.
    val createSimilarNavigationIntent = StateEmitterFlow<MatchupDetailsState>()
    // Emitted by userActionClicked for CREATE_ANOTHER_MATCHUP, with no payload.
    val createAnotherNavigationIntent = StateEmitterFlow<Unit>()

    // Flipped by toggleShowShare; shareMatchup sets it false before its request starts.
    var showShareContest by mutableStateOf(false)
        set

    // Non-null while a share, cancel or accept request runs; each of those paths sets it back to
    // null once its result arrives.
    var actionLoadingText: String? by mutableStateOf(null)
        set

    // The dialog currently shown, with None meaning no dialog. Every action path ends by setting
    // it, and clearAlert or setDialog replace it.
    var dialogState: ContestDetailsDialog by mutableStateOf(ContestDetailsDialog.None)
        set

    // Set by acceptContestClicked when the device is not secured; hideSecurityRequired clears it.
    var deviceSecurityRequired by mutableStateOf(false)
        private set

    // False until the SPREADS_ENABLED gate check launched in init returns.
    internal var enableSpread by mutableStateOf(false)
        private set

    // The invite link for this matchup, or "" when none applies. It is "" while either input has
    // shouldLoad set or has no value, for a completed contest, or when the current user's id
    // differs from the owner participant's user id. Only the owner gets a real link. flatMapLatest
    // cancels a pending link request whenever a new user/matchup pair arrives. Starting eagerly
    // with "" gives matchupDetailsState's combine a value at once.
    val referralLinkForThisContest: StateFlow<String> = currentUser.combine(
        topLevelMatchupType
    ) { currentUser, topLevelMatchupType ->
        currentUser to topLevelMatchupType
    }.flatMapLatest { (currentUser, topLevelMatchupType) ->
        if (currentUser.shouldLoad || topLevelMatchupType.shouldLoad || currentUser.invoke() == null
            || topLevelMatchupType.invoke() == null || topLevelMatchupType.invoke()?.isCompletedContest == true
        ) {
            return@flatMapLatest flowOf("")
        }
        if (currentUser.invoke()!!.id != topLevelMatchupType.invoke()!!.getOwnerParticipant()?.user?.id) {
            return@flatMapLatest flowOf("")
        }

        // The owner's invite link for this matchup, made by the repository (ReferralLinkEmission.kt).
        flow { emitReferralLink(referralLinkForThisContest(currentUser, topLevelMatchupType), this@TopLevelContestDetailsViewModel) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // combine waits until each of its four inputs has emitted at least once, which for
    // configuration means its first non-null value. After that, any new emission from any input
    // rebuilds the state. A missing user or matchup yields a Fail; otherwise the subtype decides
    // the layout, and an unrecognized subtype also yields a Fail. The state starts as Loading and
    // is shared eagerly in viewModelScope.
    val matchupDetailsState: StateFlow<Async<MatchupDetailsState>> = combine(
        currentUser.filterForCompletion(),
        topLevelMatchupType.filterForCompletion(),
        configuration.filterNotNull(),
        referralLinkForThisContest
    ) { currentUserAsync, topLevelMatchupAsync, configuration, referralLinkForThisContest ->
        if (currentUserAsync.invoke() == null) {
            return@combine failedMatchupDetailsState(
                "User is not logged in to view matchup details!",
                currentUserAsync
            )
        }

        // Same rule for the matchup, using the matchup result as the failure source.
        if (topLevelMatchupAsync.invoke() == null) {
            return@combine failedMatchupDetailsState(
                "Matchup not found!",
                topLevelMatchupAsync
            )
        }

        val topLevelMatchupType = topLevelMatchupAsync.invoke()!!
        // Used only to derive matchupStatusIndicator. It carries the configuration's winner fee
        // rate, live accept window and team size, plus the current referral link.
        val contestListItem = TopLevelContestListItem(
            contest = topLevelMatchupType,
            currentUser = currentUserAsync.invoke()!!,
            winnerFeeRate = configuration.winnerFeeRate,
            isInvite = false,
            liveContestMaxAcceptMinutes = configuration.liveContestMaxAcceptMinutes,
            referralLink = referralLinkForThisContest,
            teamMaxCapacity = configuration.maxTeamSize
        )
        // The groups as seen from the current user; the team branch reads its side-specific values
        // from these two.
        val firstParticipantGroup = topLevelMatchupType.firstParticipantGroup(
            currentUserAsync.invoke()!!
        )
        val secondParticipantGroup = topLevelMatchupType.secondParticipantGroup(
            currentUserAsync.invoke()!!
        )


        // A return@combine inside a branch ends the whole rebuild with that Fail value.
        return@combine when (val subtype = topLevelMatchupType.subtype) {
            is TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
                // Every group must carry team stat details before building. One missing group
                // returns a Fail, and the `!!` reads below rely on this check having passed.
                topLevelMatchupType.participantGroups.forEach {
                    if (it.professionalTeamStatDetails == null) {
                        return@combine failedMatchupDetailsState(
                            "Matchup doesn't have the correct stat details! Matchup ID: ${topLevelMatchupType.id}"
                        )
                    }
                }
                // The second side's win state is the `opposite` of the first side's, resolved with
                // WinState.Loss as the `with` receiver. Spreads, metric values and teams come from
                // each side's own group. The schedule status and live flag come from the first
                // group only.
                Success<MatchupDetailsState>(
                    MatchupDetailsState.TeamVTeam(
                        matchupId = topLevelMatchupType.id,
                        isUserInvolved = topLevelMatchupType.isCurrentUserInvolved(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        userActionsForMatchup = mutableListOf<MatchupDetailsState.UserActionForMatchup>().also {
                            // An open matchup where the user can send invites offers only
                            // CANCEL_MATCHUP, and any other open matchup offers
                            // CREATE_SIMILAR_MATCHUP. A confirmed one offers
                            // CREATE_SIMILAR_MATCHUP, and a completed one with the user involved
                            // offers CREATE_ANOTHER_MATCHUP. A completed contest viewed by a
                            // non-participant, or any other state, leaves the list empty.
                            if (topLevelMatchupType.isOpen()) {
                                if (topLevelMatchupType.canSendInvites(currentUserAsync.invoke()!!)) {
                                    it.add(MatchupDetailsState.UserActionForMatchup.CANCEL_MATCHUP)
                                } else {
                                    it.add(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP)
                                }
                            } else if (topLevelMatchupType.isConfirmed()) {
                                it.add(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP)
                            } else if (topLevelMatchupType.isCompletedContest && topLevelMatchupType.isCurrentUserInvolved(currentUserAsync.invoke()!!)) {
                                it.add(MatchupDetailsState.UserActionForMatchup.CREATE_ANOTHER_MATCHUP)
                            }
                        },
                        firstUser = topLevelMatchupType.firstUser(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        secondUser = topLevelMatchupType.secondUser(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        firstUsername = topLevelMatchupType.firstUsername(currentUserAsync.invoke()!!, "You"),
                        secondUsername = topLevelMatchupType.secondUser(currentUserAsync.invoke()!!)?.username
                            ?: "TBD",
                        firstUserWinState = topLevelMatchupType.getOutcomeDifferenceAbsAndWinState(
                            currentUserAsync.invoke()!!
                        ).second,
                        secondUserWinState = with(WinState.Loss) { (
                            topLevelMatchupType.getOutcomeDifferenceAbsAndWinState(
                                currentUserAsync.invoke()!!
                            ).second
                        ).opposite },
                        firstTeam = firstParticipantGroup.professionalTeamStatDetails!!.team,
                        secondTeam = secondParticipantGroup.professionalTeamStatDetails!!.team,
                        sharedScheduleStatus = firstParticipantGroup.professionalTeamStatDetails!!.schedule.gameSummary,
                        firstTeamSpread = firstParticipantGroup.professionalTeamStatDetails!!.spread,
                        secondTeamSpread = secondParticipantGroup.professionalTeamStatDetails!!.spread,
                        firstTeamMetricValue = firstParticipantGroup.professionalTeamStatDetails!!.metricValue.wholeNumberOrRoundTwoDecimalString(),
                        secondTeamMetricValue = secondParticipantGroup.professionalTeamStatDetails!!.metricValue.wholeNumberOrRoundTwoDecimalString(),
                        isLive = firstParticipantGroup.professionalTeamStatDetails!!.schedule.inProgress,
                        metric = topLevelMatchupType.getOwnerParticipantGroup().professionalTeamStatDetails!!.metric,
                        reward = topLevelMatchupType.tenantReward(),
                        matchupStatusIndicator = contestListItem.toMatchupStatusIndicator(),
                        theStatement = subtype.theStatement(
                            currentUser = currentUserAsync.invoke()!!,
                            fromPerspectiveOf = topLevelMatchupType.firstUser(currentUserAsync.invoke()!!),
                            topLevelMatchupType = topLevelMatchupType
                        ),
                        canAccept = topLevelMatchupType.isJoinableByCurrentUser(currentUserAsync.invoke()!!),
                        canSendInvites = topLevelMatchupType.canSendInvites(currentUserAsync.invoke()!!)
                    )
                )
            }

            is TopLevelMatchupSubType.ProfessionalSportsPlayerStat -> {
                // Every group must carry player stat details; one missing group returns a Fail
                // before any `!!` read below.
                topLevelMatchupType.participantGroups.forEach {
                    if (it.professionalPlayerStatDetails == null) {
                        return@combine failedMatchupDetailsState(
                            "Matchup doesn't have the correct stat details! Matchup ID: ${topLevelMatchupType.id}"
                        )
                    }
                }
                // Recomputed for the current user with the same calls as firstParticipantGroup
                // above, so the values match.
                val firstParticipantGroupTemp = topLevelMatchupType.firstParticipantGroup(
                    currentUserAsync.invoke()!!
                )
                val secondParticipantGroupTemp = topLevelMatchupType.secondParticipantGroup(
                    currentUserAsync.invoke()!!
                )

                lucraLogger.debug(firstParticipantGroupTemp.professionalPlayerStatDetails!!.spread.toString())

                // The statement treats the first group as the owner and the second as the
                // opponent. It uses the first group's spread and is evaluated at
                // SportsInterval.beginning.
                Success<MatchupDetailsState>(
                    MatchupDetailsState.PlayerVPlayer(
                        matchupId = topLevelMatchupType.id,
                        isUserInvolved = topLevelMatchupType.isCurrentUserInvolved(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        firstUser = topLevelMatchupType.firstUser(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        secondUser = topLevelMatchupType.secondUser(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        firstUsername = topLevelMatchupType.firstUsername(currentUserAsync.invoke()!!, "You"),
                        secondUsername = topLevelMatchupType.secondUser(currentUserAsync.invoke()!!)?.username
                            ?: "TBD",
                        firstUserWinState = topLevelMatchupType.getOutcomeDifferenceAbsAndWinState(
                            currentUserAsync.invoke()!!
                        ).second,
                        secondUserWinState = with(WinState.Loss) { (
                            topLevelMatchupType.getOutcomeDifferenceAbsAndWinState(
                                currentUserAsync.invoke()!!
                            ).second
                        ).opposite },
                        firstPlayer = firstParticipantGroupTemp.professionalPlayerStatDetails!!.player,
                        secondPlayer = secondParticipantGroupTemp.professionalPlayerStatDetails!!.player,
                        firstPlayerMetricValue = firstParticipantGroupTemp.professionalPlayerStatDetails!!.metricValue,
                        secondPlayerMetricValue = secondParticipantGroupTemp.professionalPlayerStatDetails!!.metricValue,
                        reward = topLevelMatchupType.tenantReward(),
                        matchupStatusIndicator = contestListItem.toMatchupStatusIndicator(),
                        theStatement = subtype.theStatement(
                            currentUser = currentUserAsync.invoke()!!,
                            ownerMetric = firstParticipantGroupTemp.professionalPlayerStatDetails!!.metric,
                            ownerPlayer = firstParticipantGroupTemp.professionalPlayerStatDetails!!.player,
                            opponentPlayer = secondParticipantGroupTemp.professionalPlayerStatDetails!!.player,
                            opponentMetric = secondParticipantGroupTemp.professionalPlayerStatDetails!!.metric,
                            ownerSpread = firstParticipantGroupTemp.professionalPlayerStatDetails!!.spread,
                            interval = SportsInterval.beginning
                        ),
                        metric = topLevelMatchupType.getOwnerParticipantGroup().professionalPlayerStatDetails!!.metric,
                        canSendInvites = topLevelMatchupType.canSendInvites(currentUserAsync.invoke()!!),
                        canAccept = topLevelMatchupType.isJoinableByCurrentUser(currentUserAsync.invoke()!!),
                        userActionsForMatchup = mutableListOf<MatchupDetailsState.UserActionForMatchup>().also {
                            // Unlike the team branch, an open matchup where the user can send
                            // invites offers both CREATE_SIMILAR_MATCHUP and CANCEL_MATCHUP, in
                            // that order.
                            if (topLevelMatchupType.isOpen()) {
                                if (topLevelMatchupType.canSendInvites(currentUserAsync.invoke()!!)) {
                                    it.addAll(listOf(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP, MatchupDetailsState.UserActionForMatchup.CANCEL_MATCHUP))
                                } else {
                                    it.add(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP)
                                }
                            } else if (topLevelMatchupType.isConfirmed()) {
                                it.add(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP)
                            } else if (topLevelMatchupType.isCompletedContest && topLevelMatchupType.isCurrentUserInvolved(currentUserAsync.invoke()!!)) {
                                it.add(MatchupDetailsState.UserActionForMatchup.CREATE_ANOTHER_MATCHUP)
                            }
                        }
                    )
                )
            }
            is RecreationalGame -> {
                // Recreational games are also built as PlayerVPlayer and require
                // professionalPlayerStatDetails on every group; a group without them returns a
                // Fail.
                topLevelMatchupType.participantGroups.forEach {
                    if (it.professionalPlayerStatDetails == null) {
                        return@combine failedMatchupDetailsState(
                            "Matchup doesn't have the correct stat details! Matchup ID: ${topLevelMatchupType.id}"
                        )
                    }
                }
                val firstParticipantGroupTemp = topLevelMatchupType.firstParticipantGroup(
                    currentUserAsync.invoke()!!
                )
                val secondParticipantGroupTemp = topLevelMatchupType.secondParticipantGroup(
                    currentUserAsync.invoke()!!
                )

                lucraLogger.debug(firstParticipantGroupTemp.professionalPlayerStatDetails!!.spread.toString())

                // Built like the player-stat state, except that theStatement is an empty string.
                Success<MatchupDetailsState>(
                    MatchupDetailsState.PlayerVPlayer(
                        matchupId = topLevelMatchupType.id,
                        isUserInvolved = topLevelMatchupType.isCurrentUserInvolved(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        firstUser = topLevelMatchupType.firstUser(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        secondUser = topLevelMatchupType.secondUser(
                            currentUser = currentUserAsync.invoke()!!
                        ),
                        firstUsername = topLevelMatchupType.firstUsername(currentUserAsync.invoke()!!, "You"),
                        secondUsername = topLevelMatchupType.secondUser(currentUserAsync.invoke()!!)?.username
                            ?: "TBD",
                        firstUserWinState = topLevelMatchupType.getOutcomeDifferenceAbsAndWinState(
                            currentUserAsync.invoke()!!
                        ).second,
                        secondUserWinState = with(WinState.Loss) { (
                            topLevelMatchupType.getOutcomeDifferenceAbsAndWinState(
                                currentUserAsync.invoke()!!
                            ).second
                        ).opposite },
                        firstPlayer = firstParticipantGroupTemp.professionalPlayerStatDetails!!.player,
                        secondPlayer = secondParticipantGroupTemp.professionalPlayerStatDetails!!.player,
                        firstPlayerMetricValue = firstParticipantGroupTemp.professionalPlayerStatDetails!!.metricValue,
                        secondPlayerMetricValue = secondParticipantGroupTemp.professionalPlayerStatDetails!!.metricValue,
                        reward = topLevelMatchupType.tenantReward(),
                        matchupStatusIndicator = contestListItem.toMatchupStatusIndicator(),
                        theStatement = "",
                        metric = topLevelMatchupType.getOwnerParticipantGroup().professionalPlayerStatDetails!!.metric,
                        canSendInvites = topLevelMatchupType.canSendInvites(currentUserAsync.invoke()!!),
                        canAccept = topLevelMatchupType.isJoinableByCurrentUser(currentUserAsync.invoke()!!),
                        userActionsForMatchup = mutableListOf<MatchupDetailsState.UserActionForMatchup>().also {
                            // Same action rules as the player-stat branch.
                            if (topLevelMatchupType.isOpen()) {
                                if (topLevelMatchupType.canSendInvites(currentUserAsync.invoke()!!)) {
                                    it.addAll(listOf(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP, MatchupDetailsState.UserActionForMatchup.CANCEL_MATCHUP))
                                } else {
                                    it.add(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP)
                                }
                            } else if (topLevelMatchupType.isConfirmed()) {
                                it.add(MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP)
                            } else if (topLevelMatchupType.isCompletedContest && topLevelMatchupType.isCurrentUserInvolved(currentUserAsync.invoke()!!)) {
                                it.add(MatchupDetailsState.UserActionForMatchup.CREATE_ANOTHER_MATCHUP)
                            }
                        }
                    )
                )
            }
            else -> failedMatchupDetailsState(
                "Unknown matchup detected! Matchup ID: ${topLevelMatchupType.id}"
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    // The property initializers above run first, so both derived flows are already collecting when
    // the feeds started here begin writing. Every launch here lives in viewModelScope and ends
    // when the ViewModel is cleared.
    init {
        originalMatchupId = savedStateHandle.get<String>("contestId")
        val navigationBackStrategyString =
            savedStateHandle.get<String>("navigation_back_strategy")
        navigationBackStrategy = if (!navigationBackStrategyString.isNullOrBlank()) {
            // valueOf throws IllegalArgumentException when the string is not the exact name of a
            // constant, for example a lowercase spelling.
            NavigationBackStrategy.valueOf(navigationBackStrategyString)
        } else {
            NavigationBackStrategy.ORIGIN_DESTINATION
        }
        // A null or empty id makes this a no-op, so the matchup flow stays at Loading.
        fetchAndSetupTopLevelMatchup(originalMatchupId)

        viewModelScope.launch {
            // The feature-gate result arrives asynchronously; readers see false until then.
            enableSpread = featureFlagRepository.checkGate(Gate.SPREADS_ENABLED)
        }

        fetchConfiguration()
        fetchUser()
    }

    // Records whether the matchup is public, then hands off to text sharing. The public flag is
    // true only when shareItems contains PublicFeed. A failed update, or a flow that ends without
    // a completed result, is reported but does not stop the remaining steps. So every call that
    // gets past the two guards ends with the ContestShared dialog.
    fun shareMatchup(shareItems: List<ShareItem>) = viewModelScope.launch {
        val topLevelMatchupType =
            topLevelMatchupType.value.asSuccess()?.invoke() ?: run {
                lucraLogger.warning(
                    message = "Unable to share matchup because matchup is not available anymore!"
                )

                return@launch
            }

        val matchupId = topLevelMatchupType.id ?: run {
            lucraLogger.warning(
                message = "Unable to share matchup because matchup is not available anymore!"
            )

            return@launch
        }

        // The share sheet is hidden before the loading text appears, so the two are not shown
        // together.
        showShareContest = false

        actionLoadingText = "Sharing Matchup..."

        lucraLogger.debug("matchupId $matchupId setting public to ${shareItems.contains(ShareItem.PublicFeed)}")

        // firstOrNull stops collecting at the first value that passes filterForCompletion, and
        // gives null if the flow ends without one.
        val publicStatusResult = contestRepository.updateMatchupPublicStatus(
            matchupId = matchupId,
            isPublic = shareItems.contains(ShareItem.PublicFeed)
        ).filterForCompletion().firstOrNull()
        if (publicStatusResult == null || !publicStatusResult.isSuccessful) {
            lucraLogger.report(publicStatusResult?.asFail()?.error, "Unable to update Matchup's public status")
        }

        actionLoadingText = null

        // Emitted once per call, and only when Text was chosen; the dialog is set right after.
        if (shareItems.contains(ShareItem.Text)) {
            promptTextShareSystemMenu.tryEmit(Unit)
        }

        dialogState = ContestDetailsDialog.ContestShared(null)
    }

    fun clearAlert() {
        dialogState = ContestDetailsDialog.None
    }

    fun setDialog(dialog: ContestDetailsDialog) {
        dialogState = dialog
    }

    fun toggleShowShare() {
        showShareContest = !showShareContest
    }

    fun hideSecurityRequired() {
        deviceSecurityRequired = false
    }

    // Guards run in this order: device security, a user result, a usable details state and
    // matchup, verification, then joinability. acceptContest runs only when all of them pass, and
    // each failure sets exactly one flag or dialog.
    fun acceptContestClicked(context: Context) = viewModelScope.launch {
        // An unsecured device only raises deviceSecurityRequired; no dialog is set and nothing is
        // reported.
        if (!deviceSecurity.isDeviceSecured(context)) {
            deviceSecurityRequired = true
            return@launch
        }
        // The user is read through firstCompletion; a failed or empty result gives FailedToAccept
        // and reports the error.
        val currentUserResult = currentUser.firstCompletion()
        if (currentUserResult.isFailOrNullValue) {
            dialogState = ContestDetailsDialog.FailedToAccept(
                message = "Unable to determine if user is logged in! Please try again later!"
            )
            lucraLogger.report(currentUserResult.asFail()?.error, "Unable to determine if user is logged in to create matchup!")
        } else if (!matchupDetailsState.value.isFailOrNullValue
            && !topLevelMatchupType.value.isFailOrNullValue
        ) {
            // The checks just above ruled out failed or empty values, so these `!!` reads depend
            // on them.
            val currentUser = currentUser.value.invoke()!!
            val topLevelMatchupType = topLevelMatchupType.value.invoke()!!
            // A user missing the matchup's required verification gets the IdVerification dialog
            // for that procedure and no request is sent.
            if (!currentUser.isVerified(topLevelMatchupType.requiredVerificationProcedure())) {
                dialogState = ContestDetailsDialog.IdVerification(topLevelMatchupType.requiredVerificationProcedure())
                return@launch
            }

            // Joinability is checked again against the latest matchup, since the button may
            // reflect an older details state.
            if (!topLevelMatchupType.isJoinableByCurrentUser(
                    currentUser = currentUser
                )
            ) {
                lucraLogger.warning("Somehow the user was able to invoke join even though it's no longer open!")
                dialogState = ContestDetailsDialog.Alert(
                    AlertData(
                        message = "Oops!",
                        action = "Ok",
                        subtitle = "Looks like this matchup is no longer open!",
                    )
                )
                return@launch
            }

            acceptContest(topLevelMatchupType)
        } else {
            lucraLogger.warning("Somehow we've lost matchup details state when accept was clicked!")
            dialogState = ContestDetailsDialog.Alert(
                AlertData(
                    message = "Oops!",
                    action = "Ok",
                    subtitle = "Looks like we can't accept this matchup at this time. Please try again later!",
                )
            )
        }
    }

    // Cancels through the repository call matching the subtype: cancelTvtMatchup for team-stat and
    // cancelPvpMatchup for player-stat. Success shows ContestCancelled with the matchup, and Fail
    // reports the error and shows an alert. Any other result leaves the loading text in place.
    fun cancelContest() = viewModelScope.launch {
        val contest = topLevelMatchupType.value.asSuccess()?.invoke()

        if (contest == null) {
            lucraLogger.warning("Somehow we've lost matchup details state when cancel was clicked!")
            dialogState = ContestDetailsDialog.Alert(
                AlertData(
                    message = "Oops!",
                    action = "Ok",
                    subtitle = "We are unable to cancel this matchup at this time. Please try again later!",
                )
            )
            return@launch
        }
        val contestResponseFlow = when (contest.subtype) {
            is TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
                contestRepository.cancelTvtMatchup(
                    matchupId = contest.id
                )
            }
            is TopLevelMatchupSubType.ProfessionalSportsPlayerStat -> {
                contestRepository.cancelPvpMatchup(
                    matchupId = contest.id
                )
            }
            else -> TODO("Support GYP cancellation")
        }

        // Set after the request flow is chosen and before it is collected.
        actionLoadingText = "Cancelling Matchup..."

        contestResponseFlow.collectOn(Dispatchers.IO) { result ->
            when (result) {
                is Success -> {
                    actionLoadingText = null
                    dialogState = ContestDetailsDialog.ContestCancelled(contest)
                    // The cancel event is recorded by the repository (Event.SportsContestCanceled).
                }
                is Fail -> {
                    actionLoadingText = null
                    lucraLogger.report(result.error, "Failed to cancel matchup")
                    dialogState = ContestDetailsDialog.Alert(
                        AlertData(
                            message = "Oops!",
                            action = "Ok",
                            subtitle = "Failed to cancel this contest at this time. Please try again later!",
                        )
                    )
                }
                else -> {}
            }
        }
    }

    // CANCEL_MATCHUP only opens the CancelContest confirmation; the request itself is sent by
    // cancelContest. CREATE_SIMILAR_MATCHUP emits only when the details state is a Success with a
    // value, and does nothing otherwise.
    fun userActionClicked(userActionForMatchup: MatchupDetailsState.UserActionForMatchup) {
        when (userActionForMatchup) {
            MatchupDetailsState.UserActionForMatchup.CANCEL_MATCHUP -> {
                dialogState = ContestDetailsDialog.CancelContest
            }
            MatchupDetailsState.UserActionForMatchup.CREATE_ANOTHER_MATCHUP -> {
                createAnotherNavigationIntent.tryEmit(Unit)
            }
            MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP -> {
                matchupDetailsState.value.asSuccess()?.invoke()?.let {
                    createSimilarNavigationIntent.tryEmit(it)
                }
            }
        }
    }

    // Claims the matchup's tenant reward, but only once the contest is completed. A missing
    // matchup or reward logs a warning and returns. With a null rewardProvider the claim call is
    // skipped.
    fun rewardClicked() {
        val topLevelMatchupType = topLevelMatchupType.value.asSuccess()?.invoke()
        if (topLevelMatchupType == null) {
            lucraLogger.warning(
                message = "Reward wasn't available to redeem for matchup id: $originalMatchupId"
            )
            return
        }
        val reward = topLevelMatchupType.tenantReward()
        if (reward == null) {
            lucraLogger.warning("Reward wasn't available to redeem for owner participant")
            return
        }
        if (topLevelMatchupType.isCompletedContest) {
            rewardService.rewardProvider?.claimReward(reward = reward)
        }
    }

    // Subscribes to the matchup by id and copies every result, Fail included, into
    // topLevelMatchupType, so the details flow can turn failures into a Fail state. Failures are
    // also reported. A null or empty id returns at once, leaving topLevelMatchupType at Loading.
    private fun fetchAndSetupTopLevelMatchup(
        matchupId: String?,
    ) {
        viewModelScope.launch {
            if (matchupId.isNullOrEmpty()) {
                return@launch
            }
            // viewModelScope is passed as coroutineScope as well, so the subscription lives no
            // longer than the ViewModel.
            contestRepository.findAndSubTopLevelMatchup(
                coroutineScope = viewModelScope, id = matchupId
            ).collect {
                if (it is Fail) {
                    lucraLogger.report(it.error, "Error fetching matchup: $matchupId")
                }
                topLevelMatchupType.value = it
            }
        }
    }

    // Builds a Fail whose errorEntity holds the friendly message. When mapFailureFrom converts to
    // a Fail, that failure's error is kept as the error. Otherwise, including when nothing is
    // passed, a new IllegalStateException with the same message is used. For example, a user flow
    // Fail keeps its original error, while "Unknown matchup detected! Matchup ID: 42" with no
    // source gets an IllegalStateException with that text.
    private fun failedMatchupDetailsState(
        friendlyMessage: String,
        mapFailureFrom: Async<*>? = null
    ): Fail<MatchupDetailsState> {
        return mapFailureFrom?.asFail()?.let {
            Fail(
                error = it.error,
                errorEntity = ErrorEntity.Generic(
                    friendlyMessage,
                    IllegalStateException(friendlyMessage)
                )
            )
        } ?: Fail(
            error = IllegalStateException(friendlyMessage),
            errorEntity = ErrorEntity.Generic(
                friendlyMessage,
                IllegalStateException(friendlyMessage)
            )
        )
    }

    // Keeps configuration at the latest non-null value; null emissions are dropped before the
    // assignment.
    private fun fetchConfiguration() {
        configurationRepository.getLatestConfiguration()
            .filterNotNull()
            .onEach {
                configuration.value = it
            }.launchIn(viewModelScope)
    }

    // Copies every value of currentUserFlow into currentUser for the ViewModel's lifetime,
    // including Loading and Fail results, and returns the collecting Job.
    private fun fetchUser(): Job {
        return viewModelScope.launch {
            userRepository.currentUserFlow
                .collect {
                    currentUser.value = it
                }
        }
    }

    // The accept request carries the matchup's tenant reward; without one it can't be sent, and
    // the user is told the accept failed.
    private fun acceptContest(
        topLevelMatchupType: TopLevelMatchupType,
    ) {
        viewModelScope.launch {
            val reward = topLevelMatchupType.tenantReward()
                ?: return@launch run { dialogState = ContestDetailsDialog.FailedToAccept() }
            // Set only after a reward is found, so the early FailedToAccept path never leaves
            // loading text behind.
            actionLoadingText = "Accepting Matchup..."
            // Team-stat matchups go to acceptTvtTopLevelMatchup and player-stat ones to
            // acceptPvpTopLevelMatchup, both carrying the tenant reward.
            when (topLevelMatchupType.subtype) {
                is TopLevelMatchupSubType.ProfessionalSportsTeamStat -> contestRepository.acceptTvtTopLevelMatchup(
                    topLevelMatchupType = topLevelMatchupType,
                    reward = reward
                )
                is TopLevelMatchupSubType.ProfessionalSportsPlayerStat -> contestRepository.acceptPvpTopLevelMatchup(
                    topLevelMatchupType = topLevelMatchupType,
                    reward = reward
                )
                else -> TODO("Introduce support for other top level matchup sub types")
            }.filterForCompletion().collectOn(Dispatchers.IO) {
                // Only completed results get here. Fail shows FailedToAccept and reports the
                // error. Success shows ContestAccepted and records a SportsContestAccepted event
                // for the matchup id.
                when (it) {
                    is Fail -> {
                        dialogState = ContestDetailsDialog.FailedToAccept()
                        lucraLogger.report(it.error, "Failed to accept contest ${topLevelMatchupType.id}")
                    }
                    is Success -> {
                        dialogState = ContestDetailsDialog.ContestAccepted(
                            matchupType = topLevelMatchupType
                        )
                        eventService.emitEvent(Event.SportsContestAccepted(contestId = topLevelMatchupType.id))
                    }
                    else -> {}
                }
                // Cleared after every completed result, whether it succeeded or failed.
                actionLoadingText = null
            }
        }
    }
}
