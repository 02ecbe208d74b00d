package com.vellazo.featured_games_flow.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.DemographicUserProperties
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.data.location.TournamentLocationProvider
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.featured_page.FeaturedPageRepository
import com.vellazo.data.repository.featured_page.HomeTournamentsPage
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.data.forge.MappedHomePage
import com.vellazo.featured_games_flow.data.forge.ParsedTournamentsPage
import com.vellazo.featured_games_flow.data.forge.parseHomeTournaments
import com.vellazo.featured_games_flow.data.forge.parseMyLeaderboard
import com.vellazo.featured_games_flow.data.forge.parseReminders
import com.vellazo.featured_games_flow.data.forge.parseTournamentsCount
import com.vellazo.featured_games_flow.state.mvi.AuthRequiredIntention
import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.CountRequest
import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.PostVerificationNavigation
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.TournamentQueryParams
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.featured_games_flow.state.mvi.LocationResolution
import com.vellazo.featured_games_flow.state.mvi.isFeaturedScrollRow
import com.vellazo.featured_games_flow.state.mvi.asFilterCountStates
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.FeaturedTournament
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.ReminderItem
import com.vellazo.matchup.TournamentLocation

import java.time.Instant

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import com.vellazo.common.Async.Companion.asSuccess

internal class FeaturedGamesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val contestRepository: ContestRepository,
    internal val featuredPageRepository: FeaturedPageRepository,
    internal val tournamentRepository: TournamentRepository,
    internal val userRepository: UserRepository,
    internal val configurationRepository: ConfigurationRepository,
    internal val tournamentLocationProvider: TournamentLocationProvider,
    internal val featuredFlagRepository: FeatureFlagRepository,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val logger: LucraLogger,
) : ViewModel(),
    ContainerHost<State, SideEffect> {

    internal var lastHomePage: MappedHomePage? = null

    private var pendingIntentionAfterAuth: AuthRequiredIntention? = null
    /**
     * checkOnResume gives this precedence over pendingIntentionAfterAuth and doesn't clear it
     * itself.
     */
    internal var pendingNavigationAfterVerification: PostVerificationNavigation? = null

    // In-flight rail reload after a search commit. cancel-and-relaunch on rapid commits so
    // stale responses never overwrite the latest query's results.
    private var tournamentsReloadJob: Job? = null

    // Demographic capture preferences used to decide whether demographic info must be
    // collected before add-funds when KYC is deferred.
    internal var demographicConfig: DemographicUserProperties =
        DemographicUserProperties()

    // Latest-wins count-request queue. Buffer keeps a single latest value;
    // overflow DROP_OLDEST so a burst of search keystrokes never blocks the producer.
    internal val pendingCountRequests = MutableSharedFlow<CountRequest>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Best-effort de-dupe of leaderboard requests. A row can be requested several times
    // near the same time during initial layout; we keep the first attempt and the next
    // home load clears this set.
    private val leaderboardRequested = mutableSetOf<String>()

    // Last value dispatched from the search bar, so repeated commits of the same value
    // don't trigger another fetch.
    internal var lastDispatchedSearch: String = ""

    /**
     * Both observers start before location loading. pendingCountRequests has no replay, so a count
     * request emitted while nothing collects it is lost. Rewards are fetched only when the user is
     * already Authed after the location step.
     */
    override val container: Container<State, SideEffect> = container(
        initialState = State(),
        onCreate = {
            observeCountRequests()
            observeGateRefreshes()
            // The location passed in the saved state wins over the client-provided one.
            val incoming = savedStateHandle.get<String>("locationId")
                ?: tournamentLocationProvider.clientProvidedLocationId
            // Location resolution runs on the IO dispatcher.
            withContext(ioDispatcher) { loadFeaturedGames(this@FeaturedGamesViewModel, incoming, this@container) }

            if (state.user is UserState.Authed) {
                fetchUserRewards()
            }
        },
    )

    /**
     * Single commit point for the search bar:
     *   - If the trimmed [raw] matches what was already dispatched, no new request is made;
     *     the rail spinner is cleared unless a reload is still in flight.
     *   - Otherwise record the new query and relaunch the rail fetch (`reloadTournaments`
     *     cancels any in-flight one).
     */
    internal fun commitSearch(raw: String) {
        // The search is trimmed before comparing, so " abc" and "abc" count as the same query.
        // lastDispatchedSearch starts empty, so a blank commit before any search makes no request.
        val trimmed = raw.trim()
        if (trimmed == lastDispatchedSearch) {
            // While a reload is in flight, the spinner is left on for it.
            val shouldClearSpinner = tournamentsReloadJob?.isActive != true
            if (shouldClearSpinner) setRailRefreshing(false)
            return
        }
        lastDispatchedSearch = trimmed
        reloadTournaments()
    }

    internal fun setRailRefreshing(value: Boolean) = intent { setRailRefreshing(value) }

    internal fun resolveSelectedLocation(
        tournamentLocations: List<TournamentLocation>,
        explicitLocationId: String?,
        savedLocationId: String?,
    ): LocationResolution {
        // The priority is the explicit id, then the saved id, then the only location. An explicit
        // id not in the list falls through. Example: [A, B] with explicit null and saved "B" gives
        // Resolved(B). [A, B] with neither id matching gives Unresolved. [A] alone resolves to A
        // whenever the explicit id misses.
        val explicitLocation = tournamentLocations.firstOrNull { it.id == explicitLocationId }
        if (explicitLocation != null) {
            return LocationResolution.ClientProvided(explicitLocation)
        }
        val location = tournamentLocations.firstOrNull { it.id == savedLocationId }
            ?: tournamentLocations.singleOrNull()
        return location?.let { LocationResolution.Resolved(it) }
            ?: LocationResolution.Unresolved
    }

    internal fun onIntent(
        intention: Intention,
    ) {
        // PullToRefresh reads the user from stateFlow at dispatch time. ClaimReward and
        // MarkRewardsViewed run in viewModelScope, outside the container.
        when (intention) {
            is AuthRequiredIntention -> handleAuthRequiredIntention(intention)
            is Intention.ShowPickLocationScreen -> intent { trackAnalytic(FeaturedGamesAnalytics.LocationPickerPressed); openLocationPicker() }
            is Intention.LocationSelected -> intent { trackAnalytic(FeaturedGamesAnalytics.LocationPickerSelectPressed); updateLocation(intention.tournamentLocation) }
            is Intention.ReloadFeaturedGames -> loadFeatureGameItems()
            is Intention.FilterIntention -> handleFilterIntention(intention)
            is Intention.CloseBottomSheet -> intent { FeaturedGamesViewModelOnIntent4()(this) }
            is Intention.ReturnToFeaturedGamesScreen -> returnToFeaturedGamesScreen()
            is Intention.SubmitPrivateTournamentCode -> intent { trackAnalytic(FeaturedGamesAnalytics.PrivateCodeSubmitPressed); submitCode(intention.code) }
            is Intention.ClearCodeEntryError -> clearError()
            is Intention.OnResume -> checkOnResume()
            is Intention.PullToRefresh -> { silentReloadFeaturedGames(); if (container.stateFlow.value.user is UserState.Authed) fetchUserRewards() }
            is Intention.CarouselPeekAnimationShown -> markCarouselPeekAnimationShown()
            is Intention.TrackAnalytic -> intent { trackAnalytic(intention.fromParts) }
            is Intention.NavigateToUserProfile -> intent { trackAnalytic(FeaturedGamesAnalytics.ProfilePressed); postSideEffect(SideEffect.NavigateToUserProfile) }
            is Intention.HideErrorDialog -> intent { FeaturedGamesViewModelOnIntent8()(this) }
            is Intention.ReminderDismissed -> intent { trackAnalytic(FeaturedGamesAnalytics.ReminderCardDismissPressed); dismissReminder(intention.reminderItem) }
            is Intention.CardTapped -> onCardTapped(intention.featuredGameItem, intention.tappedCardType)
            is Intention.CardCtaTapped -> onCardCtaTapped(intention.featuredGameItem)
            is Intention.ShowClaimPrize -> intent { FeaturedGamesViewModelOnIntent9(intention)(this) }
            is Intention.ClaimReward -> viewModelScope.launch { tournamentRepository.markRewardClaimed(intention.rewardId).firstCompletion() }
            is Intention.MarkRewardsViewed -> viewModelScope.launch { MarkRewardsViewedHandler(intention, this@FeaturedGamesViewModel)(this) }
            is Intention.DismissClaimPrize -> intent { FeaturedGamesViewModelOnIntent12()(this) }
            is Intention.LoadMoreTournaments -> loadMoreTournaments()
            is Intention.LoadMyLeaderboardPosition -> loadMyLeaderboardPosition(intention.tournamentId)
        }
    }

    private fun handleFilterIntention(intention: Intention.FilterIntention): Job = intent {
        handleFilterIntention(intention, this@FeaturedGamesViewModel)
    }

    internal fun handleAuthRequiredIntention(
        intention: AuthRequiredIntention,
    ): Job = intent {
        when (val userState = state.user) {
            is UserState.Authed -> executeAuthRequiredIntention(intention, userState.user)
            else -> {
                // Only one intention is kept, and a newer one replaces it. checkOnResume replays
                // it once the user is Authed.
                pendingIntentionAfterAuth = intention
                postSideEffect(SideEffect.NavigateToLogin)
            }
        }
    }

    /**
     * Each branch launches its own intent, so the work isn't finished when this returns.
     */
    private fun executeAuthRequiredIntention(
        intention: AuthRequiredIntention,
        authedUser: LucraUser,
    ) {
        when (intention) {
            is AuthRequiredIntention.RecreationalGameSelected -> intent { executeAuthRequiredIntention(intention) }
            AuthRequiredIntention.OpenAddOrWithdrawFundsBottomSheet -> openFundsBottomSheet(authedUser)
            AuthRequiredIntention.AddFundsClicked -> handleAddFundsClicked(authedUser)
            AuthRequiredIntention.WithdrawFundsClicked -> handleWithdrawFundsClicked(authedUser)
            is AuthRequiredIntention.JoinFreeBuyInTournament -> {
                // Any visibility other than Public is opened through selectTournament with the
                // buy-in auto-launched, instead of being joined directly.
                val privateTournament: Boolean = intention.tournament.visibilityLevel != MatchupVisibilityLevel.Public
                if (privateTournament) {
                    selectTournament(intention.tournament, true)
                } else {
                    joinFreeBuyInTournament(intention.tournament, authedUser)
                }
            }

            is AuthRequiredIntention.SelectTournament -> selectTournament(
                intention.tournament, intention.autoLaunchBuyIn,
            )

            AuthRequiredIntention.OpenCodeEntryBottomSheet -> intent {
                trackAnalytic(FeaturedGamesAnalytics.PrivateKeyPressed)
                reduce { state.copy(bottomSheetState = BottomSheetState.PrivateTournamentCodeEntry()) }
            }
        }
    }

    /**
     * This launches an intent so plain callbacks, such as error-dialog buttons, can post. Inside
     * the block the call binds to the intent receiver's postSideEffect, so it doesn't recurse.
     */
    internal fun postSideEffect(sideEffect: SideEffect): Job = intent {
        postSideEffect(sideEffect)
    }

    private fun joinFreeBuyInTournament(
        tournament: FeaturedTournament,
        authedUser: LucraUser,
    ): Job = intent {
        JoinFreeBuyInTournamentAction(authedUser, this@FeaturedGamesViewModel, tournament)(this)
    }

    private fun selectTournament(
        tournament: FeaturedTournament,
        autoLaunchBuyIn: Boolean,
    ): Job = intent {
        selectTournament(tournament, autoLaunchBuyIn)
    }

    private fun clearError(): Job = intent {
        clearErrorAction()(this)
    }

    /**
     * The order is the pending post-verification navigation first, then the intention saved before
     * login, then a plain resume. Rewards are refreshed only in the plain-resume branch.
     */
    private fun checkOnResume(): Job = intent {
        val user = (state.user as? UserState.Authed)?.user
        val pendingNav = pendingNavigationAfterVerification
        val pendingIntention = pendingIntentionAfterAuth
        when {
            user != null && pendingNav != null -> subIntent(checkOnResumeVerifiedAction(user, pendingNav))
            user != null && pendingIntention != null -> {
                // It is cleared before running, so a later resume doesn't replay it.
                pendingIntentionAfterAuth = null
                executeAuthRequiredIntention(pendingIntention, user)
            }
            else -> {
                subIntent(checkOnResumeReloadAction())
                // Refresh rewards for signed-in users.
                if (user != null) fetchUserRewards()
            }
        }
    }

    internal fun checkPendingNavigationAfterVerification(
        authedUser: LucraUser, pendingNavigation: PostVerificationNavigation,
    ): Job = intent {
        checkPendingNavigationAction(authedUser, pendingNavigation)(this)
    }

    private fun submitCode(code: String): Job = intent {
        // This acts only while the code-entry sheet is open. sheetState is the copy from before
        // Submitting, and that copy is what collectCodeSubmission receives.
        val sheetState = state.bottomSheetState as? BottomSheetState.PrivateTournamentCodeEntry ?: return@intent

        reduce {
            state.copy(
                bottomSheetState = sheetState.copy(
                    codeSubmissionState = BottomSheetState.PrivateTournamentCodeEntry.CodeSubmissionState.Submitting,
                ),
            )
        }

        // Every emission is collected, not only the first, so the intent stays active until the
        // flow completes.
        tournamentRepository.tournamentByCode(code).collect { async ->
            SubmitCodeCollector(this, this@FeaturedGamesViewModel, sheetState).emit(async)
        }
    }

    private fun returnToFeaturedGamesScreen(): Job = intent {
        returnToFeaturedGamesScreen()
    }

    private fun openFundsBottomSheet(authedUser: LucraUser): Job = intent {
        FeaturedGamesViewModelOpenFundsBottomSheet1(authedUser)(this)
    }

    /**
     * The sheet is closed whatever step follows. With deferred KYC, the full-KYC check is skipped
     * even when no demographics are needed.
     */
    private fun handleAddFundsClicked(user: LucraUser): Job = intent {
        reduce { state.copy(bottomSheetState = BottomSheetState.Closed) }
        // With deferred KYC, collect demographics first when they are required.
        // Without deferred KYC, verify the user's ID first when full KYC is required.
        // Otherwise go straight to add-funds.
        val config = configurationRepository.getLatestConfiguration().value
        // A missing configuration counts as not deferred, so the full-KYC check applies.
        val deferKyc = config?.deferKycUntilWithdrawal ?: false
        val nextStep = when {
            deferKyc && user.requiresDemographicCollection(demographicConfig) ->
                SideEffect.NavigateToCollectDemographicInfo
            !deferKyc && user.isVerificationRequired(VerificationProcedure.FullKYCVerification) ->
                SideEffect.NavigateToVerifyIdThenToAddFunds
            else -> SideEffect.NavigateToAddFunds
        }
        postSideEffect(nextStep)
    }

    private fun handleWithdrawFundsClicked(user: LucraUser): Job = intent {
        handleWithdrawFundsClicked(user)
    }

    // region Dismissed Reminders

    private fun dismissReminder(reminderItem: ReminderItem): Job = intent {
        DismissedReminders.dismiss(reminderItem)
    }
    // endregion

    internal suspend fun subscribeToUserAndGetFirst(allowUnAuthed: Boolean): UserState {
        // Wait for a logged-in user unless the caller allows unauthed access.
        if (!allowUnAuthed) {
            // Suspends until a logged-in state exists, before subscribing.
            userRepository.waitForLoggedInStateAndGetId()
        }
        val deferred = CompletableDeferred<UserState>()
        // This flag is captured outside repeatOnSubscription, so it survives resubscriptions and
        // only the first emission completes deferred. Later complete calls on an already completed
        // CompletableDeferred return false and change nothing.
        var isFirstEmission = true

        fun handleUnAuthedFlow() {
            when {
                allowUnAuthed -> {
                    isFirstEmission = false
                    deferred.complete(UserState.UnAuthed)
                }

                else -> {
                    // Without allowUnAuthed, an unauthed emission shows a login prompt and leaves
                    // deferred open, so the await below keeps waiting.
                    handleError(
                        errorMessage = "Can't find the user. Are you logged in?",
                        primaryButtonText = "Log In",
                        onPrimaryButtonClicked = {
                            postSideEffect(SideEffect.PerformErrorHaptic)
                            onIntent(Intention.HideErrorDialog)
                            postSideEffect(SideEffect.NavigateToLogin)
                        },
                    )
                }
            }
        }

        intent {
            repeatOnSubscription {
                userRepository.currentUserFlow.collect(SubscribeToUserCollector(
                    isFirstEmission = { isFirstEmission },
                    onFirstEmissionHandled = { isFirstEmission = false },
                    initialUserDeferred = deferred,
                    viewModel = this@FeaturedGamesViewModel,
                    onUnAuthed = { handleUnAuthedFlow() },
                ))
            }
        }
        return deferred.await()
    }

    internal fun updateTopLevelUserState(newUser: LucraUser): Job = intent {
        updateTopLevelUser(newUser)
    }

    private fun openLocationPicker(): Job = intent {
        FeaturedGamesViewModelOpenLocationPicker1()(this)
    }

    private fun updateLocation(newLocation: TournamentLocation): Job = intent {
        applyLocation(newLocation)
    }

    internal fun handleError(
        errorMessage: String,
        errorTitle: String = "Error",
        primaryButtonText: String = "Ok",
        onPrimaryButtonClicked: () -> Unit = {
            onIntent(Intention.HideErrorDialog)
        },
    ): Job = intent {
        showErrorDialog(
            title = errorTitle,
            primaryButtonText = primaryButtonText,
            message = errorMessage,
            onPrimaryButtonClicked = onPrimaryButtonClicked,
        )
    }

    // region Query

    internal fun loadFeatureGameItems() = intent {
        // Two query paths:
        //   - Server filter enabled + authed: Forge home page.
        //   - Everything else: `contestRepository.queryFeaturedGamesItems`.
        val serverFilterEnabled = state.homeFilter.enabled && state.user is UserState.Authed
        // loadHome sets its own Loading state. Returning here keeps the contest query from also
        // running.
        if (serverFilterEnabled) {
            loadHome(silentRefresh = false)
            return@intent
        }

        reduce { state.copy(screenSubState = GameListScreenState.Loading) }
        contestRepository.queryFeaturedGamesItems(
            locationId = state.selectedTournamentLocation?.id,
            userIsAuthed = state.user is UserState.Authed,
        ).collect(FeatureGameItemsCollector(this, this@FeaturedGamesViewModel))
    }
    // endregion

    /**
     * Fetches the user's rewards, groups them by matchup and stores at most five matchups.
     * Failures are logged.
     */
    private fun fetchUserRewards() {
        // Runs in viewModelScope rather than as an intent, and posts the result back through
        // intent.
        viewModelScope.launch {
            val unclaimed = tournamentRepository.getUserRewards(claimed = false).firstCompletion()
            if (unclaimed is Success) {
                // One instant is used for the whole sort, so every comparison uses the same now.
                val now = Instant.now()
                val sorted = unclaimed().sortedWith(UserRewardViewedAtComparator(now, this))
                // One rewards list per matchup, keeping the first five matchups in sorted order.
                val recentV5 = sorted
                    .groupBy { it.matchupId }
                    .values
                    .take(5)
                    .map { it.toList() }
                // Example: sorted rewards for matchups A, A, B, C, D, E, F give [[A, A], [B], [C],
                // [D], [E]]. groupBy keeps first-appearance order, so F is dropped.
                intent { setUserRewardGroups(recentV5) }
            } else if (unclaimed is Fail) {
                logger.logNonFatalException(unclaimed.error, "Failed to fetch user rewards")
            }
        }
    }

    internal fun silentReloadFeaturedGames(): Job = intent {
        if (state.homeFilter.enabled && state.user is UserState.Authed) {
            loadHome(silentRefresh = true)
            return@intent
        }
        // With no featured games content (still loading or in error), pull-to-refresh does nothing
        // on this path.
        val current = state.featuredGamesState ?: return@intent
        reduce { state.copy(screenSubState = current.copy(reloadingFeaturedGames = true)) }
        contestRepository.queryFeaturedGamesItems(
            locationId = state.selectedTournamentLocation?.id,
            userIsAuthed = state.user is UserState.Authed,
        ).collect(SilentReloadFeaturedGamesCollector(this))
    }

    /**
     * Loads the Forge home page and maps it to [FeaturedGameRow]s.
     * Called when the server filter is enabled and the user is authed.
     */
    private fun loadHome(silentRefresh: Boolean): Job = intent {
        // Clearing this on every home load lets leaderboard positions for the new rows be
        // requested again.
        leaderboardRequested.clear()
        val current = state.featuredGamesState
        // A silent refresh with no content yet leaves the screen state untouched: no spinner and
        // no Loading.
        when {
            silentRefresh && current != null -> {
                reduce { state.copy(screenSubState = current.copy(reloadingFeaturedGames = true)) }
            }
            !silentRefresh -> {
                reduce { state.copy(screenSubState = GameListScreenState.Loading) }
            }
        }

        val missingLocationId = state.selectedTournamentLocation?.id
        val filterParams = state.homeFilter.appliedQueryParams

        // Location and filters are read before switching to IO, so the fetch uses the values from
        // this call. Reminders are requested only after this block returns.
        withContext(ioDispatcher) {
            loadHomeStep(
                scope = this,
                silent = silentRefresh,
                existing = current,
                locationId = missingLocationId.orEmpty(),
                params = filterParams,
            )
        }

        // Pull the home reminders rail.
        loadReminders()
    }

    /**
     * Loads `/user/home/reminders` and stores the reminders that weren't dismissed in the
     * featured games state. Returns without changes when the request fails or the user
     * isn't `Authed`.
     */
    private fun loadReminders(): Job = intent {
        if (state.user !is UserState.Authed) return@intent
        val async = featuredPageRepository.getHomeRemindersJson().firstCompletion()
        val json = async.asSuccess()?.invoke() ?: return@intent
        // A parse failure yields an empty list, which clears the reminders already shown. A failed
        // request returns above and keeps them.
        val parsed = runCatching { parseReminders(json) }
            .onFailure {
                logger.logNonFatalException(
                    it,
                    "Failed to parse Forge /user/home/reminders",
                )
            }
            .getOrNull()
            .orEmpty()

        // Drop reminders the user already dismissed.
        val items = parsed.filterNot { DismissedReminders.wasDismissed(it) }

        // With no loaded featured games there is nothing to attach reminders to, and the result is
        // dropped. loadHome posts this only after loadHomeData has returned.
        val existingState = state.featuredGamesState ?: return@intent
        val nextState = existingState.copy(reminderItems = items)
        reduce {
            state.copy(
                screenSubState = nextState,
                gameListScreenStateCache = nextState,
            )
        }
    }

    /**
     * Reloads the tournaments rail in place with the current location and filter params.
     *
     * Cancel-and-relaunch on every call, so a slow response from an older query can't
     * overwrite the latest results.
     */
    internal fun reloadTournaments() {
        // Without a loaded home page there is nothing to reload in place.
        val mapped = lastHomePage ?: return
        // Cancelling stops only the fetch. Once the apply intent below has been posted, it runs in
        // the container and is no longer tied to this job.
        tournamentsReloadJob?.cancel()
        tournamentsReloadJob = viewModelScope.launch {
            // State is read inside the new coroutine, so the fetch uses the location and filters
            // in effect when it starts.
            val snapshot = container.stateFlow.value
            val locationId = snapshot.selectedTournamentLocation?.id
            val filterParams = snapshot.homeFilter.appliedQueryParams
            setRailRefreshing(true)
            val page = fetchTournaments(
                missingLocationId = locationId,
                filterParams = filterParams,
                offset = 0,
            )
            val reloadItems = page?.let(::parsedPage)
            intent {
                reloadTournaments(
                    syntax = this,
                    params = filterParams,
                    rail = reloadItems,
                    homePage = mapped,
                    railPage = page,
                )
            }
        }
    }

    /**
     * Fetches the next batch of tournaments from Forge and appends them to the featured
     * scroll row.
     *
     * No-op when there is no next offset or a load is already in progress.
     */
    private fun loadMoreTournaments(): Job = intent {
        val current = state.featuredGamesState
            ?: return@intent
        val offset = current.nextTournamentsOffset
            ?: return@intent
        if (current.isLoadingMoreTournaments) return@intent

        // This is set before the fetch, so a second load-more that arrives meanwhile sees the flag
        // and returns instead of fetching the same offset twice.
        reduce {
            state.copy(screenSubState = current.copy(isLoadingMoreTournaments = true))
        }

        val locationId = state.selectedTournamentLocation?.id
        val filterParams = state.homeFilter.appliedQueryParams
        val page = fetchTournaments(
            missingLocationId = locationId,
            filterParams = filterParams,
            offset = offset,
        )
        val parsed = page?.let(::parsedPage)

        // Re-read state: the rows may have been replaced while the fetch was running, and a
        // response for older filter params must not be appended.
        val latest = state.featuredGamesState ?: return@intent
        // If the filters changed during the fetch, the page belongs to the old query. Only the
        // loading flag is cleared, and the offset stays as it was.
        if (filterParams != state.homeFilter.appliedQueryParams) {
            reduce { state.copy(screenSubState = latest.copy(isLoadingMoreTournaments = false)) }
            return@intent
        }
        // On a failed request or parse, the offset is left unchanged, so the next load-more
        // retries the same page.
        if (parsed == null) {
            reduce { state.copy(screenSubState = latest.copy(isLoadingMoreTournaments = false)) }
            return@intent
        }

        // Drop private hidden tournaments, as in the initial rail.
        val peekyFilteredItems = parsed.items
            .filter { it.tournament?.visibilityLevel != MatchupVisibilityLevel.PrivateHidden }
        // Append the new items to the featured scroll row; other rows stay as they are.
        val mergedRows = latest.featuredGameRows.map { row ->
            if (row.isFeaturedScrollRow) row.copy(items = row.items + peekyFilteredItems) else row
        }
        // Items without a tournament pass the hidden filter above, because their visibility is
        // null. page can't be null here, since parsed came from it. A null next offset ends
        // paging: loadMoreTournaments then returns at its offset check. Example: offset 25 with
        // page size 25 and a pagination next offset of 50 makes the next call ask for offset 50.
        val updatedState = latest.copy(
            featuredGameRows = mergedRows,
            // Prefer the parsed pagination offset; fall back to the page's next offset.
            nextTournamentsOffset = page?.nextOffsetWith(parsed),
            isLoadingMoreTournaments = false,
        )
        reduce {
            state.copy(
                screenSubState = updatedState,
                gameListScreenStateCache = updatedState,
            )
        }
    }

    // Loads the user's leaderboard position for a tournament. Each tournament id is requested
    // at most once until the next home load; a failed request can be retried.
    private fun loadMyLeaderboardPosition(tournamentId: String) {
        // The current state is read directly rather than inside an intent. An unauthed state, or
        // Authed without a user, makes no request.
        val userState = container.stateFlow.value.user as? UserState.Authed ?: return
        val lucraUser = userState.user ?: return
        // add returns false when the id is already in the set, so repeated requests for one row
        // during layout make a single call. loadHome clears the set at the start of every home
        // load.
        if (!leaderboardRequested.add(tournamentId)) return
        setLeaderboardLoading(tournamentId, isLoading = true)
        viewModelScope.launch {
            val async = featuredPageRepository.getMyLeaderboardPositionJson(tournamentId)
                .firstCompletion()
            val json = async.asSuccess()?.invoke()
            if (json == null) {
                // A failed request removes the id so a later call can retry. A parse failure below
                // keeps the id, so that tournament isn't asked for again until the next home load.
                leaderboardRequested.remove(tournamentId)
                setLeaderboardLoading(tournamentId, isLoading = false)
                return@launch
            }

            val myLeaderboard = runCatching { parseMyLeaderboard(json) }
                .onFailure { logger.logNonFatalException(it, "Failed to parse Forge /leaderboard/me") }
                .getOrNull() ?: run {
                setLeaderboardLoading(tournamentId, isLoading = false)
                return@launch
            }
            intent { loadMyLeaderboardPosition(tournamentId, lucraUser, myLeaderboard) }
        }
    }

    private fun setLeaderboardLoading(
        tournamentId: String,
        isLoading: Boolean,
    ): Job = intent { setLeaderboardLoading(isLoading, tournamentId) }

    /**
     * Only the first completed result is used, and any non-success gives null. A page holds at
     * most 25 items unless pageSize is passed.
     */
    internal suspend fun fetchTournaments(
        missingLocationId: String?,
        filterParams: TournamentQueryParams,
        offset: Int,
        pageSize: Int = 25,
    ): HomeTournamentsPage? =
        featuredPageRepository.getHomeTournaments(
            locationId = missingLocationId.orEmpty(),
            titleSearch = filterParams.titleSearch,
            gameIds = filterParams.gameIds,
            buyInType = filterParams.buyInType,
            prizeType = filterParams.prizeType,
            tagIds = filterParams.tagIds,
            limit = pageSize,
            offset = offset,
        ).firstCompletion().let { async ->
            async.asSuccess()?.invoke()
        }

    // Reacts to feature gate refreshes for the lifetime of the view model.
    private fun observeGateRefreshes() {
        viewModelScope.launch {
            featuredFlagRepository.gatesRefreshed.collect(GateRefreshCollector(this@FeaturedGamesViewModel))
        }
    }

    // Observer registered in onCreate. Count requests are debounced, resolved into filter
    // count states and applied to the state.
    private fun observeCountRequests() = intent {
        // The collect never completes, so this intent runs for the container's lifetime.
        pendingCountRequests
            .asFilterCountStates(
                debounceMillis = COUNT_DEBOUNCE_MILLIS,
                fetchCount = { request -> fetchCountForRequest(request) },
            )
            .collect(ObserveCountRequestsCollector<Unit>(this))
    }

    // Tournament count for the given location and filters via Forge
    // /user/home/tournaments/count; null on any failure.
    internal suspend fun fetchTournamentsCount(
        missingLocationId: String?,
        filterParams: TournamentQueryParams,
    ): Int? {
        val async = featuredPageRepository.getHomeTournamentsCountJson(
            locationId = missingLocationId.orEmpty(),
            titleSearch = filterParams.titleSearch,
            gameIds = filterParams.gameIds,
            buyInType = filterParams.buyInType,
            prizeType = filterParams.prizeType,
            tagIds = filterParams.tagIds,
        ).firstCompletion()
        // A failed request returns null without logging; only parse failures are logged.
        val json = async.asSuccess()?.invoke() ?: return null
        return runCatching { parseTournamentsCount(json) }
            .onFailure { logger.logNonFatalException(it, "Failed to parse Forge /user/home/tournaments/count") }
            .getOrNull()
    }

    // Parses the page's items; logs and returns null on failure.
    internal fun parsedPage(page: HomeTournamentsPage): ParsedTournamentsPage? = runCatching { parseHomeTournaments(page.itemsJson) }
        .onFailure { logger.logNonFatalException(it, "Failed to parse Forge /user/home/tournaments") }
        .getOrNull()

    // Prefers the parsed pagination's next offset, falling back to [HomeTournamentsPage.nextOffset].
    internal fun HomeTournamentsPage.nextOffsetWith(parsed: ParsedTournamentsPage?): Int? =
        parsed?.pagination?.nextOffset ?: nextOffset

    // True when no item carries a tournament that isn't private hidden. Items without a
    // tournament don't count as visible tournaments.
    internal fun hasNoVisibleTournament(items: List<FeaturedGameItem>): Boolean =
        items.none { it.tournament != null && it.tournament?.visibilityLevel != MatchupVisibilityLevel.PrivateHidden }

    /**
     * Buckets the home page into [FeaturedGameRow]s:
     *  - the featured rail from [railItems] without private hidden tournaments, titled with
     *    [DEFAULT_RAIL_TITLE] when the page has no rail title; skipped when empty.
     *  - the page's shelf rows without private hidden tournaments; rows that end up empty
     *    are dropped.
     * All rows are sorted by `order`.
     */
    internal fun buildRows(
        mappedPage: MappedHomePage,
        railItems: List<FeaturedGameItem>,
    ): List<FeaturedGameRow> {
        // Items without a tournament pass this filter, since their visibility is null.
        val railRow = railItems
            .filter { it.tournament?.visibilityLevel != MatchupVisibilityLevel.PrivateHidden }
            .takeIf { it.isNotEmpty() }
            ?.let { items ->
                FeaturedGameRow(
                    order = RAIL_ROW_ORDER,
                    title = mappedPage.railTitle ?: DEFAULT_RAIL_TITLE,
                    description = mappedPage.railDescription.orEmpty(),
                    items = items,
                )
            }

        val shelfRows = mappedPage.shelfRows
            .map { row ->
                row.copy(
                    items = row.items.filter {
                        it.tournament?.visibilityLevel != MatchupVisibilityLevel.PrivateHidden
                    },
                )
            }
            .filter { it.items.isNotEmpty() }

        // RAIL_ROW_ORDER is -1, so the rail sorts ahead of shelves with order 0 or above. sortedBy
        // is stable, so a tie keeps the rail first. Example: rail -1 and shelves 2 and 0 give
        // rail, shelf 0, shelf 2.
        return listOfNotNull(railRow).plus(shelfRows).sortedBy { it.order }
    }

    /**
     * Loads the tournament locations from [tournamentRepository] and awaits the first
     * completed result. Null on failure.
     */
    internal suspend fun loadLocations(): List<TournamentLocation>? = when (val r = tournamentRepository.queryTournamentLocations().firstCompletion()) {
        is Success -> r()
        else -> null
    }
    private fun markCarouselPeekAnimationShown(): Job = intent { markCarouselPeekAnimationShown() }


    /**
     * subIntent runs inside the calling intent, so this must be called from within one.
     */
    internal suspend fun trackAnalytic(analyticParts: AnalyticParts) = subIntent { recordAnalytic(analyticParts) }

    private fun onCardTapped(featuredGameCard: FeaturedGameItem, tappedCardType: AnalyticParts): Job = intent {
        trackAnalytic(tappedCardType)
        // A game card goes through the login gate. A tournament card navigates without it. A card
        // with neither only gets an error haptic.
        featuredGameCard.game?.let { game ->
            handleAuthRequiredIntention(
                AuthRequiredIntention.RecreationalGameSelected(
                    gameId = game.id,
                ),
            )
            return@intent
        }

        featuredGameCard.tournament?.let { tournament ->
            postSideEffect(SideEffect.NavigateToTournament(tournament.id))
            return@intent
        }

        postSideEffect(SideEffect.PerformErrorHaptic)
    }

    private fun onCardCtaTapped(featuredGameCard: FeaturedGameItem): Job = intent { CardCtaTapAction(featuredGameCard, this@FeaturedGamesViewModel)(this) }

    /**
     * Returns a copy of this list where each tournament the user is present in but that has
     * no participant data gets the participant data of the same tournament in [existingRows].
     * Returns this list unchanged when [existingRows] carry no such data.
     */
    fun List<FeaturedGameItem>.preserveJoinedLeaderboardData(
        existingRows: List<FeaturedGameRow>,
    ): List<FeaturedGameItem> {
        // Participant data of every joined tournament across all rows, keyed by tournament id.
        val joined = existingRows.asSequence()
            .flatMap { it.items.asSequence() }
            .mapNotNull { item ->
                val tournament = item.tournament ?: return@mapNotNull null
                // Tournaments the user isn't present in are skipped, even when they carry
                // participant data.
                val slot = tournament.userAsParticipant ?: return@mapNotNull null
                if (!tournament.isUserPresent) return@mapNotNull null
                // If one tournament id appears in several rows, toMap keeps the last one.
                tournament.id to slot
            }
            .toMap()
        if (joined.isEmpty()) return this
        // Example: if an existing row has tournament T joined with slot S, and the new list has T
        // joined with no slot, T gets S. T with its own slot, or not joined, is left as is.
        return map { item ->
            val tournament = item.tournament
            // Only fill in joined tournaments that lack participant data.
            if (tournament == null || !tournament.isUserPresent || tournament.userAsParticipant != null) {
                return@map item
            }
            val slot = joined[tournament.id] ?: return@map item
            item.copy(tournament = tournament.copy(userAsParticipant = slot))
        }
    }

    companion object {
        // Order of the featured rail row among the home rows.
        private const val RAIL_ROW_ORDER = -1
        private const val DEFAULT_RAIL_TITLE = "Featured Tournaments"
        private const val COUNT_DEBOUNCE_MILLIS = 300L

        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                FeaturedGamesViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    contestRepository = deps.contestRepository,
                    featuredPageRepository = deps.featuredPageRepository,
                    tournamentRepository = deps.tournamentRepository,
                    userRepository = deps.userRepository,
                    configurationRepository = deps.configurationRepository,
                    tournamentLocationProvider = deps.tournamentLocationProvider,
                    featuredFlagRepository = deps.featureFlagRepository,
                    ioDispatcher = deps.ioDispatcher,
                    logger = deps.lucraLogger,
                )
            }
        }
    }
}
