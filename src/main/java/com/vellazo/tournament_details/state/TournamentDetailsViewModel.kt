/*
 * Runs the tournament details screen as an Orbit container host. onIntent turns each Intention
 * into a container intent that reduces TournamentDetailsState and posts SideEffects, or into a
 * viewModelScope coroutine on the IO dispatcher for repository calls. Auth-required intentions run
 * at once for an Authed user; otherwise a Handshake sign-in is tried, or the intention waits in
 * pendingIntention for handleOnResume. Joins pass demographic, verification and funds checks, and
 * a join blocked by one of them is kept in joinOnResume and retried on resume. fetchTournament
 * loads the details and builds the screen for the user state, while one game-id fetch is shared by
 * joining, events and hero images.
 */
package com.vellazo.tournament_details.state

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
import com.vellazo.VerificationProcedure
import com.vellazo.auth.AuthManager
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.data.auth.HandshakeAuthGate
import com.vellazo.data.auth.HandshakeSignIn
import com.vellazo.data.auth.SignInPresentation
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.matchup.TournamentAttemptData
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import com.vellazo.tournament_details.state.delegates.AnalyticDelegate
import com.vellazo.tournament_details.state.delegates.GetUiTournamentDetailsResult
import com.vellazo.tournament_details.state.delegates.JoinTournamentResult
import com.vellazo.tournament_details.state.delegates.JoinTournamentTimeoutException
import com.vellazo.tournament_details.state.delegates.MatchupDelegate
import com.vellazo.tournament_details.state.delegates.UserDelegate
import com.vellazo.tournament_details.state.mvi.AuthRequiredIntention
import com.vellazo.tournament_details.state.mvi.BottomSheetState
import com.vellazo.tournament_details.state.mvi.CodeSubmissionState
import com.vellazo.tournament_details.state.mvi.Intention
import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import com.vellazo.tournament_details.state.mvi.UserState
import com.vellazo.tournament_details.state.mvi.asFullLeaderBoard
import com.vellazo.tournament_details.state.mvi.asTournamentDetails
import com.vellazo.tournament_details.state.mvi.currentUser
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

private const val LEADERBOARD_PAGE_SIZE = 40

/**
 * Package-level extension functions read the internal properties directly; for example,
 * markAchievementViewed uses achievementRepository and signInForTournament uses handshakeAuthGate.
 */
@Suppress("TooManyFunctions", "LongParameterList")
internal class TournamentDetailsViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    internal val authManager: AuthManager,
    internal val configurationRepository: ConfigurationRepository,
    private val eventService: EventService,
    internal val featuredFlagRepository: FeatureFlagRepository,
    internal val userRepository: UserRepository,
    private val logger: LucraLogger,
    savedStateHandle: SavedStateHandle,
    internal val tournamentRepository: TournamentRepository,
    internal val achievementRepository: AchievementRepository,
    private val miniGameRepository: MiniGameRepository,
    internal val handshakeAuthGate: HandshakeAuthGate,
) : ContainerHost<TournamentDetailsState, SideEffect>, ViewModel() {

    /**
     * Read by every fetch and by the join event; reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var tournamentId: String
    /**
     * True when the tournament can be fetched for an [UserState.UnAuthed] user. Starts as false.
     */
    internal var unauthedAccessEnabled = false

    /**
     * Whether the "Let's Play!" transition is shown once the tournament has loaded.
     */
    internal val showLetsPlayTransition: Boolean = savedStateHandle.get<Boolean>(
        "showLetsPlayTransitionConst",
    ) ?: false

    /**
     * Automatically open the buy-in confirmation flow once the tournament has loaded.
     */
    private val autoLaunchBuyIn: Boolean = savedStateHandle.get<Boolean>(
        "autoLaunchBuyInConst",
    ) ?: false

    /** Set once the auto-launch has fired, so it only fires once. */
    private var buyInAutoLaunched = false

    /**
     * Game id passed in the navigation arguments, or null when absent or blank. Used as the
     * tournament's game id without fetching it.
     */
    private val providedGameId: String? = savedStateHandle.get<String>("gameIdConst")
        ?.takeIf { it.isNotBlank() }

    // Set on the first resume, so only later resumes refresh the feed.
    private var hasResumed = false

    /**
     * The running periodic-refresh loop; setupPeriodicRefresh cancels the previous one before it
     * launches another, so at most one loop runs at a time.
     */
    private var pollingJob: Job? = null
    /**
     * An auth-required intention tapped while signed out, held until handleOnResume sees a user;
     * it is cleared before it runs, so it runs only once.
     */
    private var pendingIntention: AuthRequiredIntention? = null

    /**
     * A join held until the user finishes a KYC requirement, or null. It is replayed on resume with
     * the same join code; a null join code is a public join.
     */
    internal var joinOnResume: PendingJoin? = null
    /** Join code of an in-flight join, captured before [MatchupDelegate.joinTournament]; null for a public (non-private) join. */
    internal var lastJoinPrivateCode: String? = null

    /**
     * Set when the buy-in confirmation sent the user to the demographic or verification flow.
     * handleOnResume clears it and reopens the confirmation only if the requirement is then met,
     * and CloseBottomSheet also clears it.
     */
    private var showConfirmationOnResume = false

    /**
     * Read by every demographic and funds check; its deferKycUntilWithdrawal flag lets the buy-in
     * confirmation open without full KYC verification.
     */
    internal var demographicConfig: DemographicUserProperties = DemographicUserProperties()

    /** Round-complete reward bottom sheets queued up for the loaded tournament. */
    private var endOfRoundRewards: List<PrizeBottomSheetData> = emptyList()

    /**
     * Built with viewModelScope and the IO dispatcher; matchupDelegate below is given this same
     * instance.
     */
    internal val userDelegate = UserDelegate(
        userRepository = userRepository,
        scope = viewModelScope,
        ioDispatcher = ioDispatcher,
    )
    internal val matchupDelegate = MatchupDelegate(
        tournamentRepository = tournamentRepository,
        userDelegate = userDelegate,
        lucraLogger = logger,
    )
    internal val analyticDelegate = AnalyticDelegate(logger = logger)

    /**
     * onCreate runs loadContainer on the IO dispatcher, with the container's syntax and the saved
     * navigation arguments, when Orbit starts the container.
     */
    override val container: Container<TournamentDetailsState, SideEffect> = container<TournamentDetailsState, SideEffect>(
        initialState = TournamentDetailsState(),
        onCreate = { withContext(ioDispatcher) { loadContainer(this, savedStateHandle, this@container) } },
    )

    /**
     * Stops the polling loop when the view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        pollingJob?.cancel()
    }

    /**
     * The entry point for every screen intention. Branches that touch state run inside intent {}
     * on the container, while the claim and mark-viewed calls launch on viewModelScope with the IO
     * dispatcher and do not reduce state.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    internal fun onIntent(intent: Intention) {
        when (intent) {
            is AuthRequiredIntention -> handleAuthRequiredIntention(intent)
            Intention.OnResume -> handleOnResume()
            // Shows the refresh indicator; the set-up step at the end of a successful fetch clears
            // it.
            Intention.RefreshFeed -> intent {
                reduce { state.copy(refreshing = true) }
                fetchTournament()
            }

            is Intention.TrackAnalytic -> viewModelScope.launch(ioDispatcher) { subIntent { trackAnalyticIntent(this@TournamentDetailsViewModel, intent) } }
            is Intention.ShowClaimPrize -> intent { showClaimPrizeIntent(intent) }
            Intention.CloseBottomSheet -> intent {
                // Captured before the reduce, because the reduce replaces the sheet with Closed.
                val wasShowingRoundEnd = state.bottomSheetState is BottomSheetState.RoundHasEnded
                showConfirmationOnResume = false
                // Mark the round complete and, if the round-end sheet was dismissed, present the
                // queued rewards next.
                reduce { state.copy(bottomSheetState = BottomSheetState.Closed) }
                // Receives the state after the reduce, but reads only the screen's attempt data,
                // which the reduce left unchanged.
                markRoundCompleteIfViewed(state)
                // The sheet is now Closed, so the queued rewards can take its place right away.
                if (wasShowingRoundEnd) presentEndOfRoundRewardsIfNeeded()
            }

            Intention.ClosePrizeBottomSheet -> intent {
                // Drop the queued rewards so they are not presented again.
                endOfRoundRewards = emptyList()
                reduce { state.copy(bottomSheetState = BottomSheetState.Closed) }
            }

            is Intention.PostSideEffect -> intent { postSideEffectIntent(intent) }
            is Intention.MarkRewardsViewed -> viewModelScope.launch(ioDispatcher) {
                // Runs inside this launch's scope, so each reward id becomes a child coroutine and
                // the launch completes only after all of them.
                markRewardsViewed(intention = intent, model = this@TournamentDetailsViewModel)
            }

            is Intention.ClaimReward -> viewModelScope.launch(ioDispatcher) { tournamentRepository.markRewardClaimed(intent.rewardId).firstCompletion() }
            is Intention.MarkAchievementRewardsViewed -> viewModelScope.launch(ioDispatcher) { markAchievementRewardsViewed(intention = intent, model = this@TournamentDetailsViewModel) }
            is Intention.ClaimAchievementReward -> viewModelScope.launch(ioDispatcher) {
                // Waits for the claim's first completion and discards the result; no state is
                // updated here.
                achievementRepository.markAchievementClaimed(intent.userAchievementId).firstCompletion()
            }

            Intention.ShowPayoutDetails -> intent {
                analyticDelegate.trackAnalytic(TournamentDetailsAnalytic.payoutModulePressed, state.userState)
                // The current screen is appended to stateCache before switching, so the page left
                // behind is kept there.
                val updatedStateCache = state.stateCache.toMutableList()
                updatedStateCache.add(state.screenState)
                reduce {
                    state.copy(
                        screenState = ScreenState.PayoutDetails,
                        stateCache = updatedStateCache,
                    )
                }
            }

            Intention.ShowRewardDetails -> intent {
                // Falls back to an empty list when no tournament details are shown or the payout
                // structure has no rewards.
                val payoutRewards = state.asTournamentDetails?.tournament?.payoutStructure?.rewards ?: emptyList()
                analyticDelegate.trackAnalytic(TournamentDetailsAnalytic.rewardsDetailsPressed, state.userState)
                val updatedStateCache = state.stateCache.toMutableList()
                updatedStateCache.add(state.screenState)
                reduce {
                    state.copy(
                        screenState = ScreenState.RewardDetails(payoutRewards),
                        stateCache = updatedStateCache,
                    )
                }
            }

            Intention.BackTrack -> intent { backtrack() }

            Intention.ShowFullLeaderboard -> intent {
                // Does nothing unless the tournament details screen is shown.
                val tournamentDetails = state.asTournamentDetails ?: return@intent
                analyticDelegate.trackAnalytic(TournamentDetailsAnalytic.seeAllPlayersPressed, state.userState)
                // Open the full leaderboard empty and loading; the first page is fetched below.
                val updatedStateCache = state.stateCache.toMutableList()
                updatedStateCache.add(state.screenState)
                reduce {
                    // totalCount starts from the pagination of the details fetch, or 0 when that
                    // fetch has none.
                    state.copy(
                        screenState = ScreenState.FullLeaderBoard(
                            rows = emptyList(),
                            isLoadingMore = true,
                            totalCount = tournamentDetails.tournament.leaderboard?.pagination?.totalCount ?: 0,
                            lastFetchTime = tournamentDetails.lastFetchTime,
                        ),
                        stateCache = updatedStateCache,
                    )
                }
                // Runs as its own intent after this reduce, so it finds the FullLeaderBoard screen
                // that was just set; started before the reduce, it would return early.
                loadLeaderboardPage(offset = 0)
            }

            Intention.LoadMoreLeaderboard -> intent {
                val current = state.asFullLeaderBoard ?: return@intent
                // Ignores the request while a page is loading or when no more rows remain;
                // otherwise the next offset is the number of rows held, so 40 rows give offset 40.
                if (current.isLoadingMore || !current.hasMore) return@intent
                loadLeaderboardPage(offset = current.rows.size)
            }
        }
    }

    /**
     * Fetches a page of the loaded tournament's leaderboard. Page 0 replaces the rows; later pages
     * append, deduping by [UiTournamentLeaderboardRow.userId]. A failure is logged and just stops the
     * loading indicator.
     */
    private fun loadLeaderboardPage(offset: Int) = intent {
        val current = state.asFullLeaderBoard ?: return@intent
        // Sets the loading flag here, because LoadMoreLeaderboard calls this without setting it
        // first.
        reduce { state.copy(screenState = current.copy(isLoadingMore = true)) }
        // Auth is required for a signed-in user or when unauthed access is off; only an UnAuthed
        // user with unauthedAccessEnabled fetches without it.
        val requireSignedIn = state.userState is UserState.Authed || !unauthedAccessEnabled
        when (val result = withContext(ioDispatcher) {
            loadLeaderboardResult(requireAuth = requireSignedIn, offset = offset)
        }) {
            is GetUiTournamentDetailsResult.Success -> {
                // Re-read after the fetch suspends, rather than reusing the snapshot taken before
                // it.
                val current2 = state.asFullLeaderBoard
                val incomingRows = result.tournament.leaderboard?.rows ?: emptyList()
                val incomingPagination = result.tournament.leaderboard?.pagination
                // Offset 0 replaces the rows; a later page keeps the rows held and adds only users
                // not yet listed. For example, held A, B, C plus incoming B, D gives A, B, C, D.
                val mergedRows = if (offset == 0) {
                    incomingRows
                } else {
                    val existing = current2?.rows ?: emptyList()
                    val existingIds = existing.mapTo(LinkedHashSet()) { it.userId }
                    existing + incomingRows.filter { it.userId !in existingIds }
                }
                reduce {
                    // totalCount falls back to the earlier value when the page has no pagination,
                    // and lastFetchTime stays the time taken when the board was opened.
                    state.copy(
                        screenState = ScreenState.FullLeaderBoard(
                            rows = mergedRows,
                            isLoadingMore = false,
                            totalCount = incomingPagination?.totalCount ?: current.totalCount,
                            lastFetchTime = current.lastFetchTime,
                        ),
                    )
                }
            }

            is GetUiTournamentDetailsResult.Failed -> {
                logger.warning(result.message)
                // Only clears the loading flag, and only while the full leaderboard is still
                // shown; the rows are kept, so the same offset can be requested again.
                reduce { state.copy(screenState = (state.screenState as? ScreenState.FullLeaderBoard)?.copy(isLoadingMore = false) ?: state.screenState) }
            }
        }
    }

    private fun handleAuthRequiredIntention(intention: AuthRequiredIntention) = intent {
        // An Authed user runs the intention at once; a signed-out user first gets a Handshake
        // sign-in attempt.
        when (val userState = state.userState) {
            is UserState.Authed -> executeAuthRequiredIntention(intention, authedUser = userState.user)
            is UserState.UnAuthed -> {
                if (startHandshakeSignIn(intention)) return@intent
                // No Handshake sign-in available: hold the intention and surface login; OnResume
                // resumes it once the user is signed in.
                pendingIntention = intention
                postSideEffect(SideEffect.NavigateToLogin(presentation = SignInPresentation.PhoneAuth))
            }
        }
    }

    /**
     * Starts a Handshake sign-in so the original [intention] can run on this same screen once it
     * succeeds. Returns false when the gate is unavailable, leaving the caller to present login.
     */
    private fun startHandshakeSignIn(intention: AuthRequiredIntention): Boolean {
        // Empty for an anonymous class; the name only labels the logs and the gate's sign-in
        // request.
        val intentionName = intention::class.simpleName.orEmpty()
        if (!handshakeAuthGate.isAvailable()) {
            handshakeBreadcrumb("Tournament gate unavailable for $intentionName — login")
            return false
        }
        handshakeBreadcrumb("Tournament gate signing in to run $intentionName")
        // The sign-in runs in its own intent, so this method returns true before the sign-in
        // finishes.
        intent {
            // Flags the screen as resolving auth while the gate's sign-in runs on the IO
            // dispatcher.
            reduce { state.copy(isResolvingHandshakeAuth = true) }
            val result: HandshakeSignIn = withContext(ioDispatcher) {
                handshakeAuthGate.signIn(intentionName)
            }
            // Another sign-in is already running; ignore this tap.
            if (result is HandshakeSignIn.AlreadyRunning) {
                handshakeBreadcrumb("Tournament tap for $intentionName ignored — a sign-in is already running")
                return@intent
            }
            // Only a SignedIn result replaces the user state; the resolving flag is cleared for
            // every result that reaches this point.
            reduce {
                state.copy(
                    userState = (result as? HandshakeSignIn.SignedIn)?.let { UserState.Authed(it.user) } ?: state.userState,
                    isResolvingHandshakeAuth = false,
                )
            }
            when {
                // SignedIn runs the intention as post-auth; a result that should not present
                // sign-in only holds the intention; any other result holds it and opens login.
                result is HandshakeSignIn.SignedIn -> {
                    handshakeBreadcrumb("Tournament gate resuming $intentionName post-auth")
                    // Run the intention for the now signed-in user.
                    executeAuthRequiredIntention(intention, authedUser = result.user, isPostAuth = true)
                }

                !result.shouldPresentSignIn -> {
                    // A session without a profile: hold the intention so OnResume can run it later.
                    handshakeBreadcrumb("Tournament gate holding $intentionName — session without a profile")
                    pendingIntention = intention
                }

                else -> {
                    handshakeBreadcrumb("Tournament gate could not run $intentionName ($result) — login")
                    pendingIntention = intention
                    // Uses the presentation the gate asked for, or phone auth when it gave none.
                    postSideEffect(SideEffect.NavigateToLogin(presentation = result.presentation ?: SignInPresentation.PhoneAuth))
                }
            }
        }
        return true
    }

    private fun handshakeBreadcrumb(detail: String) {
        logger.breadcrumb("[handshakeAuth] $detail")
    }

    private fun executeAuthRequiredIntention(intention: AuthRequiredIntention, authedUser: LucraUser, isPostAuth: Boolean = false) = intent {
        when (intention) {
            // The screen was built for a signed-out user, with no attempt data or funds status,
            // which is why the post-auth path refetches.
            AuthRequiredIntention.ShowJoinConfirmation -> {
                // After a sign-in the tournament is refetched for the user before confirming.
                if (isPostAuth) executePostAuthBuyInFlow(authedUser) else showBuyInConfirmation(authedUser)
            }

            is AuthRequiredIntention.SubmitPrivateTournamentCode -> {
                // Starts the game id fetch now, so a successful join can launch the minigame
                // without waiting for that fetch.
                prefetchTournamentGameId()
                // Without a loaded tournament nothing more happens, though the prefetch has
                // already started.
                val tournamentDetails = state.asTournamentDetails ?: return@intent
                if (authedUser.requiresDemographicCollection(demographicConfig)) {
                    // Holds the join with this code, so handleOnResume replays it after the
                    // demographic form.
                    joinOnResume = PendingJoin(intention.code)
                    reduce { state.copy(screenState = tournamentDetails.copy(joining = false)) }
                    postSideEffect(SideEffect.NavigateToDemographicCollection)
                } else {
                    val updatedState = tournamentDetails.copy(joining = true)
                    reduce { state.copy(screenState = updatedState) }
                    // joinTournament sets joining again and closes the sheet before it calls the
                    // backend.
                    joinTournament(authedUser = authedUser, privateJoinCode = intention.code)
                }
            }

            is AuthRequiredIntention.JoinTournament -> {
                // A public join: no join code is passed.
                prefetchTournamentGameId()
                joinTournament(authedUser)
            }
            // Retry, code-entry reset and add-funds take the shared handler.
            else -> executeAuthRequiredIntention(this@TournamentDetailsViewModel, intention, isPostAuth, authedUser)
        }
    }

    /**
     * Handles the buy-in UI and updates the state post-auth. Will
     * request the tournament details, update state with the tournament details,
     * then launch into the buy-in UI.
     */
    internal fun executePostAuthBuyInFlow(authedUser: LucraUser) = intent {
        // Stops on a fetch error; getTournamentDetailsOrNull has already handed the failure to
        // showGetTournamentDetailsFailure.
        val tournamentDetails = getTournamentDetailsOrNull(tournamentId, state.userState) ?: return@intent
        // minimumRequired is the buy-in, or zero when there is none, and bypassVerification
        // follows deferKycUntilWithdrawal.
        val fundsStatus = userDelegate.checkForSufficientFunds(user = authedUser, minimumRequired = tournamentDetails.buyInAmountOrZero, bypassVerification = demographicConfig.deferKycUntilWithdrawal)
        val updatedAttemptData = resolveAttemptData(tournamentDetails, authedUser.idString)
        // The fresh details must be in state before showBuyInConfirmation runs, because it reads
        // them from state.
        reduce {
            state.copy(
                userState = UserState.Authed(authedUser),
                screenState = ScreenState.TournamentDetails(
                    tournamentVisibility = tournamentDetails.visibilityLevel,
                    lastFetchTime = System.currentTimeMillis(),
                    tournament = tournamentDetails,
                    attemptData = updatedAttemptData,
                    joining = false,
                    fundStatus = fundsStatus,
                )
            )
        }
        showBuyInConfirmation(authedUser)
    }

    internal fun setupPeriodicRefresh() = intent {
        pollingJob?.cancel()
        // The call inside launch resolves to the CoroutineScope extension in PeriodicRefresh.kt.
        // It is given this intent's syntax so that each tick reads live state, while this intent
        // itself ends at once.
        pollingJob = viewModelScope.launch(ioDispatcher) { setupPeriodicRefresh(syntax = this@intent, model = this@TournamentDetailsViewModel) }
    }

    internal fun observeUserState() = intent {
        // Orbit runs collectUserState only while the container has subscribers, and starts it
        // again when they return.
        repeatOnSubscription { collectUserState(viewModel = this@TournamentDetailsViewModel) }
    }

    internal fun observeHasAchievements() {
        // Each Success or Fail emission starts its own intent, and any other value is ignored;
        // collection lasts as long as viewModelScope.
        achievementRepository.getUserAchievements().onEach { achievementsAsync ->
            when (achievementsAsync) {
                is Success -> intent { reduceHasAchievements(viewModel = this@TournamentDetailsViewModel, result = achievementsAsync) }
                is Fail -> intent { reduceNoAchievements() }
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetches the player's round-complete rewards for this tournament, adds them to the queued
     * rewards and presents them when possible.
     */
    private fun fetchEndOfRoundRewards() {
        viewModelScope.launch(ioDispatcher) {
            val fetchedRewards = fetchEndOfRoundPrizes(
                tournamentId,
                tournamentRepository,
                achievementRepository,
                logger,
            )
            // Merges the fetched rewards into the queue with plusRefetched instead of replacing
            // it, then tries to show the queue.
            endOfRoundRewards = endOfRoundRewards.plusRefetched(fetchedRewards)
            // While the RoundHasEnded sheet is up this does nothing; CloseBottomSheet presents the
            // queue once that sheet is dismissed.
            presentEndOfRoundRewardsIfNeeded()
        }
    }

    /**
     * Presents the queued end-of-round rewards over the detail page when no other bottom sheet is
     * active.
     */
    private fun presentEndOfRoundRewardsIfNeeded() = intent {
        // An empty queue or any open sheet leaves the state unchanged.
        if (endOfRoundRewards.isNotEmpty() && state.bottomSheetState is BottomSheetState.Closed) {
            reduce { state.copy(bottomSheetState = BottomSheetState.EndOfRoundRewards(rewards = endOfRoundRewards)) }
        }
    }

    private fun handleOnResume() = intent {
        // False only on the first resume and true on every later one.
        val isReturningFromHandshake = hasResumed
        hasResumed = true

        // Nothing pending: refresh the feed, but only on a returning resume, not the first one.
        if (pendingIntention == null && joinOnResume == null && !showConfirmationOnResume) {
            if (isReturningFromHandshake) onIntent(Intention.RefreshFeed)
            return@intent
        }

        // Fetch the user only when signed in, and only when none is loaded yet or a held join or
        // confirmation is waiting to be replayed.
        val skipUserFetch =
            (state.currentUser != null && joinOnResume == null && !showConfirmationOnResume) ||
                authManager.isSignedIn().value() != true

        // For example, a loaded user with nothing held skips the fetch, and a signed-out session
        // always skips it. A user coming back from the demographic form with a held join is
        // refetched, so the checks below see the updated profile.
        if (!skipUserFetch) {
            val result = withContext(ioDispatcher) { fetchUserResult() }
            val user = result()
            // A failed or empty fetch keeps the earlier user state.
            if (result is Success && user != null) reduce { state.copy(userState = UserState.Authed(user)) }
        }

        // Still no user: just refresh the feed.
        val currentUser = state.currentUser
        // The held intention, join and confirmation flag all stay set for the next resume.
        if (currentUser == null) {
            onIntent(Intention.RefreshFeed)
            return@intent
        }

        // Resume the intention the user tapped before signing in.
        pendingIntention?.let { intention ->
            pendingIntention = null
            // Cleared before running, so it runs only once; isPostAuth makes ShowJoinConfirmation
            // refetch the tournament for the user.
            executeAuthRequiredIntention(intention, currentUser, isPostAuth = true)
            return@intent
        }

        // Nothing below runs unless the details screen is shown.
        val tournamentDetails = state.asTournamentDetails ?: return@intent

        if (showConfirmationOnResume) {
            // Back from verification: reopen the buy-in confirmation only once the requirement is
            // actually met.
            joinOnResume = null
            showConfirmationOnResume = false
            // A free buy-in or deferred KYC needs only the demographic form, matching the first
            // branch of showBuyInConfirmation; any other buy-in needs full KYC verification.
            val awaitingKyc = tournamentDetails.tournament.isFreeBuyIn || demographicConfig.deferKycUntilWithdrawal

            val requirementMet = if (awaitingKyc) {
                !currentUser.requiresDemographicCollection(demographicConfig)
            } else {
                !currentUser.isVerificationRequired(VerificationProcedure.FullKYCVerification)
            }

            // If the requirement is still unmet nothing reopens, and both flags are already
            // cleared, so the user has to start the buy-in again.
            if (requirementMet) {
                setInitialConfirmationBottomSheetState(tournamentDetails.tournamentVisibility, tournamentDetails.tournament, currentUser)
            }
        } else {
            // Replay a held join once the user is ready for it; otherwise drop the spinner.
            joinOnResume?.let { pendingJoin ->
                if (currentUser.requiresDemographicCollection(demographicConfig)) {
                    // Demographics are still missing, so the held join and the joining spinner are
                    // dropped.
                    joinOnResume = null
                    reduce { state.copy(screenState = tournamentDetails.copy(joining = false)) }
                } else {
                    // Checks funds again before replaying the held join.
                    val fundsStatus = userDelegate.checkForSufficientFunds(
                        user = currentUser,
                        minimumRequired = tournamentDetails.tournament.buyInAmountOrZero,
                        bypassVerification = demographicConfig.deferKycUntilWithdrawal,
                    )

                    // Still short on funds: reopen the confirmation instead of joining.
                    if (fundsStatus == FundsCheckStatus.InsufficientFunds) {
                        joinOnResume = null
                        val hasPrivataCode = tournamentDetails.tournamentVisibility is MatchupVisibilityLevel.PrivateViewable
                        // On a private tournament the code is asked for again, because the held
                        // code is not reused here.
                        val codeState = if (hasPrivataCode) CodeSubmissionState.NotSubmitted else CodeSubmissionState.NotRequired
                        reduce { state.copy(bottomSheetState = BottomSheetState.Confirmation(codeSubmissionState = codeState)) }
                    } else {
                        joinOnResume = null
                        // Replays with the code saved when the join was held; null means a public
                        // join.
                        joinTournament(authedUser = currentUser, privateJoinCode = pendingJoin.privateCode)
                    }
                }
            }
        }
    }

    internal fun joinTournament(authedUser: LucraUser, privateJoinCode: String? = null) = intent {
        // Any held join is superseded by this attempt.
        joinOnResume = null
        lastJoinPrivateCode = privateJoinCode
        // Returns without joining unless the details screen is shown.
        val tournamentDetails = state.asTournamentDetails ?: return@intent
        // Shows the spinner and closes any sheet while the join is in flight.
        reduce {
            state.copy(
                screenState = tournamentDetails.copy(joining = true),
                bottomSheetState = BottomSheetState.Closed
            )
        }

        when (
            val result = matchupDelegate.joinTournament(
                velveTecContext = tournamentDetails.tournament.velvetecContext,
                matchupId = tournamentDetails.tournament.id,
                authedUser = authedUser,
                buyInAmount = tournamentDetails.tournament.buyInAmountOrZero,
                privateJoinCode = privateJoinCode,
                demographicConfig = demographicConfig,
            )
        ) {
            JoinTournamentResult.Success -> {
                reduce {
                    state.copy(
                        screenState = tournamentDetails.copy(joining = false),
                        bottomSheetState = BottomSheetState.Closed
                    )
                }
                // Needs the game id; the event is skipped when none resolves.
                emitTournamentJoinedEvent()
                // With a minigame, launch the game right after joining; otherwise (or without a
                // game id) refetch with the "Let's Play!" transition.
                if (tournamentDetails.tournament.gameMinigameEnabled) {
                    // resolveTournamentGameId returns the id from the prefetch started before the
                    // join when that fetch has already resolved.
                    resolveTournamentGameId()?.let { gameId ->
                        postSideEffect(SideEffect.LaunchMinigame(gameId = gameId, matchupId = tournamentDetails.tournament.id))
                        return@intent
                    }
                }
                fetchTournament(showTransition = true)
            }

            JoinTournamentResult.DemographicCollectionRequired,
            JoinTournamentResult.IdVerificationRequired -> {
                // Holds the join with the same code; handleOnResume retries it when the user comes
                // back from the KYC flow.
                joinOnResume = PendingJoin(privateJoinCode)
                val kycSideEffect = if (result == JoinTournamentResult.DemographicCollectionRequired) {
                    SideEffect.NavigateToDemographicCollection
                } else {
                    SideEffect.NavigateToVerifyId
                }
                reduce {
                    state.copy(
                        screenState = tournamentDetails.copy(joining = false),
                        bottomSheetState = BottomSheetState.Closed
                    )
                }
                postSideEffect(kycSideEffect)
            }

            JoinTournamentResult.InsufficientFunds -> {
                val hasPrivataCode = tournamentDetails.tournamentVisibility is MatchupVisibilityLevel.PrivateViewable
                // On a private tournament the code is asked for again.
                val codeState = if (hasPrivataCode) CodeSubmissionState.NotSubmitted else CodeSubmissionState.NotRequired
                reduce {
                    state.copy(
                        screenState = tournamentDetails.copy(joining = false, fundStatus = FundsCheckStatus.InsufficientFunds),
                        bottomSheetState = BottomSheetState.Confirmation(codeSubmissionState = codeState)
                    )
                }
            }

            is JoinTournamentResult.Failed -> {
                // Only this message text marks a wrong join code: the confirmation sheet reopens
                // in the Failed code state and the screen is kept. Any other message replaces the
                // screen with an error.
                val codeState = if (result.message.contains("Invalid join code")) {
                    state.copy(bottomSheetState = BottomSheetState.Confirmation(codeSubmissionState = CodeSubmissionState.Failed))
                } else {
                    state.copy(screenState = ScreenState.Error(result.message), bottomSheetState = BottomSheetState.Closed)
                }
                reduce {
                    codeState
                }
            }

            // The join timed out, so its outcome is unknown: log it and show the join-failed sheet.
            JoinTournamentResult.TimedOut -> {
                logger.logNonFatalException(JoinTournamentTimeoutException(tournamentDetails.tournament.id, 10000L))
                reduce {
                    state.copy(
                        screenState = tournamentDetails.copy(joining = false),
                        bottomSheetState = BottomSheetState.JoinFailed,
                    )
                }
            }
        }
    }

    /**
     * Fetches the tournament and sets up the screen for the current user state.
     * @param showTransition Whether the "Let's Play!" transition should fire once the tournament
     * has loaded for a signed-in user.
     */
    internal fun fetchTournament(showTransition: Boolean = false) = intent {
        // A failed fetch ends here; getTournamentDetailsOrNull has already passed the failure to
        // showGetTournamentDetailsFailure.
        val tournamentDetails = getTournamentDetailsOrNull(tournamentId, state.userState) ?: return@intent
        // Load the game's hero image off the critical path when the tournament has none.
        loadGameHeroImageIfNeeded(tournamentDetails)
        // The set-up follows the user state read now, after the fetch has suspended.
        when (val userState = state.userState) {
            is UserState.Authed -> setUpAuthedTournament(
                showTransition = showTransition,
                user = userState.user,
                tournament = tournamentDetails,
            )
            UserState.UnAuthed -> setUpUnauthedTournament(tournament = tournamentDetails)
        }
    }

    /**
     * Maps fresh tournament details + user into the screen state and surfaces periphery UI
     * (round-ended sheet, buy-in funds status, Let's Play transition, auto-launch buy-in).
     */
    private fun setUpAuthedTournament(showTransition: Boolean, user: LucraUser, tournament: UiTournamentDetails) = intent {
        // Keeps whichever sheet is open, unless the round-end sheet has to be shown.
        var initialBottomSheetState = state.bottomSheetState

        val updatedAttemptData: TournamentAttemptData? = resolveAttemptData(tournamentDetails = tournament, currentUserId = user.idString)

        // Show the round-end sheet while the round is still to be presented, and fetch its rewards.
        if (updatedAttemptData?.presentToUser == true) {
            // The rewards are fetched in parallel and wait in the queue until this sheet is
            // closed; every fetch that still finds presentToUser set does this again.
            initialBottomSheetState = BottomSheetState.RoundHasEnded
            fetchEndOfRoundRewards()
        }

        val fundsCheckStatus = userDelegate.checkForSufficientFunds(
            user = user,
            minimumRequired = tournament.buyInAmountOrZero,
            bypassVerification = demographicConfig.deferKycUntilWithdrawal,
        )

        reduce {
            state.copy(
                refreshing = false,
                screenState = ScreenState.TournamentDetails(
                    tournamentVisibility = tournament.visibilityLevel,
                    lastFetchTime = System.currentTimeMillis(),
                    tournament = tournament,
                    attemptData = updatedAttemptData,
                    joining = false,
                    fundStatus = fundsCheckStatus,
                ),
                bottomSheetState = initialBottomSheetState,
            )
        }
        // Posted after the reduce, so the transition plays over the loaded details.
        if (showTransition) postSideEffect(SideEffect.ShowLetsPlayTransition)
        // The auto-launch fires at most once per view model, on the first set-up that reaches it,
        // whether authed or not.
        if (autoLaunchBuyIn && !buyInAutoLaunched) {
            buyInAutoLaunched = true
            showBuyInConfirmation(user)
        }
    }

    /**
     * Maps fresh tournament details into the screen state for an unauthed user.
     */
    private fun setUpUnauthedTournament(tournament: UiTournamentDetails) = intent {
        // There is no user, so the attempt data and funds status are null.
        reduce {
            state.copy(
                refreshing = false,
                screenState = ScreenState.TournamentDetails(
                    tournamentVisibility = tournament.visibilityLevel,
                    lastFetchTime = System.currentTimeMillis(),
                    tournament = tournament,
                    attemptData = null,
                    joining = false,
                    fundStatus = null,
                ),
            )
        }
        if (autoLaunchBuyIn && !buyInAutoLaunched) {
            buyInAutoLaunched = true
            // Goes through onIntent as an auth-required intention, so a signed-out user is offered
            // sign-in first.
            onIntent(AuthRequiredIntention.ShowJoinConfirmation)
        }
    }

    internal fun showBuyInConfirmation(authedUser: LucraUser) = intent {
        // Returns unless the details screen is shown.
        val tournamentDetails = state.asTournamentDetails ?: return@intent
        val isFreeBuyIn = tournamentDetails.tournament.isFreeBuyIn
        val deferKycUntilWithdrawal = demographicConfig.deferKycUntilWithdrawal
        val needsVerification = authedUser.isVerificationRequired(VerificationProcedure.FullKYCVerification)
        // A missing balance counts as 0.0, so a balance of 5.0 against a 10.0 buy-in is
        // insufficient; this only chooses which verification side effect is posted.
        val hasInsufficientBalance = (authedUser.privateInfo?.balance ?: 0.0) < tournamentDetails.tournament.buyInAmountOrZero
        val needsDemographic = authedUser.requiresDemographicCollection(demographicConfig)

        // Missing demographics on a free buy-in or with deferred KYC go to the demographic form. A
        // free buy-in, a verified user or deferred KYC gets the sheet now; otherwise ID
        // verification comes first. The first and last branches set showConfirmationOnResume so
        // handleOnResume can reopen the sheet.
        if (needsDemographic && (isFreeBuyIn || deferKycUntilWithdrawal)) {
            // Only the demographic form is needed before confirming.
            showConfirmationOnResume = true
            postSideEffect(SideEffect.NavigateToDemographicCollection)
        } else if (isFreeBuyIn ||
            !needsVerification ||
            deferKycUntilWithdrawal
        ) {
            setInitialConfirmationBottomSheetState(tournamentDetails.tournamentVisibility, tournamentDetails.tournament, authedUser)
        } else {
            showConfirmationOnResume = true
            val sideEffect = if (hasInsufficientBalance) {
                SideEffect.NavigateToVerifyIdThenToAddFunds
            } else {
                SideEffect.NavigateToVerifyId
            }
            postSideEffect(sideEffect)
        }
    }

    /**
     * Starts a new intent that runs the Syntax extension of the same name, which picks the sheet
     * from participation, replay rights and visibility.
     */
    private fun setInitialConfirmationBottomSheetState(
        visibilityLevel: MatchupVisibilityLevel,
        tournament: UiTournamentDetails,
        user: LucraUser,
    ) = intent {
        setInitialConfirmationBottomSheetState(tournament, visibilityLevel)
    }

    private suspend fun getTournamentDetailsOrNull(tournamentId: String, userState: UserState): UiTournamentDetails? {
        // The same auth rule as the leaderboard pages: only an UnAuthed user with
        // unauthedAccessEnabled fetches without auth.
        val requireSignedIn = userState is UserState.Authed || !unauthedAccessEnabled
        // The details fetch asks for up to 10 leaderboard rows; the full leaderboard loads its own
        // pages.
        return when (val result = matchupDelegate.getTournamentDetailsUi(
            tournamentId = tournamentId,
            requireAuth = requireSignedIn,
            leaderboardLimit = 10,
        )) {
            is GetUiTournamentDetailsResult.Failed -> {
                // The failure is shown from a separate intent, and null tells the caller to stop.
                intent { showGetTournamentDetailsFailure(result) }
                null
            }

            is GetUiTournamentDetailsResult.Success -> result.tournament
        }
    }

    /**
     * Starts fetching the tournament's game id in the background so [resolveTournamentGameId] can
     * reuse it. Uses [providedGameId] when given; no-op when a fetch is already in flight or has
     * already resolved.
     */
    internal fun prefetchTournamentGameId() {
        if (providedGameId != null) {
            // A game id from the navigation arguments is cached directly and nothing is fetched.
            tournamentGameId = providedGameId
            return
        }
        // Only one fetch starts: it is skipped while a Deferred exists or once an id is cached.
        if (tournamentGameIdDeferred == null && tournamentGameId == null) {
            // Reads sign-in from authManager, not from the container state.
            val requireSignedIn = authManager.isSignedIn().value() == true || !unauthedAccessEnabled
            tournamentGameIdDeferred = viewModelScope.async(ioDispatcher) {
                matchupDelegate.getTournamentGameId(
                    tournamentId = tournamentId,
                    requireAuth = requireSignedIn,
                ).also { tournamentGameId = it }
            }
        }
    }

    /**
     * The cached game id, set by the prefetch or by resolveTournamentGameId; the latter resets it
     * to null when a fetch returns none.
     */
    private var tournamentGameId: String? = null
    /**
     * The fetch shared by prefetchTournamentGameId and resolveTournamentGameId, so concurrent
     * callers await the same request.
     */
    private var tournamentGameIdDeferred: Deferred<String?>? = null

    /**
     * Loads the game's hero image from the minigame home stream when the tournament has no image of
     * its own and its minigame is enabled. Skips when a load is already running or an image is
     * already in the state.
     */
    private fun loadGameHeroImageIfNeeded(tournamentDetails: UiTournamentDetails) {
        // Each check ends the load early: the tournament has its own image, its minigame is off, a
        // load is already running, or a hero image is already in state.
        if (!tournamentDetails.imageUrl.isNullOrBlank()) return
        if (!tournamentDetails.gameMinigameEnabled) return
        if (gameHeroImageJob?.isActive == true) return
        if (container.stateFlow.value.gameHeroImageUrl != null) return
        gameHeroImageJob = viewModelScope.launch(ioDispatcher) {
            // Gives up when no game id can be resolved.
            val gameId = resolveTournamentGameId() ?: return@launch
            val isSignedIn = authManager.isSignedIn().value() == true
            // Keeps collecting for as long as homeStream emits, passing each emission to a new
            // GameHeroImageCollector for this game id.
            miniGameRepository.homeStream(authenticated = isSignedIn).collect { home ->
                GameHeroImageCollector<Unit>(this@TournamentDetailsViewModel, gameId).emit(home)
            }
        }
    }

    /**
     * The hero-image load in progress, checked so that only one load runs at a time.
     */
    private var gameHeroImageJob: Job? = null

    /**
     * Returns the tournament's game id: the cached value, else the result of the running fetch or
     * of a new one.
     */
    private suspend fun resolveTournamentGameId(): String? {
        // A cached id is returned at once.
        tournamentGameId?.let { return it }

        // Reuses the prefetch's Deferred, or starts a new fetch and stores it so that later
        // callers share it.
        val deferred = tournamentGameIdDeferred ?: viewModelScope.async(ioDispatcher) {
            val requireSignedIn = authManager.isSignedIn().value() == true || !unauthedAccessEnabled
            matchupDelegate.getTournamentGameId(
                tournamentId = tournamentId,
                requireAuth = requireSignedIn,
            )
        }.also { tournamentGameIdDeferred = it }

        // Drop a failed fetch so the next call fetches again.
        val value = deferred.await()
        if (value == null) tournamentGameIdDeferred = null
        // A null result also clears the cached id, so the next call starts a fresh fetch.
        tournamentGameId = value
        return value
    }

    internal suspend fun emitTournamentJoinedEvent() {
        // No event is emitted when the game id cannot be resolved.
        val gameId = resolveTournamentGameId() ?: return
        val tournamentDetails = container.stateFlow.value.asTournamentDetails
        // The buy-in is read from the current state, or 0.0 when no details screen is shown.
        val buyInAmount = tournamentDetails?.tournament?.buyInAmountOrZero ?: 0.0
        eventService.emitEvent(
            Event.TournamentJoined(
                tournamentId = tournamentId,
                gameId = gameId,
                buyInAmount = buyInAmount,
            )
        )
    }

    /**
     * Returns [UiTournamentDetails.attemptData] with its rank taken from the user's row in the
     * leaderboard, falling back to [UiTournamentDetails.userLeaderboardRow], else 0. Returns null
     * when the tournament has no attempt data.
     */
    private fun resolveAttemptData(tournamentDetails: UiTournamentDetails, currentUserId: String): TournamentAttemptData? =
        tournamentDetails.attemptData?.let { attemptData ->
            val scoreRank = tournamentDetails.leaderboard?.rows?.find { it.userId == currentUserId }?.rank
                ?: tournamentDetails.userLeaderboardRow?.rank
                ?: 0
            // For example, the user's row at rank 3 in the returned leaderboard gives position 3.
            // If the user is missing from those rows but userLeaderboardRow has rank 57, the
            // position is 57, and with neither it is 0.
            attemptData.copy(attemptDetails = attemptData.attemptDetails.copy(position = scoreRank))
        }

    /**
     * Marks the shown round as viewed when its attempt data is still flagged with
     * [TournamentAttemptData.presentToUser].
     */
    private suspend fun markRoundCompleteIfViewed(state: TournamentDetailsState) {
        // Nothing is sent unless the details screen has attempt data still flagged presentToUser.
        val attemptData = state.asTournamentDetails?.attemptData ?: return
        if (!attemptData.presentToUser) return
        // Sends the tournament id together with the attempt's scores.
        matchupDelegate.markRoundAsViewed(
            tournamentId,
            attemptData.attemptDetails.attemptScores,
        )
    }

    companion object {
        /**
         * Builds the view model from SdkDependencies, taking the SavedStateHandle from the
         * creation extras so the navigation arguments read above reach it.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                @Suppress("ForbiddenMethodCall")
                TournamentDetailsViewModel(
                    ioDispatcher = deps.ioDispatcher,
                    authManager = deps.authManager,
                    eventService = deps.eventService,
                    featuredFlagRepository = deps.featureFlagRepository,
                    savedStateHandle = createSavedStateHandle(),
                    configurationRepository = deps.configurationRepository,
                    tournamentRepository = deps.tournamentRepository,
                    userRepository = deps.userRepository,
                    logger = deps.lucraLogger,
                    achievementRepository = deps.achievementRepository,
                    miniGameRepository = deps.miniGameRepository,
                    handshakeAuthGate = deps.createHandshakeAuthGate(),
                )
            }
        }
    }
}
