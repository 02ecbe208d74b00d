/*
 * Drives a compact public matchup feed: it reads an optional contest id and player id filter from
 * saved state, tracks sign-in, the current user and their balance, and loads either one contest or
 * a first page of matchups together with Take 'Em matchups. The init block starts the feature flag
 * lookup and configuration collection, then runs the user fetch, user subscription, state refresh
 * and sign-in monitoring in that order. Every contest load goes through queryContests, which
 * cancels the previous load and hands results to QueryContestsCollector. Accept and decline
 * actions report through uiState and dialogState, and most fields are Compose snapshot state so
 * observing composables recompose.
 */
package com.vellazo.sdk.ui.components.mini_public_feed

import com.vellazo.common.Async.Companion.asSuccess
import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.Balance
import com.vellazo.FundsCheckStatus
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.auth.AuthManager
import com.vellazo.base_contest_list_components.ContestListDialog
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.asyncMap
import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.data.model.AlertData
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.SdkDependencies
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.type.OrderByEnum
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Factory builds this from SdkDependencies, and the contestId and playerIds arguments are read
 * from savedStateHandle once, when the fields are initialised.
 */
class MiniPublicFeedViewModel(
    val userRepository: UserRepository,
    val authManager: AuthManager,
    val lucraLogger: LucraLogger,
    val savedStateHandle: SavedStateHandle,
    val eventService: EventService,
    protected val configurationRepository: ConfigurationRepository,
    protected val contestRepository: ContestRepository,
    private val deviceSecurity: DeviceSecurity,
    private val featureFlagRepository: FeatureFlagRepository,
) : ViewModel() {
    /**
     * Keys used to read the navigation arguments out of savedStateHandle.
     */
    object BundleParameters {
        const val MINI_PUBLIC_FEED_CONTEST_ID_ARG = "contestId"
        const val MINI_PUBLIC_FEED_PLAYER_IDS_ARG = "playerIds"
    }

    // Logic Vars
    internal var enableSpread by mutableStateOf(false)
        private set
    /**
     * When this is non-blank, queryContests loads only this contest instead of the feed.
     */
    var contestId by mutableStateOf(savedStateHandle.get<String>(BundleParameters.MINI_PUBLIC_FEED_CONTEST_ID_ARG))
        private set
    /**
     * A missing argument becomes an empty list and empty strings are dropped, so ["a", "", "b"]
     * becomes ["a", "b"].
     */
    var playerIds by mutableStateOf(savedStateHandle.get<List<String>>(BundleParameters.MINI_PUBLIC_FEED_PLAYER_IDS_ARG).orEmpty().filter { it.isNotEmpty() })
        private set

    // UI Vars
    var deviceSecurityRequired by mutableStateOf(false)
        private set
    /**
     * Starts as Loading, becomes ProcessingAction while a matchup is being accepted, and becomes
     * Success or Error after loads and actions.
     */
    internal val _uiState = MutableStateFlow<PublicFeedModuleUiState>(PublicFeedModuleUiState.Loading)
    val uiState: StateFlow<PublicFeedModuleUiState> = _uiState

    // Public Feed
    var configuration by mutableStateOf(Configuration())
        protected set
    var isUserAuthedIn by mutableStateOf(false)
        private set
    internal var cursor by mutableStateOf<String?>(null)
    internal var currentPage by mutableIntStateOf(0)
    /**
     * Starts as the Both default and is replaced each time the configuration flow in init emits.
     */
    var allowedContestTypeConfiguration: AllowedContestTypeConfiguration by mutableStateOf(AllowedContestTypeConfiguration.Both.default())
        private set

    // Take 'Em
    var takeEmMatchups by mutableStateOf<List<TakeEmMatchup>>(emptyList())
        protected set
    /**
     * selectedBalance is assigned the same value as userBalance whenever user info arrives, so
     * both track the user's balance.
     */
    var selectedBalance by mutableStateOf<Balance>(Balance.User())
        private set
    var userBalance by mutableStateOf<Balance>(Balance.User())
        private set

    //MARK: - User

    var currentUser by mutableStateOf<LucraUser?>(null)
        internal set

    // Make decisions
    var onHackyRecomp by mutableStateOf(0)
    var showDeclineContestDialog by mutableStateOf(false)
    var showAcceptContestOverlay by mutableStateOf(false)

    /**
     * Feed items grouped by schedule status, empty until populated.
     */
    var publicFeedListItems by mutableStateOf<Map<LucraSchedule.Status, List<PublicFeedListItem>>>(emptyMap())
        internal set
    /**
     * The contest ids in this list are the ones subscribeToContests asks the repository to watch.
     */
    var allPublicContests by mutableStateOf<List<ContestListItem>>(emptyList())
        internal set

    /**
     * Emissions other than Success are ignored. When signed in, the user fetch, Take 'Em query and
     * contest query run one after another because each is a suspend call. When signed out,
     * refreshState waits for a user id before choosing the authed or unauthed path.
     */
    private fun monitorSignIn() = viewModelScope.launch {
        authManager.isSignedIn().collect { response ->
            if (response is Success) {
                val isSignedIn = response()
                isUserAuthedIn = isSignedIn
                if (isSignedIn) {
                    findCurrentUser()
                    queryTakeEmMatchups()
                    queryContests()
                } else {
                    refreshState()
                }
            }
        }
    }

    /**
     * Resets to None, dismissing any ID verification, insufficient funds or alert dialog.
     */
    fun clearAlert() {
        dialogState = ContestListDialog.None
    }

    fun hideSecurityRequired() {
        deviceSecurityRequired = false
    }

    /**
     * Every emission replaces currentUser. A failed or empty emission leaves it null, so both
     * balances drop to Balance.User(0.0).
     */
    private fun subCurrentUser() {
        userRepository
            .currentUserFlow
            .onEach { response ->
                currentUser = response.asSuccess()?.invoke()
                (currentUser?.privateInfo?.balance ?: 0.0).let { balance ->
                    userBalance = Balance.User(balance)
                    selectedBalance = userBalance
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Unlike subCurrentUser, a Success carrying a null user leaves the balances unchanged. A Fail
     * is only logged and does not touch currentUser.
     */
    internal suspend fun findCurrentUser() {
        userRepository.fetchLatestCurrentUserInfo().collect { response ->
            if (response is Success) {
                currentUser = response()
                currentUser?.let { user ->
                    (user.privateInfo?.balance ?: 0.0).let { balance ->
                        userBalance = Balance.User(balance)
                        selectedBalance = userBalance
                    }
                }
            } else if (response is Fail) {
                lucraLogger.logNonFatalException(response.error, "error loading current user on public feed for mini public feed")
            }
        }
    }

    //MARK: - Queries
    suspend fun queryTakeEmMatchups() {
        // Filtered by playerIds. A Success replaces the list, while a Fail keeps the previous list
        // and is logged.
        contestRepository.queryTakeEmMatchups(
            playerIds = playerIds
        )
            .collect {
                if (it is Success)
                    takeEmMatchups = it()
                else if (it is Fail)
                    lucraLogger.logNonFatalException(it.error, "TakeEm matchups failed network request")
            }
    }

    //MARK: - UI
    fun updateDeclineContestDialog(isShown: Boolean) {
        this.showDeclineContestDialog = isShown
    }

    fun updateShowAcceptContestOverlay(isShown: Boolean) {
        showAcceptContestOverlay = isShown
    }

    /**
     * Holds at most one dialog, so setting a new value replaces whatever was showing.
     */
    var dialogState by mutableStateOf<ContestListDialog>(ContestListDialog.None)
        internal set

    /**
     * When the device is not secured, raises deviceSecurityRequired and returns false;
     * hideSecurityRequired clears the flag later.
     */
    fun checkDeviceSecurity(activity: Activity): Boolean {
        if (!deviceSecurity.isDeviceSecured(activity)) {
            this.deviceSecurityRequired = true
            return false
        }
        return true
    }

    /**
     * Returns false with no dialog when there is no current user. The check uses age assurance
     * verification, and only SufficientFunds returns true; the other two outcomes set dialogState
     * before returning false.
     */
    fun checkAvailableFunds(
        atStake: Double
    ): Boolean {
        val user = currentUser ?: return false
        return when (
            val status = user.checkAvailableFunds(
                VerificationProcedure.AgeAssuranceVerification,
                atStake
            )
        ) {
            is FundsCheckStatus.IdVerificationRequired -> {
                dialogState = ContestListDialog.IdVerification(
                    VerificationProcedure.AgeAssuranceVerification
                )
                false
            }

            is FundsCheckStatus.InsufficientFunds -> {
                dialogState = ContestListDialog.InsufficientFunds
                false
            }

            is FundsCheckStatus.SufficientFunds -> {
                true
            }
        }
    }

    /**
     * Returns silently when no user is loaded. uiState stays ProcessingAction until the repository
     * answers, and both outcomes set it back to Success so the progress state clears; a failure
     * also raises an alert and is logged.
     */
    fun acceptContest(contest: TopLevelMatchupType, balance: Balance) {
        currentUser ?: return
        _uiState.value = PublicFeedModuleUiState.ProcessingAction("Accepting matchup...")
        viewModelScope.launch {
            // Without a tenant reward there is nothing to accept with: that ends as a failed accept.
            (contest.tenantReward()?.let { contestRepository.acceptTvtTopLevelMatchup(contest, it) }
                ?: flowOf(Fail(IllegalStateException("Matchup ${contest.id} has no tenant reward")))).collect { response ->
                if (response is Success) {
                    _uiState.value = PublicFeedModuleUiState.Success
                } else if (response is Fail) {
                    _uiState.value = PublicFeedModuleUiState.Success
                    this@MiniPublicFeedViewModel.dialogState = ContestListDialog.Alert(
                        AlertData(
                            message = "There was an error accepting this matchup. Please try again.",
                            action = "Ok",
                            null
                        )
                    )
                    lucraLogger.logNonFatalException(
                        response.error,
                        "error accepting contest"
                    )
                }
            }
        }
    }

    /**
     * Keeps at most one live subscription: subscribeToContests cancels the previous job first. The
     * ids are taken from allPublicContests at launch, so later changes to that list need another
     * call.
     */
    private var subContestJob: Job? = null
    internal fun subscribeToContests() {
        subContestJob?.cancel()
        subContestJob = null

        subContestJob = viewModelScope.launch {
            contestRepository.subscribeTopLevelMatchupTypeContests(
                contestIds = allPublicContests.map { it.contest.id }
            ).collect(SubscribeToContestsCollector(this@MiniPublicFeedViewModel))
        }
    }

    /**
     * The share is the one sent to the current user. If no share matches or no user is loaded, an
     * error alert is shown without any network call. A Success(false) is handled the same way as a
     * Fail, while Success(true) changes nothing here; updateUI forces a recomposition so the alert
     * appears.
     */
    fun declineContest(contest: MatchupType) {
        val matchupShareId = contest.shares.find { it.sentToUser?.id == currentUser?.id }?.id
        val dialog = ContestListDialog.Alert(
            AlertData(
                message = "There was an error declining this matchup. Please try again.",
                action = "Ok",
                null
            )
        )

        if (matchupShareId == null || currentUser == null) {
            this.dialogState = dialog
            return
        }

        viewModelScope.launch {
            contestRepository.declineContest(
                matchupShareId
            ).collect { response ->
                if (response is Success) {
                    if (!response()) {
                        // Create error dialog
                        this@MiniPublicFeedViewModel.dialogState = dialog
                        updateUI()
                    }
                } else if (response is Fail) {
                    // Create error dialog
                    this@MiniPublicFeedViewModel.dialogState = dialog
                    updateUI()
                }
            }
        }
    }

    //MARK: - Private

    private var waitingForLogin: Job? = null

    /**
     * Suspends until waitForUserId returns; a null id takes the unauthed path, and any id takes
     * the authed path.
     */
    internal suspend fun refreshState() {
        val id = userRepository.waitForUserId()
        if (id == null) {
            isUserAuthedIn = false
            refreshUnauthedState()
        } else {
            isUserAuthedIn = true
            refreshAuthedState()
        }
    }

    /**
     * Loads contests as an anonymous user, then launches a single waiter, cancelling any earlier
     * one. After login it fetches the user and calls refreshState again, which then takes the
     * authed path.
     */
    private fun refreshUnauthedState() {
        queryContests()
        waitingForLogin?.cancel()
        waitingForLogin = viewModelScope.launch {
            userRepository.waitForLoggedInStateAndGetId()
            findCurrentUser()
            refreshState()
        }
    }

    private fun refreshAuthedState() {
        queryContests()
    }

    private var queryContestJob: Job? = null
    /**
     * Signed-in loads use currentUser, and if it is still null the state is set to Success and
     * nothing loads; signed-out loads use LucraUser.empty(). The previous job is cancelled so only
     * the latest load reaches the collector. A contestId of "abc" loads that contest, while null
     * or "  " loads Take 'Em and the feed.
     */
    internal fun queryContests() {
        val user = if (isUserAuthedIn) currentUser else LucraUser.empty()
        if (user == null) {
            _uiState.value = PublicFeedModuleUiState.Success
            return
        }

        queryContestJob?.cancel()
        queryContestJob = null

        queryContestJob = viewModelScope.launch {
            if (contestId?.isNotBlank() == true) {
                getContest()
            } else {
                queryTakeEmMatchups()
                getAllActiveorFilteredContest().collect(QueryContestsCollector(this@MiniPublicFeedViewModel, user))
            }
        }
    }

    /**
     * Re-checks the user because it is read again here. A missing contestId or user ends in Error
     * rather than the empty Success used by queryContests.
     */
    private suspend fun getContest() {
        val user = if (isUserAuthedIn) currentUser else LucraUser.empty()
        if (contestId == null || user == null) {
            _uiState.value = PublicFeedModuleUiState.Error("Unable to load contest")
            return
        }

        // The contest is fetched by its id, as a one-item page with no next cursor.
        contestRepository.queryTopLevelMatchup(
            contestId.orEmpty(),
            isUserAuthedIn,
        ).asyncMap<TopLevelMatchupType, Pair<String?, List<MatchupType>>> { null to listOf(it) }
            .collect(QueryContestsCollector(this@MiniPublicFeedViewModel, user))
    }

    /**
     * Requests the first page with no cursor, ordered by soonest start. The maximum amount is
     * truncated by toInt, so 25.9 becomes 25, and the page size comes from
     * configuration.limitsFeedItems.
     */
    private suspend fun getAllActiveorFilteredContest(): Flow<Async<Pair<String?, List<MatchupType>>>> {
        return contestRepository.queryMatchupTypes(
            isUserAuthedIn,
            0,
            configuration.maxContestAmount.toInt(),
            OrderByEnum.StartingSoonest,
            null,
            null,
            playerIds = playerIds.filter { it.isNotEmpty() },
            limit = configuration.limitsFeedItems,
            cursor = null,
        )
    }

    // Function to trigger UI update
    internal fun updateUI() {
        // A dummy state change to trigger recomposition
        this.onHackyRecomp = (0..1000000).random()
    }

    /**
     * The feature flag and configuration run in their own coroutines, so they can finish after
     * refreshState has already used the default Configuration(). The remaining four steps run in
     * order, each starting after the previous suspend call returns; monitorSignIn launches its own
     * coroutine and does not block.
     */
    init {
        viewModelScope.launch {
            enableSpread = featureFlagRepository.checkGate(Gate.SPREADS_ENABLED)
        }
        configurationRepository.getLatestConfiguration().filterNotNull()
            .onEach {
                configuration = it
                allowedContestTypeConfiguration = AllowedContestTypeConfiguration
                    .run { configuration.toAllowedContestTypeConfiguration() }
            }.launchIn(viewModelScope)
        viewModelScope.launch {
            findCurrentUser()
            subCurrentUser()
            refreshState()
            monitorSignIn()
        }
    }

    companion object {
        /**
         * Supplies the dependencies from deps, and createSavedStateHandle provides the navigation
         * arguments from the creation extras.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                MiniPublicFeedViewModel(
                    userRepository = deps.userRepository,
                    authManager = deps.authManager,
                    lucraLogger = deps.lucraLogger,
                    savedStateHandle = createSavedStateHandle(),
                    eventService = deps.eventService,
                    configurationRepository = deps.configurationRepository,
                    contestRepository = deps.contestRepository,
                    deviceSecurity = deps.deviceSecurity,
                    featureFlagRepository = deps.featureFlagRepository,
                )
            }
        }
    }
}
