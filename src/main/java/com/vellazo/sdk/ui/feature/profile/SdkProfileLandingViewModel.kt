/*
 * Holds the state for the profile landing screen: user info, notification and achievement counts,
 * stat summaries, matchup lists, username editing and profile image upload. The init block starts
 * separate coroutines in viewModelScope that collect repository flows and write results into
 * StateFlows and Compose snapshot state, which the UI reads. Public methods either change
 * selection state or launch further repository calls whose results land in the same fields.
 * Matchup data enters through fetchProfileMatchups, which reconciles the selected type and status
 * using a payload signature. loadMoreMatchups then merges further pages into the shown payload.
 */
package com.vellazo.sdk.ui.feature.profile

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.core.graphics.scale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.DemographicUserProperties
import com.vellazo.LucraUser
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.core.designsystem.component.CroppedImageInfo
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import com.vellazo.data.repository.AllowedContestTypeConfiguration.Companion.toAllowedContestTypeConfiguration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.UserStatsRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.reward.RewardService
import com.vellazo.di.SdkDependencies
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupStatusSection
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.profile.matchups.ProfileMatchups
import com.vellazo.profile.screens.ui_states.ProfileLandingUserInfoIUiState
import com.vellazo.profile.screens.ui_states.SelectedStatState
import com.vellazo.profile.screens.ui_states.TopGamesStatSummaryUiState
import com.vellazo.profile.screens.ui_states.TopOpponentStatSummaryUiState
import com.vellazo.profile.screens.ui_states.TopPlayerStatSummaryUiState
import com.vellazo.stats.UserStatTimePeriod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Receives all collaborators through the constructor; the companion Factory supplies them from
 * SdkDependencies in this exact order.
 */
internal class SdkProfileLandingViewModel(
    private val userRepository: UserRepository,
    private val authManager: AuthManager,
    private val userStatsRepository: UserStatsRepository,
    private val configurationRepository: ConfigurationRepository,
    private val rewardService: RewardService,
    private val featureFlagRepository: FeatureFlagRepository,
    internal val logger: LucraLogger,
    private val achievementRepository: AchievementRepository,
) : ViewModel() {
    /**
     * Starts as Loading and is replaced by handleUserResponse. The image upload and username
     * update success paths also replace it directly.
     */
    val profileStateFlow = MutableStateFlow<ProfileLandingUserInfoIUiState>(
        ProfileLandingUserInfoIUiState.Loading,
    )
    /**
     * Period used when a stat category is first selected; fetchStatsSummaryFor can later refetch
     * with another period.
     */
    private val defaultTimePeriod = UserStatTimePeriod.AllTime

    /**
     * Both flags hold these defaults until the feature-flag coroutine in init resolves the
     * corresponding gates.
     */
    val showFab = MutableStateFlow(false)
    val realMoneyActionsEnabled = MutableStateFlow(true)

    /**
     * Set from the size of the notification query result, and 0 on failure or a null result.
     */
    var notificationCount: Int by mutableIntStateOf(0)
        private set
    /**
     * Drives the username sheet's error text, spinner and visibility. It is only replaced as a
     * whole via copy, so Compose sees a new value on each change.
     */
    var usernameUpdateState by mutableStateOf(UsernameUpdateState())
        internal set

    /**
     * Last user known to this screen. The upload and username flows read it, handleUserResponse
     * sets it from Success and clears it on Fail.
     */
    private var currentUser: LucraUser? by mutableStateOf(null)
    var isUploadingProfile: Boolean by mutableStateOf(false)
        internal set

    /**
     * Decoded on Dispatchers.IO by updateSelectedUri; null when the picker returns no URI.
     */
    var selectedBitmap: Bitmap? by mutableStateOf(null)
    /**
     * Holds the 300x300 bitmap prepared for upload so the UI can show it before the upload
     * finishes; it is reset to null when the upload fails.
     */
    var localProfileBitmap: Bitmap? by mutableStateOf(null)

    // stats
    var selectedStatsStateFlow = MutableStateFlow<SelectedStatState>(SelectedStatState.UnSelected)
    /**
     * Each summary flow starts as Loading and becomes LoadFailed when the repository returns null.
     * Otherwise it becomes Shown with the period it was fetched for, which fetchStatsSummaryFor
     * compares to decide whether to refetch.
     */
    var topGameStatsSummaryStateFlow =
        MutableStateFlow<TopGamesStatSummaryUiState>(TopGamesStatSummaryUiState.Loading)
    var topPlayerStatsSummaryStateFlow = MutableStateFlow<TopPlayerStatSummaryUiState>(
        TopPlayerStatSummaryUiState.Loading,
    )
    var topOpponentStatsSummaryStateFlow =
        MutableStateFlow<TopOpponentStatSummaryUiState>(TopOpponentStatSummaryUiState.Loading)

    // Allowed contest types configuration (money vs non-money)
    var allowedContestTypeConfiguration: AllowedContestTypeConfiguration by mutableStateOf(
        AllowedContestTypeConfiguration.Both.default(),
    )
        internal set

    // Profile Matchups state
    val profileMatchupsStateFlow =
        MutableStateFlow<ProfileMatchupsUiState>(ProfileMatchupsUiState.Loading)
    /**
     * Default selection before any payload arrives; initializeMatchupSelection replaces it on the
     * first payload that has a type section.
     */
    var selectedMatchupType: ProfileMatchupType by mutableStateOf(
        ProfileMatchupType.TOURNAMENTS,
    )
        private set
    var selectedMatchupStatus: ProfileMatchupStatus by mutableStateOf(
        ProfileMatchupStatus.RESULTS,
    )
        private set
    /**
     * Guards loadMoreMatchups against overlapping page requests; it is set before the launch and
     * cleared in its finally block.
     */
    var isLoadingMoreMatchups: Boolean by mutableStateOf(false)
        internal set

    /**
     * Computed once in init from whether the reward service has a provider.
     */
    var showViewRewards by mutableStateOf(false)

    // Achievement state
    var unclaimedAchievementCount by mutableIntStateOf(0)
        private set
    /**
     * True when the last successful achievement response held any achievement, claimable or not.
     */
    var hasAchievements by mutableStateOf(false)
        private set

    /**
     * Tracks whether money-related records should be shown, based on whether real money actions
     * are enabled and on the allowed contest types configuration.
     */
    val showMoneyRelatedComponents: StateFlow<Boolean> = combine(
        realMoneyActionsEnabled,
        snapshotFlow { allowedContestTypeConfiguration },
        MoneyRelatedComponentsCalculator()::invoke,
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = true)

    /**
     * Declared before fundsActionFlags because property initializers run in order and that combine
     * reads this flow. Starts with default properties until init loads the feature-flag values.
     */
    private val demographicConfigFlow = MutableStateFlow(
        DemographicUserProperties(),
    )

    /**
     * Recomputes whenever the current user, the latest configuration or the demographic properties
     * emit. With Eagerly, collection starts at construction and FundsActionFlags() is exposed
     * until the first combined value.
     */
    val fundsActionFlags: StateFlow<FundsActionFlags> = combine(
        userRepository.currentUserFlow,
        configurationRepository.getLatestConfiguration(),
        demographicConfigFlow,
        FundsActionFlagsCalculator()::invoke,
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        FundsActionFlags(),
    )

    /**
     * Signature of the last applied matchup payload (types, statuses, and matchup IDs). Lets us skip
     * [initializeMatchupSelection] when an unchanged payload is emitted again.
     */
    internal var baselineHydrationSignature: String? = null

    /**
     * Each load runs in its own coroutine so that a long-running collect, such as the matchup
     * flow, does not hold up the others.
     */
    init {
        viewModelScope.launch {
            fetchUserProfileInfo()
        }
        viewModelScope.launch {
            fetchNotificationCount()
        }
        viewModelScope.launch {
            fetchProfileMatchups()
        }
        // Reacts to every value set through showStatSummaryFor. Because a StateFlow skips equal
        // values, choosing the same category twice does not refetch, and the initial UnSelected is
        // a no-op.
        selectedStatsStateFlow.onEach { state ->
            when (state) {
                SelectedStatState.TopGames -> fetchGameStatsInfoWithin()
                SelectedStatState.TopOpponents -> fetchOpponentStatsInfoWithin()
                SelectedStatState.TopPlayers -> fetchPlayerStatsInfoWithin()
                SelectedStatState.UnSelected -> {}
            }
        }.launchIn(viewModelScope)
        viewModelScope.launch {
            // filterNotNull drops null emissions, so the configuration keeps its last value,
            // starting from Both.default().
            configurationRepository.getLatestConfiguration().filterNotNull().collect { configuration ->
                allowedContestTypeConfiguration = configuration.toAllowedContestTypeConfiguration()
            }
        }
        // Both calls return at once: the first only reads a property and the second only registers
        // a collector.
        checkIfCanShowViewRewards()
        fetchUnclaimedAchievements()
        viewModelScope.launch {
            // The two gates are checked one after the other in the same coroutine, so
            // realMoneyActionsEnabled keeps its default true until SHOW_CAC_BUTTON has been
            // checked.
            showFab.value = featureFlagRepository.checkGate(Gate.SHOW_CAC_BUTTON)
            realMoneyActionsEnabled.value = featureFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
        }
        viewModelScope.launch {
            // A null result falls back to default properties, which fundsActionFlags then
            // recombines with.
            demographicConfigFlow.value = featureFlagRepository.getDemographicUserProperties() ?: DemographicUserProperties()
        }
    }

    /**
     * Collects the first page of matchups, limit 10, for as long as the repository flow emits. A
     * null payload puts the UI back to Loading without touching the selection or the signature.
     */
    private suspend fun fetchProfileMatchups() {
        // Read once before collecting, so it reflects the state at the start for every emission of
        // this collection. If nothing was Shown then, each changed payload counts as a first
        // hydration and resets the selection to the first type and status.
        val previousShown = profileMatchupsStateFlow.value is ProfileMatchupsUiState.Shown
        userRepository.getProfileMatchups(limit = 10).map { it() }.collect { matchups ->
            if (matchups != null) {
                // Example: one TOURNAMENTS section with two status sections holding ids a,b and c
                // gives TOURNAMENTS[a,b;c]. Status names are not part of the string, only the
                // order of the sections and their ids.
                val signature = buildProfileMatchupsSignature(matchups)
                // The selection is only reconciled when the payload identity changed, so
                // re-emitting the same data leaves the chosen type and status alone.
                if (signature != baselineHydrationSignature) {
                    val isFirstHydration = !previousShown ||
                        baselineHydrationSignature == null
                    initializeMatchupSelection(matchups, isFirstHydration = isFirstHydration)
                    // Stored after reconciling so the next identical payload is skipped.
                    baselineHydrationSignature = signature
                }
                // Published on every non-null emission even when the signature is unchanged, so
                // fields outside the signature, such as totals, still reach the UI.
                profileMatchupsStateFlow.value = ProfileMatchupsUiState.Shown(matchups)
            } else {
                profileMatchupsStateFlow.value = ProfileMatchupsUiState.Loading
            }
        }
    }

    /**
     * Identity of the matchup payload built from its types, statuses and matchup IDs.
     */
    internal fun buildProfileMatchupsSignature(matchups: ProfileMatchups): String =
        matchups.types.joinToString("|") { typeSection ->
            val statusesSig = typeSection.statuses.joinToString(";") { statusSection ->
                statusSection.matchups.joinToString(",") { it.id }
            }
            "${typeSection.type.name}[$statusesSig]"
        }

    /**
     * On first load, pick the first type and its first status. Later, keep the current selection if
     * it is still present. If only the selected status is gone, fall back to the first status of the
     * selected type; if the selected type is gone, fall back to the first type and its first status.
     */
    internal fun initializeMatchupSelection(
        matchups: ProfileMatchups,
        isFirstHydration: Boolean,
    ) {
        // Later payloads keep, repair or replace the current selection.
        if (!isFirstHydration) {
            val previous = matchups.types.find { it.type == selectedMatchupType }
            if (previous != null) {
                if (previous.statuses.any { it.status == selectedMatchupStatus }) {
                    return
                }
                // If the selected type has no status sections, the current status is kept as is.
                selectedMatchupStatus = previous.statuses.firstOrNull()?.status ?: selectedMatchupStatus
                return
            }

            // When the payload has no types at all, nothing changes.
            val fallbackTypeSection = matchups.types.firstOrNull()
            if (fallbackTypeSection != null) {
                selectedMatchupType = fallbackTypeSection.type
                val fallbackStatusSection = fallbackTypeSection.statuses.firstOrNull()
                if (fallbackStatusSection != null) {
                    selectedMatchupStatus = fallbackStatusSection.status
                }
            }
            return
        }

        // On first hydration an empty payload leaves the defaults, and a first type with no
        // statuses keeps the existing status.
        val firstTypeSection = matchups.types.firstOrNull() ?: return
        selectedMatchupType = firstTypeSection.type
        val firstStatusSection = firstTypeSection.statuses.firstOrNull()
        if (firstStatusSection != null) {
            selectedMatchupStatus = firstStatusSection.status
        }
    }

    private fun checkIfCanShowViewRewards() {
        // Read once at construction.
        showViewRewards = rewardService.rewardProvider != null
    }

    private fun fetchUnclaimedAchievements() {
        // Success recomputes both values from the full list, Fail resets them, and other Async
        // states leave the last values in place. Example: three achievements with one claimable
        // give a count of 1 and hasAchievements true.
        achievementRepository.getUserAchievements()
            .onEach { response ->
                if (response is Success) {
                    val achievements = response()
                    unclaimedAchievementCount = achievements.count { it.isClaimable }
                    hasAchievements = achievements.isNotEmpty()
                } else if (response is Fail) {
                    unclaimedAchievementCount = 0
                    hasAchievements = false
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * withContext(Dispatchers.IO) only covers registering the collector, and launchIn returns the
     * Job at once. handleUserResponse then runs on viewModelScope's own dispatcher for every
     * emission of currentUserFlow.
     */
    internal suspend fun fetchUserProfileInfo(): Job =
        withContext(Dispatchers.IO) {
            userRepository.currentUserFlow.onEach(::handleUserResponse).launchIn(viewModelScope)
        }

    private suspend fun fetchNotificationCount() {
        // A null Success payload counts as zero; loading states leave the count unchanged.
        userRepository.queryNotifications(1).collect { response ->
            when (response) {
                is Success -> {
                    notificationCount = response()?.size ?: 0
                }

                is Fail -> {
                    notificationCount = 0
                }
                else -> {}
            }
        }
    }

    /**
     * Success with a user shows it, while Success with null or Fail shows LoadFailed and updates
     * currentUser to match. Any other state shows Loading and leaves currentUser untouched.
     */
    internal suspend fun handleUserResponse(response: Async<LucraUser?>) {
        val newState = when (response) {
            is Success -> {
                val user = response()
                this.currentUser = user
                if (user != null) {
                    ProfileLandingUserInfoIUiState.Shown(user)
                } else {
                    ProfileLandingUserInfoIUiState.LoadFailed
                }
            }

            is Fail -> {
                this.currentUser = null
                ProfileLandingUserInfoIUiState.LoadFailed
            }

            else -> ProfileLandingUserInfoIUiState.Loading
        }
        profileStateFlow.value = newState
    }

    /**
     * Decodes the picked image off the main thread, and the copy yields a mutable ARGB_8888
     * bitmap. On API levels below 28 nothing is decoded and selectedBitmap keeps its previous
     * value.
     */
    fun updateSelectedUri(uri: Uri?, contentResolver: ContentResolver) {
        if (uri != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // ImageDecoder is only available from API 28
                if (Build.VERSION.SDK_INT >= 28) {
                    val source = android.graphics.ImageDecoder.createSource(
                        contentResolver,
                        uri,
                    )
                    selectedBitmap =
                        android.graphics.ImageDecoder.decodeBitmap(source).copy(
                            Bitmap.Config.ARGB_8888,
                            true,
                        )
                }
            }
        } else {
            // A null URI clears the selection synchronously.
            selectedBitmap = null
        }
    }

    /**
     * Refreshes only notifications and achievements; user info, matchups and stats are driven by
     * their own collectors or explicit calls.
     */
    fun reloadData() {
        viewModelScope.launch {
            fetchNotificationCount()
        }
        fetchUnclaimedAchievements()
    }

    /**
     * Starts another collection of the first matchup page; the signature check keeps the current
     * selection unless the payload identity changed.
     */
    fun refreshProfileMatchups() {
        viewModelScope.launch {
            fetchProfileMatchups()
        }
    }

    /**
     * Setting the flow triggers the collector in init, which fetches that category with the
     * default period.
     */
    fun showStatSummaryFor(stat: SelectedStatState) {
        selectedStatsStateFlow.value = stat
    }

    /**
     * Updates the selected matchup type and sets the status to the first status present in the
     * loaded payload for that type, or [ProfileMatchupStatus.RESULTS] when there is none.
     */
    fun updateMatchupType(type: ProfileMatchupType) {
        selectedMatchupType = type
        // Only a Shown state is consulted, so while matchups are Loading the status falls back to
        // RESULTS.
        val types = (profileMatchupsStateFlow.value as? ProfileMatchupsUiState.Shown)?.data?.types
        val section = types?.find { it.type == type }
        val nextStatus = section?.statuses?.firstOrNull()?.status ?: ProfileMatchupStatus.RESULTS
        selectedMatchupStatus = nextStatus
    }

    /**
     * There is no check that the status exists for the selected type; loadMoreMatchups simply
     * returns when it does not.
     */
    fun updateMatchupStatus(status: ProfileMatchupStatus) {
        selectedMatchupStatus = status
    }

    fun loadMoreMatchups() {
        // Bail immediately if a load is already in-flight or there is no data to page from.
        if (isLoadingMoreMatchups) return
        // Paging needs a shown payload, a section for the selected type and a status slice within
        // it. Any missing piece ends the call without starting a request.
        val shownState =
            profileMatchupsStateFlow.value as? ProfileMatchupsUiState.Shown ?: return
        val section = shownState.data.types.firstOrNull { it.type == selectedMatchupType }
            ?: return
        val statusSection = section.statuses.firstOrNull { it.status == selectedMatchupStatus }
            ?: return

        // The next offset is the count already loaded. Example: 10 loaded of a totalMatchups of 25
        // requests offset 10, while 25 of 25 returns at the check below.
        val offset = statusSection.matchups.size

        // Block loading if there are no more records (offset >= totalMatchups)
        if (offset >= statusSection.totalMatchups) return

        // A non-positive page size from the server falls back to 10, the same size as the initial
        // fetch.
        val limit = if (statusSection.limit > 0) statusSection.limit else 10

        // Set synchronously before launching, so a second call made before the coroutine starts is
        // rejected by the guard above.
        isLoadingMoreMatchups = true
        viewModelScope.launch {
            try {
                userRepository.getProfileMatchupsByTypeStatus(
                    type = selectedMatchupType,
                    status = selectedMatchupStatus,
                    limit = limit,
                    offset = offset,
                ).map { it() }.collect { nextPage ->
                    if (nextPage != null) {
                        // Merges into shownState.data, the payload captured when this call began,
                        // using the type and status read at each emission.
                        val merged = mergeMatchups(
                            current = shownState.data,
                            type = selectedMatchupType,
                            status = selectedMatchupStatus,
                            nextPage = nextPage,
                        )
                        // Null pages are ignored, leaving the current payload shown.
                        profileMatchupsStateFlow.value = ProfileMatchupsUiState.Shown(merged)
                    }
                }
            } finally {
                // Reset unconditionally so the loading spinner cannot get stuck.
                isLoadingMoreMatchups = false
            }
        }
    }

    /**
     * Appends [nextPage] matchups to the matching [type]/[status] section inside [current].
     * Only the target [status] slice gets the newly fetched entries; all other slices are unchanged.
     * Deduplicates by matchup id.
     */
    internal fun mergeMatchups(
        current: ProfileMatchups,
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
        nextPage: ProfileMatchupStatusSection,
    ): ProfileMatchups = current.copy(
        types = current.types.map { typeSection ->
            if (typeSection.type != type) return@map typeSection
            // Example: existing ids a,b plus a page with b,c become a,b,c. The paging fields come
            // from the new page, and the existing emptyState wins unless it is null.
            typeSection.copy(
                statuses = typeSection.statuses.map { statusSection ->
                    if (statusSection.status != status) return@map statusSection
                    statusSection.copy(
                        matchups = (statusSection.matchups + nextPage.matchups)
                            .distinctBy { it.id },
                        emptyState = statusSection.emptyState ?: nextPage.emptyState,
                        totalMatchups = nextPage.totalMatchups,
                        offset = nextPage.offset,
                        limit = nextPage.limit,
                    )
                },
            )
        },
    )

    /**
     * Runs in its own coroutine. A null repository result becomes LoadFailed; otherwise Shown
     * records the period so fetchStatsSummaryFor can compare against it.
     */
    private fun fetchGameStatsInfoWithin(timePeriod: UserStatTimePeriod = defaultTimePeriod) {
        viewModelScope.launch {
            val games = userStatsRepository.getUserGameStats(timePeriods = timePeriod)
            if (games != null) {
                topGameStatsSummaryStateFlow.value =
                    TopGamesStatSummaryUiState.Shown(games, timePeriod)
            } else {
                topGameStatsSummaryStateFlow.value = TopGamesStatSummaryUiState.LoadFailed
            }
        }
    }

    /**
     * Same pattern as the game stats fetch, applied to player stats.
     */
    private fun fetchPlayerStatsInfoWithin(timePeriod: UserStatTimePeriod = defaultTimePeriod) {
        viewModelScope.launch {
            val players = userStatsRepository.getUserPlayerStats(timePeriods = timePeriod)
            if (players != null) {
                topPlayerStatsSummaryStateFlow.value =
                    TopPlayerStatSummaryUiState.Shown(players, timePeriod)
            } else {
                topPlayerStatsSummaryStateFlow.value = TopPlayerStatSummaryUiState.LoadFailed
            }
        }
    }

    /**
     * Same pattern as the game stats fetch, applied to opponent stats.
     */
    private fun fetchOpponentStatsInfoWithin(timePeriod: UserStatTimePeriod = defaultTimePeriod) {
        viewModelScope.launch {
            val opponents = userStatsRepository.getUserOpponentStats(timePeriods = timePeriod)
            if (opponents != null) {
                topOpponentStatsSummaryStateFlow.value =
                    TopOpponentStatSummaryUiState.Shown(opponents, timePeriod)
            } else {
                topOpponentStatsSummaryStateFlow.value =
                    TopOpponentStatSummaryUiState.LoadFailed
            }
        }
    }

    /**
     * A request is made only when the category is already Shown for a different period. Example:
     * TopGames Shown for AllTime and asked for AllTime gives false. While Loading or LoadFailed it
     * is also false, so this path does not reload a failed category.
     */
    fun fetchStatsSummaryFor(category: SelectedStatState, timePeriod: UserStatTimePeriod) {
        // refetch only when the shown category has a different time period
        val shouldMakeNetworkRequest = when (category) {
            SelectedStatState.TopGames -> {
                val gamesStat = topGameStatsSummaryStateFlow.value
                if (gamesStat is TopGamesStatSummaryUiState.Shown) {
                    gamesStat.selectedTimePeriod != timePeriod
                } else {
                    false
                }
            }

            SelectedStatState.TopOpponents -> {
                val opponentS = topOpponentStatsSummaryStateFlow.value
                if (opponentS is TopOpponentStatSummaryUiState.Shown) {
                    opponentS.selectedTimePeriod != timePeriod
                } else {
                    false
                }
            }

            SelectedStatState.TopPlayers -> {
                val playerStat = topPlayerStatsSummaryStateFlow.value
                if (playerStat is TopPlayerStatSummaryUiState.Shown) {
                    playerStat.selectedTimePeriod != timePeriod
                } else {
                    false
                }
            }

            SelectedStatState.UnSelected -> false
        }

        if (shouldMakeNetworkRequest) {
            when (category) {
                SelectedStatState.TopGames -> fetchGameStatsInfoWithin(timePeriod)
                SelectedStatState.TopOpponents -> fetchOpponentStatsInfoWithin(timePeriod)
                SelectedStatState.TopPlayers -> fetchPlayerStatsInfoWithin(timePeriod)
                SelectedStatState.UnSelected -> {}
            }
        }
    }

    /**
     * Opening the sheet clears any previous error and spinner.
     */
    fun updateUsernameClicked() {
        usernameUpdateState =
            usernameUpdateState.copy(error = null, updateLoading = false, showUpdateSheet = true)
    }

    /**
     * Closing resets the same fields so a reopened sheet starts clean.
     */
    fun updateUsernameClosed() {
        usernameUpdateState =
            usernameUpdateState.copy(error = null, updateLoading = false, showUpdateSheet = false)
    }

    /**
     * Ignored when no user is loaded, since the upload is made for the current user.
     */
    fun uploadProfileImage(croppedImageInfo: CroppedImageInfo) {
        if (currentUser != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // The image is prepared before the uploading flag is set, so localProfileBitmap
                // can appear while isUploadingProfile is still false.
                localProfileBitmap = prepareImage(croppedImageInfo)
                isUploadingProfile = true
                // launchIn(this) ties the response collection to this IO coroutine, a child of
                // viewModelScope.
                userRepository.saveProfileImage(currentUser!!, localProfileBitmap!!)
                    .onEach { response ->
                        this@SdkProfileLandingViewModel.isUploadingProfile = false

                        // The uploading flag is cleared on the first emission of any kind, before
                        // the state is inspected. On success the stored user is republished as
                        // Shown; on failure the local preview is dropped.
                        when (response) {
                            is Success -> {
                                val newUser = currentUser ?: return@onEach
                                currentUser = newUser
                                profileStateFlow.value =
                                    ProfileLandingUserInfoIUiState.Shown(newUser)
                            }

                            is Fail -> {
                                localProfileBitmap = null
                            }

                            else -> {
                            }
                        }
                    }.launchIn(this)
            }
        }
    }

    /**
     * Runs the crop on Dispatchers.Default and scales the result to a fixed 300x300 square with
     * filtering, whatever the crop's aspect ratio.
     */
    private suspend fun prepareImage(croppedImageInfo: CroppedImageInfo): Bitmap =
        withContext(Dispatchers.Default) {
            val outputSize = 300
            val croppedImageBm = PrepareImageCropper(croppedImageInfo)()
                .scale(outputSize, outputSize, true)
            croppedImageBm
        }

    /**
     * Local checks run first and make no request: an empty input or a length outside 4 to 14 sets
     * an error without showing the spinner. Example: abc (3) is rejected, abcd (4) and a
     * 14-character name pass, and a 15-character name is rejected.
     */
    fun submitNewUsername(username: String) {
        if (username.isEmpty()) {
            usernameUpdateState =
                usernameUpdateState.copy(
                    error = "Username cannot be empty",
                )
        } else if (username.length !in 4..14) {
            usernameUpdateState =
                usernameUpdateState.copy(
                    error = "Username must be less than 15 characters, and longer than 3 characters.",
                )
        } else {
            // A name that passes shows the spinner and clears the previous error before the server
            // check.
            usernameUpdateState = usernameUpdateState.copy(error = null, updateLoading = true)
            viewModelScope.launch {
                // first with the predicate suspends until the validation flow emits a value the
                // predicate accepts.
                val usernameValidationState =
                    userRepository.isUsernameValid(username).first(UsernameValidationResultFunction()::invoke)

                when (usernameValidationState) {
                    is Success -> {
                        val validationResult = usernameValidationState()

                        // A null result or one marked invalid stops here. The server's reason is
                        // shown when present, and a generic message otherwise.
                        if (validationResult == null || !validationResult.isValid) {
                            usernameUpdateState =
                                usernameUpdateState.copy(
                                    error = validationResult?.reason
                                        ?: """
                                            Failed to verify username, please try again later.
                                            """.trimIndent(),
                                    updateLoading = false,
                                )
                            return@launch
                        }
                    }

                    is Fail -> {
                        // A validation error is logged as non-fatal and shown as a retry message,
                        // and the update is not attempted.
                        logger.logNonFatalException(
                            exception = usernameValidationState.error,
                            message = "Unable to validate username before update",
                        )
                        usernameUpdateState = usernameUpdateState.copy(
                            error = """
                                Unable to verify username at this time, please try again later.
                                """.trimIndent(),
                            updateLoading = false,
                        )
                        return@launch
                    }

                    else -> {
                    }
                }

                // Reached after a Success that passed validation or after any other non-Fail
                // state; suspends until a logged-in user id is available.
                val userId = userRepository.waitForLoggedInStateAndGetId()

                // A successful update closes the sheet and publishes the returned user to both
                // currentUser and profileStateFlow.
                userRepository.updateUsername(userId, username).collect { response ->
                    when (response) {
                        is Fail -> {
                            usernameUpdateState = usernameUpdateState.copy(
                                error = "Failed to update username, please try again later.",
                                updateLoading = false,
                            )
                        }

                        is Success -> {
                            val user = response()!!

                            usernameUpdateState = usernameUpdateState.copy(
                                error = null,
                                updateLoading = false,
                                showUpdateSheet = false,
                            )
                            currentUser = user
                            profileStateFlow.value = ProfileLandingUserInfoIUiState.Shown(user)
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the given analytic part to the logger unchanged.
     */
    internal fun trackAnalytic(fromPart: AnalyticParts) {
        logger.trackFromParts(
            fromPart,
        )
    }

    /**
     * Signs out without revoking tokens and returns the launched Job, inside which firstCompletion
     * waits on the sign-out flow.
     */
    fun signOut(context: Context) = viewModelScope.launch {
        authManager.signOut(context, revokeTokens = false).firstCompletion()
    }

    /**
     * Immutable snapshot of the username sheet; every change goes through copy.
     */
    data class UsernameUpdateState(
        val error: String? = null,
        val updateLoading: Boolean = false,
        val showUpdateSheet: Boolean = false,
    )

    internal companion object {
        /**
         * Builds the view model through a lifecycle factory, so each ViewModelStore owner gets one
         * instance wired from the given SdkDependencies.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    SdkProfileLandingViewModel(
                        deps.userRepository,
                        deps.authManager,
                        deps.userStatsRepository,
                        deps.configurationRepository,
                        deps.rewardService,
                        deps.featureFlagRepository,
                        deps.lucraLogger,
                        deps.achievementRepository,
                    )
                }
            }
    }
}
