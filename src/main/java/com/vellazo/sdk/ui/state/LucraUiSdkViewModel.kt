/*
 * Decides which screen the SDK's nav graph opens, and routes later navigation through host
 * interception, sign-in and an account-linking gate. Construction starts session recording and
 * launches a coroutine that waits for SDK initialization. That coroutine then follows
 * authManager.isSignedIn() and publishes a root ResetStack into startingDestinationAndRouteAsync
 * once, guarded by setStartingDestination. consumeNavigationEvent may hold a target in
 * midFlowPopupToAfterSignIn and start a handshake sign-in. navigateAfterSignIn and
 * onTrackmanCompleted later take that held target, or pendingDestinationAfterTrackman, and either
 * replace the root or pop and push on the nav controller. Network, warning and configuration flows
 * are mirrored into Compose state, and earned rewards feed the claim-prize sheet, whose rows
 * disappear as claims succeed.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.common.Async.Companion.isSuccessful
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

import com.vellazo.HowNaughtyIsUser
import com.vellazo.LucraNavigationDestination
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.VerificationStatus
import com.vellazo.achievements.navigation.AchievementsDestination
import com.vellazo.add_funds_flow.navigation.AddFundsDestination
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.create_recreational_game_flow.creator_flow.navigation.CreateRecreationalGameDestination
import com.vellazo.create_sports_contest_flow.navigation.ChooseTeamOrPlayerDestination
import com.vellazo.data.auth.HandshakeAuthGate
import com.vellazo.data.auth.SignInPresentation
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.data.util.app_version.AppWarningMonitor
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.demographic_form.navigation.DemographicFormDestination
import com.vellazo.featured_games_flow.navigation.FeaturedGamesDestination
import com.vellazo.home_landing.navigation.ContactUsDestination
import com.vellazo.home_landing.navigation.HomeDestination
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.login_flow.handshake_tos.navigation.HandshakeTosDestination
import com.vellazo.login_flow.onboarded_already.navigation.OnboardedAlreadyDestination
import com.vellazo.login_flow.phone_number_sign_in.navigation.PhoneNumberSignInDestination
import com.vellazo.login_flow.verify_identity.navigation.VerifyIdentityLandingDestination
import com.vellazo.matchup_details_navigation.navigation.MatchupDetailsNavigationDestination
import com.vellazo.minigame.MiniGameEntryPoint
import com.vellazo.minigame.navigation.MiniGameDestination
import com.vellazo.minigame_matchup_details.navigation.MinigameMatchupDetailsDestination
import com.vellazo.minigames_home.navigation.MinigameGameModeDestination
import com.vellazo.minigames_home.navigation.MinigamesHomeDestination
import com.vellazo.minigames_profile.navigation.MinigamesProfileDestination
import com.vellazo.minigames_profile.navigation.MinigamesProfileMatchupsDestination
import com.vellazo.minigames_rewards.navigation.MinigamesClaimedRewardsDestination
import com.vellazo.minigames_rewards.navigation.MinigamesRewardsDestination
import com.vellazo.recreational_game_detail.navigation.RecreationalGameDetailDestination
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.core.trackman.TrackmanLinkingService
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.user.UserService
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeSheetAction
import com.vellazo.sdk.ui.components.reward_sheet.ClaimPrizeSheetItem
import com.vellazo.sdk.ui.components.reward_sheet.toClaimPrizeSheetItems
import com.vellazo.sdk.ui.feature.profile.navigation.SdkProfileDestination
import com.vellazo.sdk.ui.feature.responsible_gaming.navigation.ResponsibleGamingFormDestination
import com.vellazo.sessionreplay.SessionReplayService
import com.vellazo.tournament_details.TournamentDetailsDestination
import com.vellazo.trackman.navigation.TrackmanLinkingDestination
import com.vellazo.transaction_history.navigation.TransactionHistoryDestination
import com.vellazo.wallet.navigation.WalletDestination
import com.vellazo.withdraw_funds_flow.navigation.WithdrawFundsDestination
import com.notification.navigation.NotificationDestination

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive

import unnamed.PoolTournamentListDestination

/**
 * Drives the SDK's root navigation: the starting destination, the sign-in gates, Trackman linking, earned rewards
 * and exiting the SDK.
 */
class LucraUiSdkViewModel internal constructor(
   savedStateHandle: SavedStateHandle,
   private val authManager: AuthManager,
   private val networkMonitor: NetworkMonitor,
   private val appWarningMonitor: AppWarningMonitor,
   private val sdkInitializationState: SdkInitializationState,
   internal val tournamentRepository: TournamentRepository,
   internal val achievementRepository: AchievementRepository,
   private val userRepository: UserRepository,
   private val userService: UserService,
   internal val configurationRepository: ConfigurationRepository,
   private val featuredFlagRepository: FeatureFlagRepository,
   private val trackmanLinkingService: TrackmanLinkingService,
   private val sessionReplayService: SessionReplayService,
   internal val logger: LucraLogger,
   internal val handshakeAuthGate: HandshakeAuthGate,
) : ViewModel() {

   /** Where the nav graph starts (ResetStack) or resumes on top of the current back stack (PopupTo). */
   sealed interface StartingDestination {
      /**
       * Replaces the whole graph root. The optional route carries arguments that a bare
       * destination cannot, such as VerifyIdentityLandingDestination with a route from
       * createRoute. toString is written out because a plain class has none generated, and
       * instances are interpolated into breadcrumb logs.
       */
      class ResetStack(val destination: LucraNavigationDestination, val route: String? = null) : StartingDestination {
         override fun toString(): String = "ResetStack(destination=$destination, route=$route)"
      }

      /**
       * Resumes on the current back stack. continueToDestination pops to popupToRoute while
       * keeping that entry, then pushes route, falling back to destination.route. When both are
       * null, as in the instance built by navigateToTrackmanLinking, the stack is only popped back
       * to popupToRoute.
       */
      class PopupTo(val destination: LucraNavigationDestination? = null, val route: String? = null, val popupToRoute: String) : StartingDestination {
         override fun toString(): String = "PopupTo(destination=$destination, route=$route, popupToRoute=$popupToRoute)"
      }
   }

   /** The flow the host asked the SDK to open. */
   internal val requestedLucraFlowEntry: LucraUiProvider.LucraFlow = savedStateHandle.get<LucraUiProvider.LucraFlow>(LUCRA_SDK_ROOT_FLOW_ARG)
      ?: throw IllegalStateException("LucraUiSdkViewModel requires a LucraFlow to be passed in the saved state handle. LucraUiSdkViewModel = lucraViewModel(\n        defaultArgs = bundleOf().apply {\n            putSerializable(LUCRA_SDK_ROOT_FLOW_ARG, requestedLucraFlow)\n        }\n    ) ")

   /**
    * A null value is what consumeNavigationEvent treats as signed out. It is filled by
    * setCurrentUser and onTrackmanCompleted, and nulled when the auth flow reports signed-out.
    */
   internal var currentUser: LucraUser? by mutableStateOf(null)

   /**
    * This class only ever sets it back to false: on exit, and at the start of post-sign-in
    * navigation.
    */
   var hasResetInitialGraph by mutableStateOf(false)

   /** True while a mid-flow protected-action sign-in is in progress (its loader blocks input over the content). */
   var isMidFlowHandshakeAuthInFlight by mutableStateOf(false)
      /**
       * Written only by startMidFlowHandshakeAuth, which sets it before launching and clears it in
       * a finally block, and by cancelMidFlowHandshakeAuth. It therefore also guards against
       * starting a second mid-flow sign-in.
       */
      private set

   /** Whether the handshake terms card should be shown. */
   var requiresHandshakeTos by mutableStateOf(false)
      /**
       * Raised when either gate reports TosRequired, and lowered by onHandshakeTosSignedIn or
       * onHandshakeTosDeclined, which are the only ways the card goes away.
       */
      private set

   var leaveOnSessionEnded by mutableStateOf(false)
      internal set

   /**
    * Resets the one-shot flag, so a reader that acts on true handles each raising once.
    */
   fun consumeLeaveOnSessionEnded() {
      leaveOnSessionEnded = false
   }

   /** Whether declining the handshake terms exits the SDK: true for the root sign-in, false for a mid-flow prompt. */
   private var handshakeTosDeclineExitsSdk = false

   // The running mid-flow sign-in, kept so that Back can cancel it (`cancelMidFlowHandshakeAuth`).
   private var midFlowHandshakeAuthJob: Job? = null

   // The collector that keeps currentUser in step with later user fetches.
   private var currentUserJob: Job? = null

   /** Where to resume once a mid-flow sign-in has completed. */
   internal var midFlowPopupToAfterSignIn: StartingDestination.PopupTo? = null

   /** The destination held behind the Trackman gate until linking completes. */
   private var pendingDestinationAfterTrackman: StartingDestination? = null

   // Latches once a reward-sheet view has been recorded or is in flight.
   internal var rewardsViewedInFlightOrDone = false

   /**
    * Mirrors appWarningMonitor.howNaughtyIsUserState, with null emissions mapped to Nice. Nice
    * also holds before the first emission.
    */
   var naughtyState: HowNaughtyIsUser by mutableStateOf(HowNaughtyIsUser.Nice)
      internal set
   /**
    * Starts optimistic as true until networkMonitor.isOnline() emits its first value.
    */
   var networkAvailable by mutableStateOf(true)
      internal set
   var globalError: ErrorEntity? by mutableStateOf(null)
      internal set
   var userVerificationState: MutableStateFlow<VerificationStatus> = MutableStateFlow(VerificationStatus.Verified)
      protected set

   // Whether the root starting destination has been set.
   internal var setStartingDestination = false

   /**
    * Starts as Loading. It becomes Success once the root is resolved, the handshake gate fails,
    * the linking screen replaces the root, or a held ResetStack is continued.
    * startHandshakeAuthIfAvailable puts it back to Loading while the gate signs in.
    */
   val startingDestinationAndRouteAsync = MutableStateFlow<Async<StartingDestination.ResetStack>>(Loading())

   // ---------------------------------------------------------------------------
   // Fetch earned rewards for direct prize onboarding sheet display
   // ---------------------------------------------------------------------------

   internal var claimPrizeSheetItems by mutableStateOf<List<ClaimPrizeSheetItem>>(emptyList())
      /**
       * Replaced wholesale on each successful reward fetch. Successful claims filter rows out, and
       * dismissAllEarnedRewards empties it.
       */
      internal set

   // ---------------------------------------------------------------------------
   // Trackman Linking
   // ---------------------------------------------------------------------------

   internal val _trackmanLinkingRequired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
   /**
    * With extraBufferCapacity 1, one event can be emitted without suspending while a collector is
    * busy. There is no replay, so an event emitted with no collector attached is not seen later.
    */
   val trackmanLinkingRequired: SharedFlow<Unit> = _trackmanLinkingRequired.asSharedFlow()

   init {
      // Start network and user state monitoring immediately — these are independent of SDK initialization
      sessionReplayService.startRecording()
      // Only launches a coroutine. It suspends in waitForInitialization, so the monitors below
      // start right away whether or not initialization has finished.
      getStartingDestination()
      startMonitoringNetworkAndUserState()
      startMonitoringConfiguration()
      startObservingTrackmanLinking()
   }

   /**
    * Pairs with startRecording in init, so recording spans exactly this view model's lifetime.
    */
   override fun onCleared() {
      sessionReplayService.stopRecording()
      super.onCleared()
   }

   private fun startMonitoringNetworkAndUserState() {
      viewModelScope.launch {
         // The warning state is collected in its own coroutine so it keeps updating independently
         // of the network collector below.
         appWarningMonitor.howNaughtyIsUserState.collect { naughtyState -> this@LucraUiSdkViewModel.naughtyState = naughtyState ?: HowNaughtyIsUser.Nice }
      }
      viewModelScope.launch {
         // Each emission overwrites networkAvailable; retryNetworkState restarts the monitor that
         // feeds this flow.
         networkMonitor.isOnline().collect { state -> networkAvailable = state }
      }
   }

   private fun startMonitoringConfiguration() {
      viewModelScope.launch {
         configurationRepository.getLatestConfigurationAsync().collect { configurationAsync ->
            if (configurationAsync is Success) {
               // Only successful loads are published. Loading and failed emissions leave the last
               // good configuration in SdkConfigurationManager untouched.
               SdkConfigurationManager.currentConfiguration = configurationAsync()
            }
         }
      }
   }

   fun retryNetworkState() {
      networkMonitor.restart()
   }

   /**
    * The host screen must forward lifecycle here: recording resumes and the network monitor is
    * told the UI is in the foreground.
    */
   fun onResume() {
      sessionReplayService.resumeRecording()
      networkMonitor.setResumed(true)
   }

   /**
    * Mirror of onResume; both services are told the UI is paused.
    */
   fun onPause() {
      sessionReplayService.pauseRecording()
      networkMonitor.setResumed(false)
   }

   /**
    * Waits for the SDK to initialize, then follows the signed-in state to decide the root starting destination.
    */
   private fun getStartingDestination() = viewModelScope.launch {
      // Auth state is not read until initialization succeeds, so the root destination never
      // reflects an uninitialized SDK.
      waitForInitialization()

      // Edge detector across emissions: rewards are fetched only on a signed-out to signed-in
      // transition. The sign-out branch resets it, so signing in again fetches again.
      var wasSignedIn = false
      // Incomplete emissions such as Loading are skipped. Each completed one is either a
      // successful true, taking the signed-in branch, or anything else, treated as signed out,
      // failures included.
      authManager.isSignedIn().collect { async ->
         if (!async.complete) return@collect
         if (async.isSuccessful && async() == true) {
            // Runs on every signed-in emission, not just the first, so the user collector is
            // restarted each time.
            setCurrentUser()
            if (!wasSignedIn) {
               wasSignedIn = true
               fetchEarnedRewards()
            }

            // The root is published at most once per view model. Later signed-in emissions only
            // refresh the user and may fetch rewards.
            if (!setStartingDestination) {
               setStartingDestination = true
               startingDestinationAndRouteAsync.value =
                  Success(resolveSignedInStartingDestination())
            }
            return@collect
         }
         wasSignedIn = false
         // Stops the user collector before clearing currentUser, so a late user emission cannot
         // put a signed-out session back into a signed-in state.
         currentUserJob?.cancel()
         currentUserJob = null
         currentUser = null

         // If user is not signed in, only open the requested flow when it can be accessed signed-out
         if (setStartingDestination) return@collect
         // Example: HomePage(locationId) with the unauth home gate on resolves to
         // ResetStack(FeaturedGamesDestination, FeaturedGamesDestination.createRoute(locationId))
         // without any sign-in.
         if (unauthedAccessEnabled(requestedLucraFlowEntry)) {
            startingDestinationAndRouteAsync.value = Success(getToStartingDestination(requestedLucraFlowEntry))
            setStartingDestination = true
         } else if (!startHandshakeAuthIfAvailable()) {
            startingDestinationAndRouteAsync.value = Success(
               StartingDestination.ResetStack(PhoneNumberSignInDestination),
            )
            setStartingDestination = true
         }
      }
   }

   /**
    * Suspends the caller until the SDK reports a successful initialization; getStartingDestination
    * depends on this ordering.
    */
   private suspend fun waitForInitialization() {
      sdkInitializationState.awaitSuccessfulInitialization()
   }

   /**
    * Starts the handshake sign-in for the root flow and returns whether the gate owns this root. It runs in
    * [viewModelScope] because the gate's sign-in is suspending.
    */
   internal fun startHandshakeAuthIfAvailable(): Boolean {
      // Returning false hands the root back to the caller, which then publishes the phone sign-in
      // screen.
      if (!handshakeAuthGate.isAvailable()) {
         handshakeBreadcrumb("Root gate unavailable for $requestedLucraFlowEntry — showing phone auth")
         return false
      }
      handshakeBreadcrumb("Root gate holding $requestedLucraFlowEntry on the loader while signing in")
      // Hold the loader so the requested flow isn't shown while signing in.
      startingDestinationAndRouteAsync.value = Loading()
      // The method returns true before the outcome is known; each outcome branch updates state
      // when the attempt finishes.
      viewModelScope.launch {
         when (
            handshakeAuthGate.attemptSignIn(
               trigger = "SDK root presenting $requestedLucraFlowEntry",
            )
         ) {
            // Nothing is navigated here. A successful sign-in makes authManager.isSignedIn() emit
            // true, and the collector in getStartingDestination publishes the destination.
            HandshakeAuthGate.Outcome.SignedIn ->
               handshakeBreadcrumb("Root gate signed in — awaiting the signed-in destination emission")
            HandshakeAuthGate.Outcome.TosRequired -> {
               handshakeBreadcrumb("Root gate needs terms acceptance for $requestedLucraFlowEntry — raising the terms card over the loader")
               // Root variant: declining the terms here exits the SDK, because there is no screen
               // behind the loader to return to.
               handshakeTosDeclineExitsSdk = true
               requiresHandshakeTos = true
            }
            HandshakeAuthGate.Outcome.Failed -> {
               handshakeBreadcrumb("Root gate failed for $requestedLucraFlowEntry — showing phone auth")
               logger.warning("Handshake auth failed, falling back to phone auth")
               // Falls back to phone sign-in as the root and latches setStartingDestination, so
               // later signed-out emissions leave it alone.
               startingDestinationAndRouteAsync.value = Success(
                  StartingDestination.ResetStack(PhoneNumberSignInDestination),
               )
               setStartingDestination = true
            }
         }
      }
      return true
   }

   /**
    * Gates a protected action that fired while signed out mid-flow behind the handshake sign-in. Its loader blocks
    * input until the sign-in finishes or is cancelled.
    */
   internal fun startMidFlowHandshakeAuth(
      sdkState: LucraUiSdkState,
   ): Boolean {
      // False tells consumeNavigationEvent to open the sign-in screen itself.
      if (!handshakeAuthGate.isAvailable()) {
         handshakeBreadcrumb("Mid-flow gate unavailable — showing phone auth")
         return false
      }
      // A second protected tap while a sign-in runs returns true, so the caller does not also open
      // phone sign-in.
      if (isMidFlowHandshakeAuthInFlight) {
         // A sign-in is already running.
         handshakeBreadcrumb("Mid-flow tap ignored — a sign-in is already running")
         return true
      }
      // Set synchronously before launching, so a second call arriving before the coroutine starts
      // already sees the attempt as running.
      isMidFlowHandshakeAuthInFlight = true
      handshakeBreadcrumb("Mid-flow gate blocking input behind the loader")
      midFlowHandshakeAuthJob = viewModelScope.launch {
         try {
            val outcome = handshakeAuthGate.attemptSignIn(
               trigger = "mid-flow auth prompt",
            )
            // If cancelMidFlowHandshakeAuth cancelled the job while attemptSignIn was returning,
            // this throws CancellationException. The outcome is then discarded and only the
            // finally block runs.
            ensureActive()
            when (outcome) {
               HandshakeAuthGate.Outcome.SignedIn -> {
                  handshakeBreadcrumb("Mid-flow gate signed in — resuming $midFlowPopupToAfterSignIn")
                  // Resumes through the same path as the terms card, consuming
                  // midFlowPopupToAfterSignIn if consumeNavigationEvent stored one.
                  navigateAfterSignIn(sdkState)
               }
               HandshakeAuthGate.Outcome.TosRequired -> {
                  handshakeBreadcrumb("Mid-flow gate needs terms acceptance — raising the terms card")
                  // Mid-flow variant: declining the terms keeps the user on the current screen
                  // rather than exiting.
                  handshakeTosDeclineExitsSdk = false
                  requiresHandshakeTos = true
               }
               HandshakeAuthGate.Outcome.Failed -> {
                  handshakeBreadcrumb("Mid-flow gate failed — showing phone auth")
                  logger.warning("Mid-flow handshake auth failed, falling back to phone auth")
                  // Pushes phone sign-in on top of the current stack; the held continuation stays
                  // in midFlowPopupToAfterSignIn for the next successful sign-in.
                  sdkState.navigate(PhoneNumberSignInDestination, null)
               }
            }
         } finally {
            // Runs on normal completion, failure and cancellation alike, so the input-blocking
            // loader is always released.
            isMidFlowHandshakeAuthInFlight = false
            handshakeBreadcrumb("Mid-flow loader released")
         }
      }
      return true
   }

   /** Handshake terms finished; resolve and open the same post-auth destination as the gate's signed-in path. */
   fun onHandshakeTosSignedIn(sdkState: LucraUiSdkState) {
      // The card is lowered before navigating; navigateAfterSignIn then picks the held mid-flow
      // target or the requested flow's root.
      requiresHandshakeTos = false
      navigateAfterSignIn(sdkState)
   }

   /** Handshake terms were declined; exits the SDK only for the root sign-in (see [handshakeTosDeclineExitsSdk]). */
   fun onHandshakeTosDeclined(context: Context?) {
      requiresHandshakeTos = false
      // Drops any held continuation, so a later sign-in does not jump to the target the user
      // abandoned.
      midFlowPopupToAfterSignIn = null
      if (handshakeTosDeclineExitsSdk) onExitRequested(context)
   }

   /**
    * Abandons an in-flight mid-flow sign-in when the user backs out of it, dropping the held continuation. A no-op
    * when no mid-flow sign-in is running.
    */
   fun cancelMidFlowHandshakeAuth() {
      // Checking the flag rather than the job makes repeated Back presses harmless.
      if (!isMidFlowHandshakeAuthInFlight) return
      handshakeBreadcrumb("Mid-flow sign-in cancelled by Back — dropping the continuation")
      midFlowHandshakeAuthJob?.cancel()
      midFlowHandshakeAuthJob = null
      // The continuation is cleared along with the job, so a later sign-in starts from the
      // requested flow's root.
      midFlowPopupToAfterSignIn = null
      isMidFlowHandshakeAuthInFlight = false
   }

   /** Logs a step of the handshake sign-in. */
   internal fun handshakeBreadcrumb(event: String) {
      // Every gate step is logged at info level under one tag, so the whole sign-in sequence can
      // be filtered from the logs.
      logger.info("[handshakeAuth] $event")
   }

   /**
    * Exits immediately when signed in or when no context is given. Only a signed-out exit with a
    * context signs out first, and navigateAfterSignIn passes null to skip that.
    */
   fun onExitRequested(context: Context? = null) {
      val isSignedIn = authManager.isSignedIn().value
      // Example: signed out, with a context, from the sign-in screen. The first condition is false
      // and context is non-null, so the sign-out path below runs before exiting.
      if ((isSignedIn.isSuccessful && isSignedIn() == true) || context == null) {
         hasResetInitialGraph = false
         LucraClient.invoke().onLucraExit(requestedLucraFlowEntry)
         return
      }
      // Sign the user out if they click the exit button or swipe the screen away while in the auth gate
      authManager.signOut(context, true, false).onEach { signOutAsync ->
         if (signOutAsync.complete) {
            hasResetInitialGraph = false
            LucraClient.invoke().onLucraExit(requestedLucraFlowEntry)
         }
      }.launchIn(viewModelScope)
   }

   /**
    * Exits from the Trackman linking screen, dropping any destination held behind it.
    */
   fun onTrackmanExitRequested(context: Context? = null) {
      // The held destination is cleared first, so a later entry into linking cannot continue to a
      // stale target.
      clearTrackmanState()
      onExitRequested(context)
   }

   /**
    * Funnels a navigation effect through the host's [LucraClient.onInterceptDestination] and the sign-in gate.
    */
   fun consumeNavigationEvent(
      sdkState: LucraUiSdkState,
      lucraNavigationDestination: LucraNavigationDestination,
      route: String?,
   ) {
      // Public entry for ordinary navigation effects, where the handshake gate may still be tried.
      consumeNavigationEvent(
         sdkState = sdkState,
         lucraNavigationDestination = lucraNavigationDestination,
         route = route,
         isHandshakeAuthFallback = false,
      )
   }

   /**
    * Opens the sign-in screen for the given presentation after the handshake sign-in fell back.
    */
   internal fun consumePhoneAuthFallback(sdkState: LucraUiSdkState, presentation: SignInPresentation) {
      // Passes true so the handshake gate is not tried again: it has just fallen back, and the
      // chosen sign-in screen opens directly.
      consumeNavigationEvent(sdkState, getDestination(presentation), route = null, isHandshakeAuthFallback = true)
   }

   /**
    * Lets the host intercept the destination first (exiting when nothing is shown yet). A signed-out user heading
    * to a destination that needs auth, or to a sign-in screen, is sent through sign-in; everything else navigates
    * directly.
    */
   private fun consumeNavigationEvent(
      sdkState: LucraUiSdkState,
      lucraNavigationDestination: LucraNavigationDestination,
      route: String?,
      isHandshakeAuthFallback: Boolean,
   ) {
      // The host sees every destination before the SDK does; returning true means the SDK does not
      // navigate at all.
      val shouldIntercept = LucraClient
         .invoke()
         .onInterceptDestination(
            lucraNavigationDestination,
            route
         )

      if (shouldIntercept) {
         // A null current destination means the graph shows nothing yet, so the SDK exits rather
         // than staying on an empty host.
         if (sdkState.navController.currentDestination == null) {
            onExitRequested()
         }
         return
      }

      val isSignedOut = currentUser == null
      val rootRequiresAuth = requestedLucraFlowEntry.requiresAuth
      // Unmapped destinations yield null and are treated as not needing auth, unless the root flow
      // itself requires it.
      val lucraFlow = getAsLucraFlow(lucraNavigationDestination)
      val destinationRequiresAuth = lucraFlow?.requiresAuth ?: false
      val navigatingTowardsSignInDestination = isSignInDestination(lucraNavigationDestination)
      // Example: signed out, a root flow whose requiresAuth is false, and WalletDestination, which
      // maps to LucraFlow.Wallet. Sign-in is required exactly when Wallet.requiresAuth is true.
      val requiresSignIn = isSignedOut &&
         (rootRequiresAuth || destinationRequiresAuth || navigatingTowardsSignInDestination)
      // A sign-in destination is kept as requested, so HandshakeTosDestination does not turn into
      // phone sign-in.
      val signInDestination = if (navigatingTowardsSignInDestination) {
         lucraNavigationDestination
      } else {
         PhoneNumberSignInDestination
      }

      // Navigation runs in a coroutine, so it happens after this call returns.
      viewModelScope.launch {
         if (requiresSignIn) {
            // Sign-in screens are not held as continuations, since resuming to them after signing
            // in would open sign-in again.
            if (!navigatingTowardsSignInDestination) {
               // Resume the requested destination once the user has signed in
               midFlowPopupToAfterSignIn = StartingDestination.PopupTo(
                  destination = lucraNavigationDestination,
                  route = route,
                  popupToRoute = sdkState.navController.currentDestination?.route
                     ?: getToStartingDestination(requestedLucraFlowEntry).destination.route,
               )
            }
            // Short-circuit: on a fallback the gate is skipped and sign-in opens directly.
            // Otherwise sign-in opens only when the gate reports it is unavailable.
            if (isHandshakeAuthFallback || !startMidFlowHandshakeAuth(sdkState)) {
               sdkState.navigate(signInDestination, null)
            }
            return@launch
         }

         // Signed-in users, and destinations that need no auth, navigate directly with the
         // caller's route.
         sdkState.navigate(lucraNavigationDestination, route)
      }
   }

   /**
    * Exhaustive over SignInPresentation, so a new presentation case must be mapped here before
    * this compiles.
    */
   private fun getDestination(presentation: SignInPresentation): LucraNavigationDestination {
      return when (presentation) {
         SignInPresentation.HandshakeTos -> HandshakeTosDestination
         SignInPresentation.PhoneAuth -> PhoneNumberSignInDestination
      }
   }

   /**
    * Type checks cover both sign-in screens; this result drives both requiresSignIn and the choice
    * of signInDestination.
    */
   private fun isSignInDestination(destination: LucraNavigationDestination): Boolean {
      return destination is PhoneNumberSignInDestination ||
         destination is HandshakeTosDestination
   }

   /**
    * These entries open the SDK only to sign in, so after signing in there is nothing further to
    * show.
    */
   internal fun isSignInOnlyEntry(flow: LucraUiProvider.LucraFlow): Boolean {
      return flow == LucraUiProvider.LucraFlow.Login ||
         flow == LucraUiProvider.LucraFlow.HandshakeTOS
   }

   /**
    * Opens the destination to show after a sign-in: sign-in-only entries exit the SDK, otherwise the held
    * mid-flow destination or the requested flow is opened, behind the Trackman gate when linking is required.
    */
   fun navigateAfterSignIn(sdkState: LucraUiSdkState) {
      // Launched because the linking check suspends; the flag reset happens inside the coroutine
      // before any navigation.
      viewModelScope.launch {
         hasResetInitialGraph = false

         // Sign-in-only entries leave the SDK. The null context makes onExitRequested exit without
         // signing out.
         if (isSignInOnlyEntry(requestedLucraFlowEntry)) {
            onExitRequested(context = null)
            return@launch
         }

         // Consumes the held mid-flow target once, falling back to the requested flow's root.
         val pendingDestination = postSignInDestination()

         // A fresh user is requested, so linking reflects the account that just signed in. The
         // target is held first, then linking is shown in its place.
         if (shouldRequireTrackmanLinking(useFreshUser = true)) {
            launchTrackmanGate(pendingDestination)
            navigateToTrackmanDestination(sdkState, pendingDestination)
         } else {
            continueToDestination(sdkState, pendingDestination)
         }
      }
   }

   /**
    * Applies the linked user after Trackman linking and continues to the held destination.
    */
   fun onTrackmanCompleted(sdkState: LucraUiSdkState, linkedUser: LucraUser) {
      // The linked user is taken as returned, without a refetch, before continuing to the held
      // target.
      currentUser = linkedUser
      continueAfterTrackman(sdkState)
   }

   /**
    * Builds the root starting destination. If Trackman linking is required, the linking destination replaces the
    * root and the real target is held for [onTrackmanCompleted].
    */
   internal suspend fun resolveSignedInStartingDestination(): StartingDestination.ResetStack {
      // An already signed-in user who asked only to sign in is shown OnboardedAlreadyDestination
      // instead of a sign-in screen.
      val pendingDestination = if (isSignInOnlyEntry(requestedLucraFlowEntry)) {
         StartingDestination.ResetStack(OnboardedAlreadyDestination)
      } else {
         getToStartingDestination(requestedLucraFlowEntry)
      }
      // Without linking, the root is the target itself; otherwise the target is held for
      // onTrackmanCompleted and the linking screen becomes the root.
      if (!shouldRequireTrackmanLinking(useFreshUser = true)) return pendingDestination
      launchTrackmanGate(pendingDestination)
      return StartingDestination.ResetStack(TrackmanLinkingDestination)
   }

   // ---------------------------------------------------------------------------
   // Trackman Linking
   // ---------------------------------------------------------------------------

   private fun startObservingTrackmanLinking() {
      // Runs for the view model's lifetime, independent of sign-in state.
      viewModelScope.launch {
         // Skip the initial emission
         trackmanLinkingService.observeRequiresLinking().drop(1).collect { requiresLinking ->
            if (requiresLinking) {
               _trackmanLinkingRequired.emit(Unit)
            }
         }
      }
   }

   /**
    * Does nothing when linking is already on top, so repeated events do not stack a second linking
    * screen.
    */
   fun navigateToTrackmanLinking(sdkState: LucraUiSdkState) {
      val currentRoute = sdkState.navController.currentDestination?.route
      if (currentRoute == TrackmanLinkingDestination.route) return

      // Holds a PopupTo with only popupToRoute. After linking, the stack returns to the current
      // route, or to the requested flow's root route when none is set, and nothing new is pushed.
      launchTrackmanGate(
         StartingDestination.PopupTo(
            popupToRoute = currentRoute ?: getToStartingDestination(requestedLucraFlowEntry).destination.route,
         ),
      )
      sdkState.navigate(TrackmanLinkingDestination, null)
   }

   /**
    * Holds the destination to open once Trackman linking completes.
    */
   internal fun launchTrackmanGate(pendingDestination: StartingDestination) {
      // A single slot: a later call overwrites whatever target was held before.
      pendingDestinationAfterTrackman = pendingDestination
   }

   internal suspend fun shouldRequireTrackmanLinking(
      useFreshUser: Boolean = false,
   ): Boolean {
      // Delegates entirely to the service; callers pass true right after sign-in to check against
      // the fresh user.
      return trackmanLinkingService.shouldRequireLinking(useFreshUser)
   }

   /** Presents Trackman linking in place of the pending destination. */
   private fun navigateToTrackmanDestination(
      sdkState: LucraUiSdkState,
      pendingDestination: StartingDestination,
   ) {
      // A held root replaces the whole graph with the linking screen. A held PopupTo pops back to
      // its route, keeping that entry, and pushes linking on top.
      when (pendingDestination) {
         is StartingDestination.ResetStack -> {
            startingDestinationAndRouteAsync.value =
               Success(StartingDestination.ResetStack(TrackmanLinkingDestination))
         }
         is StartingDestination.PopupTo -> {
            sdkState.navController.popBackStack(pendingDestination.popupToRoute, false)
            sdkState.navigate(TrackmanLinkingDestination, null)
         }
      }
   }

   private fun continueAfterTrackman(sdkState: LucraUiSdkState) {
      // When nothing is held, for instance after clearTrackmanState, linking continues to the
      // requested flow's root.
      val pendingDestination = pendingDestinationAfterTrackman
         ?: getToStartingDestination(requestedLucraFlowEntry)

      // Cleared before navigating, so a repeated completion cannot reuse the same target.
      clearTrackmanState()

      continueToDestination(sdkState, pendingDestination)
   }

   private fun continueToDestination(
      sdkState: LucraUiSdkState,
      pendingDestination: StartingDestination,
   ) {
      // A ResetStack becomes the new root; a PopupTo is replayed on the existing controller.
      when (pendingDestination) {
         is StartingDestination.ResetStack -> {
            startingDestinationAndRouteAsync.value = Success(pendingDestination)
         }
         is StartingDestination.PopupTo -> {
            // Example: PopupTo(WalletDestination, route = null, popupToRoute = "home") pops to
            // "home", keeping it, then navigates to WalletDestination.route.
            sdkState.navController.popBackStack(pendingDestination.popupToRoute, false)
            (pendingDestination.route ?: pendingDestination.destination?.route)?.let { route ->
               sdkState.navController.navigate(route)
            }
            // Clears the held mid-flow target once it has been replayed, whichever path supplied
            // it.
            midFlowPopupToAfterSignIn = null
         }
      }
   }

   private fun postSignInDestination(): StartingDestination {
      // Consume-once read: returns the held target and clears it, or the requested flow's root
      // when none is held.
      return midFlowPopupToAfterSignIn?.also {
         midFlowPopupToAfterSignIn = null
      } ?: getToStartingDestination(requestedLucraFlowEntry)
   }

   internal fun clearTrackmanState() {
      // Only empties the held slot; screens already shown are not touched.
      pendingDestinationAfterTrackman = null
   }

   /**
    * The Lucra flow a [LucraNavigationDestination] belongs to, or null when the destination is not mapped to one.
    */
   private fun getAsLucraFlow(destination: LucraNavigationDestination): LucraUiProvider.LucraFlow? {
      // The only caller reads just requiresAuth from the result. Several destinations share one
      // flow, for example both minigame profile screens map to MinigamesProfile.
      return when (destination) {
         is AchievementsDestination -> LucraUiProvider.LucraFlow.Achievements
         is MiniGameDestination -> LucraUiProvider.LucraFlow.MiniGame("", LucraMiniGameMode.Practice)
         is AddFundsDestination -> LucraUiProvider.LucraFlow.AddFunds
         is WithdrawFundsDestination -> LucraUiProvider.LucraFlow.WithdrawFunds
         is WalletDestination -> LucraUiProvider.LucraFlow.Wallet
         is ChooseTeamOrPlayerDestination -> LucraUiProvider.LucraFlow.CreateSportsMatchup
         is SdkProfileDestination -> LucraUiProvider.LucraFlow.Profile
         is DemographicFormDestination -> LucraUiProvider.LucraFlow.DemographicForm
         is VerifyIdentityLandingDestination -> LucraUiProvider.LucraFlow.VerifyIdentity
         is HomeDestination -> LucraUiProvider.LucraFlow.PublicFeed
         is PoolTournamentListDestination -> LucraUiProvider.LucraFlow.Tournaments
         is PhoneNumberSignInDestination -> LucraUiProvider.LucraFlow.Login
         is HandshakeTosDestination -> LucraUiProvider.LucraFlow.HandshakeTOS
         is FeaturedGamesDestination -> LucraUiProvider.LucraFlow.HomePage()
         is CreateRecreationalGameDestination -> LucraUiProvider.LucraFlow.CreateGamesMatchupById("")
         is RecreationalGameDetailDestination -> LucraUiProvider.LucraFlow.GamesMatchupDetails("")
         is TournamentDetailsDestination -> LucraUiProvider.LucraFlow.TournamentDetails("")
         is MatchupDetailsNavigationDestination -> LucraUiProvider.LucraFlow.MatchupDetails("")
         is MinigameMatchupDetailsDestination -> LucraUiProvider.LucraFlow.MinigameMatchupDetails("")
         is MinigamesProfileDestination, is MinigamesProfileMatchupsDestination -> LucraUiProvider.LucraFlow.MinigamesProfile
         is MinigamesRewardsDestination, is MinigamesClaimedRewardsDestination -> LucraUiProvider.LucraFlow.MinigamesRewards
         is MinigamesHomeDestination -> LucraUiProvider.LucraFlow.MinigamesHome
         is MinigameGameModeDestination -> LucraUiProvider.LucraFlow.MiniGame("", LucraMiniGameMode.Practice)
         is TransactionHistoryDestination -> LucraUiProvider.LucraFlow.TransactionHistory
         is ContactUsDestination -> LucraUiProvider.LucraFlow.CustomerSupport
         is ResponsibleGamingFormDestination -> LucraUiProvider.LucraFlow.ResponsibleGaming
         is NotificationDestination -> LucraUiProvider.LucraFlow.Notifications
         else -> null
      }
   }

   /**
    * The when has no else, so every LucraFlow subtype must be handled here or this does not
    * compile. Example: TournamentDetails(id) gives ResetStack(TournamentDetailsDestination,
    * TournamentDetailsDestination.createRoute(id)).
    */
   internal fun getToStartingDestination(flow: LucraUiProvider.LucraFlow): StartingDestination.ResetStack {
      return when (flow) {
         is LucraUiProvider.LucraFlow.Achievements -> StartingDestination.ResetStack(destination = AchievementsDestination)
         is LucraUiProvider.LucraFlow.AddFunds -> StartingDestination.ResetStack(destination = AddFundsDestination)
         is LucraUiProvider.LucraFlow.WithdrawFunds -> StartingDestination.ResetStack(destination = WithdrawFundsDestination)
         is LucraUiProvider.LucraFlow.Wallet -> StartingDestination.ResetStack(destination = WalletDestination)
         is LucraUiProvider.LucraFlow.CreateSportsMatchup -> StartingDestination.ResetStack(destination = ChooseTeamOrPlayerDestination)
         is LucraUiProvider.LucraFlow.Profile -> StartingDestination.ResetStack(destination = SdkProfileDestination)
         is LucraUiProvider.LucraFlow.DemographicForm -> StartingDestination.ResetStack(destination = DemographicFormDestination)
         is LucraUiProvider.LucraFlow.VerifyIdentity -> StartingDestination.ResetStack(
            destination = VerifyIdentityLandingDestination,
            route = VerifyIdentityLandingDestination.createRoute(VerificationProcedure.FullKYCVerification),
         )
         is LucraUiProvider.LucraFlow.CreateGamesMatchup -> StartingDestination.ResetStack(
            destination = FeaturedGamesDestination,
            route = FeaturedGamesDestination.createRoute(flow.locationId),
         )
         is LucraUiProvider.LucraFlow.PublicFeed -> StartingDestination.ResetStack(destination = HomeDestination)
         is LucraUiProvider.LucraFlow.Tournaments -> StartingDestination.ResetStack(destination = PoolTournamentListDestination)
         is LucraUiProvider.LucraFlow.Dynamic -> StartingDestination.ResetStack(
            destination = flow.destination,
            route = flow.route
         )
         // Login and HandshakeTOS are matched by equality rather than type, and map straight to
         // their sign-in screens.
         LucraUiProvider.LucraFlow.Login -> StartingDestination.ResetStack(destination = PhoneNumberSignInDestination)
         LucraUiProvider.LucraFlow.HandshakeTOS -> StartingDestination.ResetStack(destination = HandshakeTosDestination)
         is LucraUiProvider.LucraFlow.HomePage -> StartingDestination.ResetStack(
            destination = FeaturedGamesDestination,
            route = FeaturedGamesDestination.createRoute(flow.locationId),
         )
         is LucraUiProvider.LucraFlow.CreateGamesMatchupById -> StartingDestination.ResetStack(
            destination = CreateRecreationalGameDestination,
            route = CreateRecreationalGameDestination.createRoute(flow.gameId),
         )
         is LucraUiProvider.LucraFlow.GamesMatchupDetails -> StartingDestination.ResetStack(
            destination = RecreationalGameDetailDestination,
            route = RecreationalGameDetailDestination.createRoute(flow.matchupId),
         )
         is LucraUiProvider.LucraFlow.TournamentDetails -> StartingDestination.ResetStack(
            destination = TournamentDetailsDestination,
            route = TournamentDetailsDestination.createRoute(flow.tournamentId),
         )
         is LucraUiProvider.LucraFlow.MatchupDetails -> StartingDestination.ResetStack(
            destination = MatchupDetailsNavigationDestination,
            route = MatchupDetailsNavigationDestination.createRoute(flow.matchupId),
         )
         is LucraUiProvider.LucraFlow.MinigameMatchupDetails -> StartingDestination.ResetStack(
            destination = MinigameMatchupDetailsDestination,
            route = MinigameMatchupDetailsDestination.createRoute(flow.matchupId),
         )
         is LucraUiProvider.LucraFlow.TransactionHistory -> StartingDestination.ResetStack(destination = TransactionHistoryDestination)
         is LucraUiProvider.LucraFlow.CustomerSupport -> StartingDestination.ResetStack(destination = ContactUsDestination)
         is LucraUiProvider.LucraFlow.ResponsibleGaming -> StartingDestination.ResetStack(destination = ResponsibleGamingFormDestination)
         is LucraUiProvider.LucraFlow.Notifications -> StartingDestination.ResetStack(destination = NotificationDestination)
         // Reward sheets are dialog-only flows
         is LucraUiProvider.LucraFlow.ClaimRewards,
         is LucraUiProvider.LucraFlow.ClaimAchievementRewards -> throw IllegalStateException("$flow is a dialog-only flow and has no nav graph destination")
         is LucraUiProvider.LucraFlow.MiniGame -> StartingDestination.ResetStack(
            destination = MiniGameDestination,
            route = MiniGameDestination.createRoute(
               gameId = flow.gameId,
               gameMode = flow.gameMode,
               amount = flow.amount,
               matchupId = flow.matchupId,
               handlePostNavigation = flow.handlePostNavigation,
               entryPoint = MiniGameEntryPoint.LucraFlow
            ),
         )
         is LucraUiProvider.LucraFlow.MinigamesProfile -> StartingDestination.ResetStack(destination = MinigamesProfileDestination)
         is LucraUiProvider.LucraFlow.MinigamesRewards -> StartingDestination.ResetStack(destination = MinigamesRewardsDestination)
         is LucraUiProvider.LucraFlow.MinigamesHome -> StartingDestination.ResetStack(destination = MinigamesHomeDestination)
      }
   }

   /**
    * Any earlier collector is cancelled first, so only one collector writes currentUser at a time.
    */
   internal suspend fun setCurrentUser() {
      currentUserJob?.cancel()
      currentUserJob = null
      // Suspends until the first completed result of one fetch and takes its value, so callers see
      // a user before the follow-up collector starts.
      currentUser = (
         userRepository.fetchLatestCurrentUserInfo()
      ).firstCompletion()()

      // A second fetch flow keeps currentUser updated afterwards. Only Success writes, so failures
      // and loading keep the last known user.
      currentUserJob = userRepository.fetchLatestCurrentUserInfo().onEach { async ->
         when (async) {
            // Only set the current user if the repository fetch of the user is still successful
            is Success -> currentUser = async()
            is Fail -> {}
            else -> {}
         }
      }.launchIn(viewModelScope)
   }

   /**
    * Fetches the signed-in user's earned rewards and queues them for the direct prize onboarding sheet.
    * No-ops when the reward sheet isn't allowed or a mini-game flow was requested.
    */
   internal fun fetchEarnedRewards() {
      // The reward sheet is skipped entirely when the client disallows it, before any fetch is
      // launched.
      if (!LucraClient.invoke().isRewardSheetAllowed) return
      // Mini-game flows don't show the reward sheet.
      if (requestedLucraFlowEntry is LucraUiProvider.LucraFlow.MiniGame) return
      viewModelScope.launch {
         // Takes the first completed result only; later emissions of the rewards flow are ignored.
         val result = (
            tournamentRepository.getUserCombinedRewards()
         ).firstCompletion()
         when (result) {
            is Success -> {
               // Re-arm the view marker for the new batch.
               rewardsViewedInFlightOrDone = false
               claimPrizeSheetItems = result().toClaimPrizeSheetItems()
            }
            is Fail -> logger.logNonFatalException(result.error, "Failed to fetch earned rewards")
            else -> {}
         }
      }
   }

   /**
    * Forwards an analytics event built from parts to the logger.
    */
   internal fun trackAnalytic(fromPart: AnalyticParts) {
      logger.trackFromParts(fromPart)
   }

   fun dismissAllEarnedRewards() {
      // A no-op when the sheet is already empty; otherwise every row is dropped without claiming
      // anything.
      if (claimPrizeSheetItems.isEmpty()) return
      claimPrizeSheetItems = emptyList()
   }

   /**
    * Records once that the user saw the direct prize onboarding sheet, for the rewards it displayed.
    */
   fun markRewardsAsViewed() {
      // The latch is set synchronously before launching, so repeated calls, such as from
      // recomposition, launch at most one recording until the next fetch re-arms it.
      if (rewardsViewedInFlightOrDone) return
      rewardsViewedInFlightOrDone = true
      // Snapshots the rows now, so claims or a dismissal during the launch do not change which
      // rows are recorded.
      val displayedIds = claimPrizeSheetItems
      viewModelScope.launch {
         markRewardsAsViewedCoroutine(displayedIds)
      }
   }

   /** Claims one earned-rewards row by `rewardId`; rows without an action are ignored. */
   fun claimReward(rewardId: String) {
      // Takes the first row with that rewardId. A missing row or a null action returns without
      // launching anything.
      val item = claimPrizeSheetItems.firstOrNull { it.prize.rewardId == rewardId } ?: return
      val action = item.action ?: return
      viewModelScope.launch {
         // The same claim as the reward sheet's: rewards and achievements are marked claimed.
         val claimed = when (action) {
            is ClaimPrizeSheetAction.Reward -> tournamentRepository.markRewardClaimed(action.userRewardId).firstCompletion()
            is ClaimPrizeSheetAction.Achievement -> achievementRepository.markAchievementClaimed(action.userAchievementId).firstCompletion()
            // Promotions yield null. That is never a Success, so this method does not remove
            // promotion rows.
            ClaimPrizeSheetAction.Promotion -> null
         }
         if (claimed is Success) {
            // Removes every row whose action equals the claimed one, and only after the repository
            // reports success. A failed claim leaves the sheet unchanged.
            claimPrizeSheetItems = claimPrizeSheetItems.filterNot { it.action == action }
         }
      }
   }

   /**
    * Home-screen flows are accessible signed-out when their feature gate is on; other flows only when they don't
    * require auth.
    * @return true if this user can access the provided flow signed-out
    */
   internal suspend fun unauthedAccessEnabled(flow: LucraUiProvider.LucraFlow): Boolean {
      // Example: HomePage is accessible signed-out exactly when Gate.UNAUTH_HOME_SCREEN_ENABLED
      // checks true; Wallet is accessible exactly when Wallet.requiresAuth is false.
      return when (flow) {
         is LucraUiProvider.LucraFlow.CreateGamesMatchup,
         is LucraUiProvider.LucraFlow.HomePage,
         is LucraUiProvider.LucraFlow.MinigamesHome,
             -> featuredFlagRepository.checkGate(Gate.UNAUTH_HOME_SCREEN_ENABLED)
         else -> !flow.requiresAuth
      }
   }

   companion object {
      /**
       * The saved-state key that the host's default arguments must fill with the requested
       * LucraFlow; requestedLucraFlowEntry throws when it is absent.
       */
      const val LUCRA_SDK_ROOT_FLOW_ARG = "request_flow_arg"

      /**
       * Builds each view model from the graph's shared dependencies; the saved state comes from
       * the creation extras via createSavedStateHandle.
       */
      fun Factory(graph: LucraSdkGraph): ViewModelProvider.Factory = viewModelFactory {
         initializer {
            // createHandshakeAuthGate is called each time this initializer runs, so every view
            // model instance gets the gate from its own call.
            LucraUiSdkViewModel(
               savedStateHandle = createSavedStateHandle(),
               authManager = graph.authManager,
               networkMonitor = graph.networkMonitor,
               appWarningMonitor = graph.appWarningMonitor,
               sdkInitializationState = graph.sdkInitializationState,
               tournamentRepository = graph.tournamentRepository,
               achievementRepository = graph.achievementRepository,
               userRepository = graph.userRepository,
               userService = graph.userService,
               configurationRepository = graph.configurationRepository,
               featuredFlagRepository = graph.featureFlagRepository,
               trackmanLinkingService = graph.trackmanLinkingService,
               logger = graph.lucraLogger,
               sessionReplayService = graph.sessionReplayService,
               handshakeAuthGate = graph.createHandshakeAuthGate(),
            )
         }
      }
   }
}
