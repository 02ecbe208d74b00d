/*
 * Backs the home screen. It holds Compose state for the public contest feed, in-progress contests,
 * notifications, referrals and the real-money gate, and fills that state from repositories in
 * viewModelScope. A signed-in emission triggers refreshState. That splits into an unauthenticated
 * path, which loads the feed and then waits for login to refresh again, and an authed path, which
 * first starts the user subscriptions. Feed loading runs refreshFeed, then queryContests, then
 * getAllActiveOrFilteredContest, paging by cursor and currentPage. queryContestJob and
 * subContestJob each hold the single running query or subscription and are cancelled before being
 * replaced.
 */
package com.vellazo.home_landing.view_models

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.BannerItem
import com.vellazo.LucraNotification
import com.vellazo.LucraReferral
import com.vellazo.LucraUser
import com.vellazo.UserPreferences
import com.vellazo.auth.AuthManager
import com.vellazo.base_contest_list_components.BaseContestViewModel
import com.vellazo.base_contest_list_components.ContestListUiState
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.collectOn
import com.vellazo.common.combineStates
import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.FundsRepository
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.util.app_version.AppWarningMonitor
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.SdkDependencies
import com.vellazo.events.EventService
import com.vellazo.home_landing.screens.home.SYWMatchupFilters
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.sports_contests.ContestSortItem
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.PlayerFilter

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

private const val TAG = "HomeViewModel"

class HomeViewModel(
    val savedStateHandle: SavedStateHandle,
    // Local
    private val fundsRepository: FundsRepository,
    private val preferences: UserPreferences,
    // Monitors
    private val appWarningMonitor: AppWarningMonitor,
    private val authManager: AuthManager,
    private val featureFlagRepository: FeatureFlagRepository,
    // Client
    contestRepository: ContestRepository,
    userRepository: UserRepository,
    referralRepository: ReferralRepository,
    configurationRepository: ConfigurationRepository,
    compositeContestRepository: CompositeContestRepository,
    lucraLogger: LucraLogger,
    deviceSecurity: DeviceSecurity,
    eventService: EventService,
) : BaseContestViewModel(
    contestRepository,
    compositeContestRepository,
    userRepository,
    referralRepository,
    configurationRepository,
    lucraLogger,
    eventService,
    deviceSecurity,
) {

    /**
     * Set by queryContests and never reset to null afterwards, so monitorSignIn starts
     * refreshState only until the first contest query has been launched.
     */
    private var queryContestJob: Job? = null
    /**
     * Live subscription for the ids currently in the feed; subscribeToContests cancels it before
     * starting a new one.
     */
    private var subContestJob: Job? = null

    internal var notificationList by mutableStateOf<List<LucraNotification>>(listOf())

    // Banner Items
    var bannerItems by mutableStateOf<List<BannerItem>>(listOf())
        internal set

    // player filters
    var playerFilter by mutableStateOf<PlayerFilter?>(null)
        private set

    // Notifications
    var notificationCount by mutableIntStateOf(0)
        internal set

    // Back to Top button
    private var showBackToTopButton by mutableStateOf(false)

    // Public Feed
    var publicFeedListItems by mutableStateOf<Map<LucraSchedule.Status, List<PublicFeedListItem>>>(
        mapOf()
    )
        internal set

    /**
     * Feed rows in page order. contestShown compares an index against its last position,
     * ContestsCollector replaces entries by index, and an empty list forces refreshFeedIfStale to
     * reload.
     */
    internal var allPublicContests by mutableStateOf(listOf<ContestListItem>())

    // Take Em Feed
    internal var takeEmMatchups by mutableStateOf(listOf<TakeEmMatchup>())

    // Top Contest Row
    var inProgressContests by mutableStateOf(listOf<MatchupType>())
        internal set

    // Pull to Refresh
    var isPullRefreshing by mutableStateOf(false)
        internal set

    // Home State
    var refreshingFeed by mutableStateOf(true)
        internal set

    // Loading
    var isInitializingPublic by mutableStateOf(true)
        internal set

    // User access
    var isUserAuthedIn by mutableStateOf(false)
        private set

    // Pagination Cursor
    internal var cursor by mutableStateOf<String?>(null)
    /**
     * Together with cursor this decides paging: page 0 always queries, while a later page with a
     * null cursor means no pages remain.
     */
    internal var currentPage by mutableIntStateOf(0)

    // Referrals
    private var referralList by mutableStateOf<List<LucraReferral>>(listOf())
    internal var lucraBucksEarned by mutableIntStateOf(0)
    private var referralsSent by mutableIntStateOf(0)
    private var referralsClaimed by mutableIntStateOf(0)

    // Config
    var enableSpread by mutableStateOf(false)
        private set

    // Synchronize your watch filters
    private val sywMatchupFilters = MutableStateFlow(SYWMatchupFilters())

    // Feature Gates
    var realMoneyActionsEnabled by mutableStateOf(true)
        private set


    /**
     * Each of these three calls launches its own coroutine and returns at once, so construction
     * does not wait for sign-in, the gate or the filters.
     */
    init {
        combinedFilterStates()
        monitorSignIn()
        loadRealMoneyGate()
    }

    private fun loadRealMoneyGate() = viewModelScope.launch {
        realMoneyActionsEnabled = featureFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
    }

    fun recordHomeInBackground() {
        viewModelScope.launch {
            // Stores epoch milliseconds, which refreshFeedIfStale later subtracts from the current
            // time to decide whether the feed is stale.
            preferences.updateLastHomeScreenToBackgroundDate(Date().time)
        }
    }

    private fun monitorSignIn() =
        viewModelScope.launch {
            authManager.isSignedIn().collect {
                // Refreshes only on a successful true sign-in value, and only while no contest
                // query has started, so repeated sign-in emissions after the first load are
                // ignored.
                if (it is Success && it() && queryContestJob == null) {
                    refreshState()
                }
            }
        }

    // region Refresh Home Data -------------------------------------------------------------------
    /**
     * Refreshes the home state, depending on whether a user is signed in
     */
    fun refreshState(
        forcePublicRefresh: Boolean = false,
        clearContests: Boolean = false
    ) {
        viewModelScope.launch {
            // Suspends until the repository has an answer; a null id sends the screen down the
            // public-only path.
            val userId = userRepository.waitForUserId()
            if (userId == null) {
                isUserAuthedIn = false
                refreshUnauthenticated(forcePublicRefresh, clearContests)
            } else {
                isUserAuthedIn = true
                refreshAuthedState(forcePublicRefresh, clearContests)
            }
        }
    }

    /**
     * Pending wait for login started by refreshUnauthenticated; at most one exists because the
     * previous wait is cancelled before a new one is launched.
     */
    private var waitingForLogin: Job? = null
    private suspend fun refreshUnauthenticated(
        forcePublicRefresh: Boolean = false,
        clearContests: Boolean = false
    ) {
        refreshFeedIfStale(forcePublicRefresh, clearContests)
        // refreshFeedIfStale only launches the query, so the UI state becomes Success before any
        // contest has arrived.
        _uiState.value = ContestListUiState.Success

        // Cancelling the earlier waiter stops repeated unauthenticated refreshes from stacking.
        // When login arrives, refreshState runs again and now takes the authed path.
        waitingForLogin.let {
            it?.cancel()
            waitingForLogin = viewModelScope.launch {
                userRepository.waitForLoggedInStateAndGetId()
                refreshState()
            }
        }
    }

    /**
     * Authed refresh function, starts the subscriptions for the signed-in user
     */
    private suspend fun refreshAuthedState(
        forcePublicRefresh: Boolean = false,
        clearContests: Boolean = false
    ) {
        // After findBaseInfo, the subscription and query calls below each launch their own
        // coroutine, so the feed refresh and the Success state do not wait for their data.
        findBaseInfo()
        subscribeAndQueryActiveContests()
        queryAndSubscribeToRecommendedMatchups()
        queryAndSubscribeToNotifications()
        queryAndSubscribeToReferrals()
        getLucraBucksTransactionTotal()
        appWarningMonitor.tryStartMonitoring()
        refreshFeedIfStale(forcePublicRefresh, clearContests)
        _uiState.value = ContestListUiState.Success
    }


    private suspend fun refreshFeedIfStale(
        forceRefresh: Boolean = false,
        clearContests: Boolean = false
    ) {
        val lastBackgroundTime: Long = preferences.getLastHomeScreenToBackgroundDate()

        // Example: with publicFeedBackgroundRefreshTime 5 the limit is 300000 ms, so a screen
        // backgrounded 6 minutes ago (360000 ms) counts as stale.
        val isPublicFeedStale = (
                Date().time - lastBackgroundTime > TimeUnit.MINUTES.toMillis(
                    configuration.publicFeedBackgroundRefreshTime.toLong()
                )
                )
        if (allPublicContests.isEmpty() || isPublicFeedStale || forceRefresh) {
            refreshFeed(clearContests = clearContests)
        }
    }

    private fun subscribeAndQueryActiveContests() = viewModelScope.launch {
        // Without a current user the in-progress subscription is never started.
        val user = waitForCurrentUser() ?: return@launch
        compositeContestRepository.subAndQueryAllInProgress(viewModelScope, user.id).collect {
            when (it) {
                is Fail -> {
                    lucraLogger.logNonFatalException(it.error, "Failed to query all in progress")
                }

                is Success -> {
                    inProgressContests = it.invoke()
                }

                else -> {}
            }
        }
    }
    // endregion Refresh Home Data --------------------------------------------------------------------

    // Update variables from searchView
    fun updatePlayerFilter(filter: PlayerFilter?) {
        playerFilter = filter
    }

    //  OPEN SYW MENU
    fun syfFilterApplied(filter: SYWMatchupFilters) {
        // Stored before refreshing so the cleared, page-0 query picks up the new schedule and
        // sport.
        sywMatchupFilters.value = filter
        refreshFeed(clearContests = true)
    }

    internal suspend fun queryContests() {
        // Unauthenticated users get LucraUser.empty(), so only an authed user lookup can yield
        // null and stop the query.
        val user = if (!isUserAuthedIn) LucraUser.empty() else waitForCurrentUser()

        // Example: currentPage 0 gives true whatever the cursor is; currentPage 2 with a null
        // cursor gives false, so the loading flags are cleared and nothing is queried.
        val hasNextPage: Boolean = !(currentPage > 0 && cursor == null)
        if (!hasNextPage || user == null) {
            isInitializingPublic = false
            refreshingFeed = false
            isPullRefreshing = false
            return
        }

        // Runs in its own coroutine, apart from queryContestJob, so cancelling the contest query
        // does not cancel it.
        viewModelScope.launch {
            queryTakeEmMatchups()
        }

        // Cancelling the previous query first keeps two pages from being applied at the same time.
        queryContestJob?.cancel()
        queryContestJob = null
        queryContestJob = viewModelScope.launch {
            getAllActiveOrFilteredContest()
                .collectOn(Dispatchers.IO) { result ->
                    when (result) {
                        is Fail -> {
                            lucraLogger.logNonFatalException(result.error, "Failed to query contests")
                        }

                        is Success -> {
                            // The first element of the pair is the cursor for the next page; the
                            // collector applies the page to the feed.
                            ContestPageCollector(Dispatchers.IO, this@HomeViewModel, user).emit(result)
                        }

                        else -> {}
                    }
                    // These run after every emission, Loading and failures included, so the
                    // loading flags drop on the first result of any kind.
                    isInitializingPublic = false
                    refreshingFeed = false
                    isPullRefreshing = false
                }
        }
    }

    /**
     * Builds the query from the current state: amounts 0 up to configuration.maxContestAmount, the
     * sort from sortItemToOrderByEnum, the current search text and the page cursor. A selected
     * schedule becomes a one-element id list, and no schedule becomes null.
     */
    private suspend fun getAllActiveOrFilteredContest(): Flow<Async<Pair<String?, List<MatchupType>>>> {

        return contestRepository.queryMatchupTypes(
            requireAuth = isUserAuthedIn,
            toAmount = configuration.maxContestAmount.toInt(),
            fromAmount = 0,
            orderBy = sortItemToOrderByEnum(),
            scheduleIds = sywMatchupFilters.value.schedule?.id?.let { listOf(it) },
            searchText = searchText.value,
            sportIds = if (sywMatchupFilters.value.sport.id != LucraSport.allSports.id) {
                // Only a sport other than allSports filters; for allSports the sport ids are null,
                // meaning every sport.
                listOf(sywMatchupFilters.value.sport.id)
            } else null,
            cursor = cursor,
        )
    }


    internal fun subscribeToContests() {
        // Guests are never subscribed; only the pull flag is reset.
        if (!isUserAuthedIn) {
            lucraLogger.breadcrumb("HomeViewModel: User not authed, not subscribing to contests")
            isPullRefreshing = false
            return
        }

        subContestJob?.cancel()
        subContestJob = null
        subContestJob = viewModelScope.launch {
            contestRepository.subscribeTopLevelMatchupTypeContests(
                allPublicContests.map {
                    it.contest.id
                }
            ).collect {
                // The emitted values are not applied here; each emission only stops the
                // pull-to-refresh spinner.
                isPullRefreshing = false
            }
        }
    }

    // Refreshes the feed when the search text or the sort item changes
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private fun combinedFilterStates() {
        viewModelScope.launch {
            combineStates(
                searchText,
                sortItem
            ) { it.toList() }
                .drop(1)
                .debounce(500)
                .collect {
                    refreshFeed(clearContests = true)
                }
        }
    }

    fun refreshFeed(
        isPullToRefresh: Boolean = false,
        clearContests: Boolean = false
    ) {
        // Both flags are set before the query is launched; queryContests clears them when it
        // returns early or gets a result.
        refreshingFeed = true
        isPullRefreshing = isPullToRefresh

        showBackToTopButton = false

        // Cancels the running query, empties the feed and resets paging, so queryContests starts
        // again from page 0 with a null cursor.
        if (clearContests) {
            queryContestJob?.cancel()
            allPublicContests = listOf()
            publicFeedListItems = mapOf()

            currentPage = 0
            cursor = null
        }
        // Without clearContests the current cursor and page stay, and queryContests continues from
        // them.
        viewModelScope.launch { queryContests() }
    }

    private fun loadNextPage() {
        viewModelScope.launch { queryContests() }
    }

    fun updateSearchText(text: String) {
        _searchText.value = text
    }

    fun updateSortItem(sortItem: ContestSortItem) {
        _sortItem.value = sortItem
    }

    // Loads the next page once the last contest is shown
    // and shows the back to top button past the third contest
    fun contestShown(index: Int?) {
        if (index == null) return
        // Example: with 20 contests, showing index 19 loads the next page; showing index 3 also
        // turns on the back-to-top button.
        if (allPublicContests.count() - 1 == index)
            loadNextPage()

        // Show back to top button
        showBackToTopButton = index > 2

    }

    // region Referrals ---------------------------------------------------------------------------
    private fun queryAndSubscribeToReferrals() = viewModelScope.launch {
        // Waits until the user is logged in before subscribing to referrals for that id.
        referralRepository.referralsInvolving(
            viewModelScope,
            userRepository.waitForLoggedInStateAndGetId()
        ).collect {
            handleReferralResponse(it)
        }
    }

    // endregion Referrals --------------------------------------------------------------------

    // region Lucra Bucks
    private fun getLucraBucksTransactionTotal() = viewModelScope.launch {
        fundsRepository.getLucraBucksTransactionTotal()
            .collect { result ->
                if (result is Success) {
                    lucraBucksEarned = result().toInt()
                }
            }
    }
    // endregion Lucra Bucks

    // region Helpers -----------------------------------------------------------------------------
    internal fun handleReferralResponse(it: Async<List<LucraReferral>>) {
        when (it) {
            is Fail -> {
                lucraLogger.logNonFatalException(
                    it.error,
                    "Failed to handle referral response"
                )
            }

            is Success -> {
                // Keeps referrals whose referrer id equals the current user's id; when both ids
                // are null, the referral is also kept. Example: of 3 referrals, 2 are made by the
                // user and 1 of those has a contest id, giving 2 sent and 1 claimed.
                referralList =
                    it().filter { referral -> referral.referredByUser?.id == currentUser?.id }
                referralsSent = referralList.size
                referralsClaimed =
                    referralList.count { referral -> referral.irlContestId != null || referral.contestId != null }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Builds the model from SdkDependencies and creates its SavedStateHandle from the creation
         * extras.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                HomeViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    fundsRepository = deps.fundsRepository,
                    preferences = deps.userPreferences,
                    appWarningMonitor = deps.appWarningMonitor,
                    authManager = deps.authManager,
                    featureFlagRepository = deps.featureFlagRepository,
                    contestRepository = deps.contestRepository,
                    userRepository = deps.userRepository,
                    referralRepository = deps.referralRepository,
                    configurationRepository = deps.configurationRepository,
                    compositeContestRepository = deps.compositeContestRepository,
                    lucraLogger = deps.lucraLogger,
                    deviceSecurity = deps.deviceSecurity,
                    eventService = deps.eventService,
                )
            }
        }
    }

    //endregion Helpers --------------------------------------------------------------------------

    // region Notifications
    private fun queryAndSubscribeToNotifications() {
        viewModelScope.launch {
            // The subscription is tied to the launched coroutine, so it ends when viewModelScope
            // is cancelled.
            userRepository.subForNotifications(
                coroutineScope = this,
            )
                .collect { result ->
                    if (result is Success) {
                        // A null result becomes an empty list, which sets notificationCount to 0.
                        notificationList = result().orEmpty()
                        notificationCount = notificationList.size
                    }
                }
        }
    }
    // endregion Notifications


    private suspend fun queryTakeEmMatchups() {
        // Take 'em matchups are currently not loaded
    }

    private fun queryAndSubscribeToRecommendedMatchups() {
        viewModelScope.launch {
            contestRepository.findAndSubRecommendedMatchups(this)
                .collect { result ->
                    if (result is Fail) {
                        lucraLogger.logNonFatalException(result.error, "Failed to query recommended matchups")
                    }
                }
        }
    }
}
