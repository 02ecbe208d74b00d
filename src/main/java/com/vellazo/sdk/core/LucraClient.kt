package com.vellazo.sdk.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.vellazo.LucraNavigationDestination
import com.vellazo.auth.HandshakeAuthException
import com.vellazo.auth.HandshakeAuthTokenProvider
import com.vellazo.auth.phone.PhoneAuthResult
import com.vellazo.auth.phone.PhoneSubmitResult
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.firstCompletion
import com.vellazo.data.demographic.DemographicInteractions
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.data.util.app_version.UpgradeMonitor
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.minigame.MiniGameLaunchStep
import com.vellazo.profile.matchups.ProfileMatchupStatus
import com.vellazo.profile.matchups.ProfileMatchupType
import com.vellazo.sdk.core.achievement.AchievementInteractions
import com.vellazo.sdk.core.auth.HandshakeAuthError
import com.vellazo.sdk.core.auth.PhoneAuthError
import com.vellazo.sdk.core.auth.ResendCodeResult
import com.vellazo.sdk.core.auth.SignInWithHandshakeAuthResult
import com.vellazo.sdk.core.auth.SubmitPhoneNumberResult
import com.vellazo.sdk.core.auth.SubmitVerificationCodeResult
import com.vellazo.sdk.core.auth.toSdkError
import com.vellazo.sdk.core.contest.APIError
import com.vellazo.sdk.core.contest.GameInteractions
import com.vellazo.sdk.core.contest.LocationError
import com.vellazo.sdk.core.contest.LucraError
import com.vellazo.sdk.core.contest.minigame.MiniGameInteractions
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.sdk.core.contest.tournament.PoolTournament
import com.vellazo.sdk.core.convert_credit.LucraConvertToCreditProvider
import com.vellazo.sdk.core.convert_credit.toConvertToCreditProvider
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.di.LucraSdkGraphImpl
import com.vellazo.sdk.core.environment.Development
import com.vellazo.sdk.core.environment.Development2
import com.vellazo.sdk.core.environment.Production
import com.vellazo.sdk.core.environment.Sandbox
import com.vellazo.sdk.core.environment.Staging
import com.vellazo.sdk.core.events.LucraEventListener
import com.vellazo.sdk.core.idfilter.SdkIdFilter
import com.vellazo.sdk.core.minigames.LucraGeoTokenType
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.core.profile.ProfileInteractions
import com.vellazo.sdk.core.reward.LucraRewardProvider
import com.vellazo.sdk.core.reward.RewardInteractions
import com.vellazo.sdk.core.reward.SerialRewardSheetCheck
import com.vellazo.sdk.core.reward.rewardSheetTriggers
import com.vellazo.sdk.core.reward.toRewardProvider
import com.vellazo.sdk.core.style_guide.ClientTheme
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.ui.dismissHandler
import com.vellazo.sdk.core.ui.impl.LucraUiNoOp
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.sdk.core.user.UserService
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The central class for the Lucra SDK.
 *
 * **Your application should not reference LucraClient functionality until LucraClient#initialize is completed.**
 */
class LucraClient private constructor() {

    /**
     * Internal event listener for Event Interactions
     */
    internal var lucraEventListener: LucraEventListener? = null

    /**
     * Only logs. Once release has nulled the graph, exceptions that reach this handler are dropped
     * without any output.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            if (throwable is UninitializedPropertyAccessException) {
                // Raised when a lateinit such as sdkApiKey is read before it was assigned, so the
                // log hints at configuring the client before use.
                lucraSdkGraph?.let { graph ->
                    graph.lucraLogger.warning("UninitializedPropertyAccessException, please ensure that the LucraClient is fully configured and has been initialized.")
                    graph.lucraLogger.logNonFatalException(throwable, "Unhandled exception in LucraSdk coroutine")
                }
            } else {
                lucraSdkGraph?.let { graph ->
                    graph.lucraLogger.warning("Unhandled exception in LucraSdk coroutine: $throwable")
                    graph.lucraLogger.logNonFatalException(throwable, "Unhandled exception in LucraSdk coroutine")
                }
            }
        }

    /**
     * All SDK work runs on the main thread, so callbacks given to the public methods run there
     * too. Because of SupervisorJob, one failing child doesn't cancel its siblings.
     * internalRelease cancels this scope, and a cancelled scope can't start new work, so a
     * released client can't be reused.
     */
    private val sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + coroutineExceptionHandler)

    /**
     * Held so a new configure call can cancel the collection started by the previous one.
     */
    private var configureJob: Job? = null
    /**
     * Held so a newer device token cancels the save started for an earlier one.
     */
    private var firebaseTokenJob: Job? = null
    /**
     * Held so observeSDKUser keeps at most one active observer.
     */
    private var fetchUserJob: Job? = null

    private var leagueIdFeedFilter: SdkIdFilter? = null

    /**
     * Assigned only in the public constructor. Reading it on an instance built only through the
     * private constructor throws UninitializedPropertyAccessException.
     */
    private lateinit var sdkApiKey: String

    private var autoJoinEnabled: Boolean = false
    /**
     * The FragmentActivity currently in a resumed (foreground) state, or null when none is.
     * It's set/cleared by an [Application.ActivityLifecycleCallbacks] registered in
     * [registerActivityTracking]; the reward sheet is presented on it.
     */
    private val resumedActivity = MutableStateFlow<FragmentActivity?>(null)
    /**
     * Kept so internalRelease can unregister exactly the callbacks that were registered.
     */
    private var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    private var application: Application? = null

    /**
     * Whether the SDK is allowed to present the reward sheet at all, as passed to [initialize].
     *
     * Defaults to `true`.
     */
    private var allowRewardSheetToDisplay: Boolean = true

    /**
     * The user-change trigger and presentRewardsSheetIfAvailable both run through this single
     * instance.
     */
    private val rewardSheetCheck = SerialRewardSheetCheck { checkAndPresentRewardSheet() }

    companion object {
        /**
         * The object itself. _clientDeferred publishes it to waiters. initialize sets both and
         * release clears both.
         */
        private var instance: LucraClient? = null

        private val _clientDeferred = MutableStateFlow<LucraClient?>(null)

        /**
         *  The [LucraClient] reference. Only to be used after [LucraClient.initialize] is called.
         */
        @Synchronized
        @Throws(IllegalStateException::class)
        fun getInstance(): LucraClient {
            // Reads the published flow, not instance. Between release and the next initialize it
            // throws.
            return clientDeferred.value
                ?: throw IllegalStateException(NOT_INITIALIZED_MESSAGE)
        }

        /**
         * The no-arg constructor is private, so outside this class LucraClient() resolves to this
         * operator and returns the published instance.
         */
        @Throws(IllegalStateException::class)
        operator fun invoke(): LucraClient = getInstance()

        /**
         * Emits the current [LucraClient] instance if normal conditions are met.
         */
        val clientDeferred: StateFlow<LucraClient?>
            get() = _clientDeferred.asStateFlow()

        /**
         * Suspends until initialize publishes an instance. If initialize is never called, this
         * never resumes.
         */
        suspend fun waitForLucraClient(): LucraClient {
            /**
             * Waits for the [LucraClient] to finish initialization before running anything
             */
            return clientDeferred.filterNotNull().first()
        }

        /**
         * Wait for the [LucraClient] to be created to continue.
         *
         * @param onSuccess Callback that will be fired only when [LucraClient] initialization is complete
         */
        fun waitForLucraClient(
            onSuccess: LucraClient.() -> Unit,
            onFailure: (Throwable, String?) -> Unit
        ) {

            // This scope is separate from sdkScope, so release() doesn't cancel a pending wait.
            // onSuccess runs on the main thread with the instance as receiver.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                runCatching {
                    clientDeferred.filterNotNull().first()
                }.onSuccess { newInstance ->
                    newInstance.onSuccess()
                }.onFailure { e ->
                    onFailure(
                        e,
                        e.localizedMessage
                    )
                }
            }

        }

        /**
         * Only the first call builds a client. Later calls return the existing instance and apply
         * only lucraUiProvider. The key, theme, environment, logger, autoJoin and reward-sheet
         * flag from later calls are ignored until release().
         */
        @Synchronized
        fun initialize(
            application: Application,
            apiKey: String,
            lucraUiProvider: LucraUiProvider = LucraUiNoOp,
            customLogger: LucraLogger.Logger? = null,
            clientTheme: ClientTheme = ClientTheme(),
            outputLogs: Boolean = false,
            environment: Environment = Environment.PRODUCTION,
            autoJoin: Boolean = true,
            allowRewardSheetToDisplay: Boolean = true
        ): LucraClient {

            return instance?.apply {
                updateLucraUiProvider(lucraUiProvider)
                // Republishes the existing instance so waiters keep receiving a non-null value.
                _clientDeferred.value = instance
            } ?: LucraClient(
                application,
                apiKey,
                lucraUiProvider,
                customLogger,
                clientTheme,
                outputLogs,
                environment,
                autoJoin,
                allowRewardSheetToDisplay
            ).also {
                instance = it
                _clientDeferred.value = instance
            }
        }

        @Deprecated(
            message = "apiUrl is no longer required and the prior apiKey CANNOT be reused. If you don't have the new key already contact Lucra for your new API key.",
            replaceWith = ReplaceWith("LucraClient(application, apiKey, lucraUiProvider, customLogger, clientTheme, outputLogs, environment)"),
            level = DeprecationLevel.ERROR
        )
        /**
         * Deprecated at ERROR level, so Kotlin callers can't compile against it. Any call that
         * still reaches it always throws.
         */
        fun initialize(
            application: Application,
            apiKey: String,
            apiUrl: String,
            lucraUiProvider: LucraUiProvider = LucraUiNoOp,
            customLogger: LucraLogger.Logger? = null,
            clientTheme: ClientTheme = ClientTheme(),
            outputLogs: Boolean = false,
            environment: Environment = Environment.PRODUCTION
        ): LucraClient {
            throw IllegalStateException("apiUrl is no longer required and the prior apiKey CANNOT be reused. If you don't have the new key already contact Lucra for your new API key.")
        }

        /**
         * Releases all [LucraClient] resources and removes the current instance from memory.
         */
        fun release() {
            // The old client is torn down before the published value and instance are cleared. The
            // next initialize then builds a new client with a new graph.
            instance?.internalRelease()
            _clientDeferred.value = null
            instance = null
        }

        /**
         * The Lucra environment the LucraClient connects to.
         */
        enum class Environment {
            PRODUCTION,
            SANDBOX,
            STAGING,
            DEVELOPMENT,
            DEVELOPMENT2;

            /**
             * The when is exhaustive, so a new enum constant won't compile until it is mapped
             * here.
             */
            fun toLucraEnvironment(): LucraInstance.Environment = when (this) {
                PRODUCTION -> Production
                SANDBOX -> Sandbox
                STAGING -> Staging
                DEVELOPMENT -> Development
                DEVELOPMENT2 -> Development2
            }
        }

        private const val NOT_INITIALIZED_MESSAGE =
            "LucraCoreSdk not initialized!! Invoke LucraCoreSdk.initialize(...) before interacting with LucraCoreSdk."

        /**
         * Used by observeGamesMatchupFee when there is no configuration or it has no fee.
         */
        private const val DEFAULT_GAMES_MATCHUP_FEE = 0.05

        /**
         * Upper bound used by awaitSDKUser when waiting for the signed-in user after a sign-in.
         * 10_000 ms is 10 s.
         */
        private const val SDK_USER_AWAIT_TIMEOUT_MS = 10_000L

        /** Delay at the start of a reward sheet check, before looking for a resumed activity. */
        private const val REWARD_SHEET_PRESENT_DELAY_MS = 1_000L
        /** The FragmentManager tag of the reward sheet dialog. */
        private const val REWARD_SHEET_TAG = "reward_sheet"

    }

    /**
     * Constructs and initializes the [LucraClient] with the the specified credentials and UI instructions.
     *
     * @param application The Application reference, required for LucraClient functionality.
     * @param apiKey The SDK key for the partner. Contact Lucra to retrieve an API key.
     * @param lucraUiProvider A Lucra supplied class that allows usage of Lucra's UI, as well as giving partners the ability to resume any LucraFlow through the life cycle of the Fragment.
     * @param customLogger Lucra provided default logger, or partner provided logger
     * @param clientTheme The ClientTheme for the partner which handles populating the style guide and re-skinning various components of the Lucra UI.
     * @param outputLogs If true, the client will output additional logs.
     * @param environment The Lucra environment to connect to. Default is PRODUCTION.
     * @param autoJoin If true, the SDK watches sign in and calls [autoJoinTournaments] for the signed in user.
     * @param allowRewardSheetToDisplay If `false`, [isRewardSheetAllowed] returns `false`
     * and the SDK never displays the reward sheet. Defaults to `true`.
     */
    constructor(
        application: Application,
        apiKey: String,
        lucraUiProvider: LucraUiProvider = LucraUiNoOp,
        customLogger: LucraLogger.Logger? = null,
        clientTheme: ClientTheme = ClientTheme(),
        outputLogs: Boolean = false,
        environment: Environment = Environment.PRODUCTION,
        autoJoin: Boolean = true,
        allowRewardSheetToDisplay: Boolean = true
    ) : this() {
        // The fields are set before the graph is built, because the coroutines launched below read
        // sdkApiKey, autoJoinEnabled and allowRewardSheetToDisplay.
        sdkApiKey = apiKey
        autoJoinEnabled = autoJoin
        this.allowRewardSheetToDisplay = allowRewardSheetToDisplay
        this.application = application
        val styleGuide = clientTheme.toLucraStyleGuide(application.assets)
        // Must be assigned before any of the calls below, since each goes through requireGraph()
        // or logger and would otherwise throw.
        lucraSdkGraph = LucraSdkGraphImpl(
            application, sdkScope,
            environment.toLucraEnvironment(),
            styleGuide,
            customLogger, outputLogs, lucraUiProvider
        )
        setupTelemetry()
        setupLucraUi(lucraUiProvider)
        // Runs after the graph exists, because logger reads it.
        clientTheme.warnOnReusedPalette(logger)

        // Only activities resumed after this registration are tracked. An activity already in the
        // foreground is picked up at its next resume.
        registerActivityTracking(application)

        // The launched coroutines below capture sdkScope, which internalRelease cancels.
        startGlobalSubscriptions()

        startEventListener()

        // Started after activity tracking, so a reward sheet found on the first trigger can
        // already see a resumed activity.
        startRewardSheetOnUserChange()

    }

    private fun setupTelemetry() {
        requireGraph().apply {
            telemetryService.initialize()
        }
    }

    private fun setupLucraUi(lucraUiProvider: LucraUiProvider) {
        // NoOp is kept with a warning rather than rejected. Later UI calls then go to LucraUiNoOp.
        if (lucraUiProvider == LucraUiNoOp) {
            logger.warning("No LucraUi implementation provided, no UI functionality will be provided and will crash if invoked!")
        } else {
            logger.info("LucraUi implementation provided!")
        }
        this.lucraUiProvider = lucraUiProvider
        this.lucraUiProvider.setLucraSdkGraph(requireGraph())
    }

    /**
     * The order matters here. The tenant is initialized with the API key and its configuration
     * started first. Everything after awaitSuccessfulInitialization (user subscription, global
     * configuration, monitors, side effects) waits on that call.
     */
    private fun startGlobalSubscriptions() = sdkScope.launch(Dispatchers.Main) {
        requireGraph().networkMonitor.initialize()

        requireGraph().sdkInitializationState.initializeSdkTenant(sdkApiKey)

        requireGraph().configurationRepository.startTenantConfig()
        requireGraph().sdkInitializationState.awaitSuccessfulInitialization()

        requireGraph().userRepository.startCurrentUserSubscription()

        requireGraph().configurationRepository.startGlobalConfiguration()
        requireGraph().appWarningMonitor.tryStartMonitoring()
        requireGraph().segmentLoggerInitializer.startKeyMonitoring()
        requireGraph().userService.startSignedInSideEffects()
        requireGraph().sessionReplayService.initialize()

        // Auto-join starts only after all the steps above have run, so it observes an
        // already-started user subscription.
        if (autoJoinEnabled) startAutoJoinSubscription()
    }

    /**
     * Whether the Lucra SDK is allowed to present the reward sheet.
     *
     * This is the value passed to [initialize] — `true` by default.
     */
    val isRewardSheetAllowed: Boolean
        get() = allowRewardSheetToDisplay

    fun setEventListener(lucraEventListener: LucraEventListener?) {
        this.lucraEventListener = lucraEventListener
    }

    fun setRewardProvider(lucraRewardProvider: LucraRewardProvider?) {
        requireGraph().rewardService.rewardProvider =
            lucraRewardProvider.toRewardProvider(logger)
    }

    /**
     * Set location global to the instance of LucraClient.
     *
     * This location is used for certain network requests that require location, such as contest queries or entry.
     *
     * Optional property as some clients don't use these features.  Those that do can set the locationId in the onCreate of the main Activity.
     *
     * @param locationId The unique identifier for your partner location
     */
    fun setLocationId(locationId: String?) {
        requireGraph().tournamentLocationProvider.setLocationId(locationId)
    }

    /**
     * This method is only for RELEASING previous references to LucraUiProvider instances, and should only be invoked during the lifecycle of creating a new fragment.
     *
     * LucraClient will pick up the specified instance for deeplink invocation as well being provided to the Fragment for invocation.
     */
    fun updateLucraUiProvider(lucraUiProvider: LucraUiProvider) {
        // A NoOp provider is replaced outright by the first real one, and passing NoOp never
        // replaces a real provider.
        if (this.lucraUiProvider == LucraUiNoOp) {
            if(lucraUiProvider != LucraUiNoOp) {
                this.lucraUiProvider = lucraUiProvider
                this.lucraUiProvider.setLucraSdkGraph(requireGraph())
            }
            return
        }

        // With a real provider already attached, the same instance is kept and takes references
        // from the new one. Its identity stays the same for the life of the client.
        this.lucraUiProvider.copyReferencesFrom(lucraUiProvider)
        this.lucraUiProvider.setLucraSdkGraph(requireGraph())
    }

    fun setLucraFlowFromFragmentRecreation(lucraFlow: LucraUiProvider.LucraFlow) {
        lucraUiProvider.addLucraFlowFromFragment(lucraFlow)
    }

    fun removeLucraFlowFromFragment(lucraFlow: LucraUiProvider.LucraFlow) {
        lucraUiProvider.removeLucraFlowFromFragment(lucraFlow)
    }

    val upgradeMonitor: UpgradeMonitor
        get() = requireGraph().appWarningMonitor

    internal val logger: LucraLogger
        get() = requireGraph().lucraLogger

    /**
     * The current [LucraUiProvider] instance, used to display the Lucra UI.
     * Uses [LucraUiNoOp] (a no-op) until a provider is supplied.
     */
    private var lucraUiProvider: LucraUiProvider = LucraUiNoOp

    private fun startEventListener() = sdkScope.launch {
        // If the graph were null here, no events would ever be collected. The constructor assigns
        // it before this launch.
        lucraSdkGraph?.eventService?.eventFlow?.collect(LucraEventCollector(this@LucraClient))
    }

    /**
     * This null initializer runs in the primary constructor, before the secondary constructor body
     * assigns the graph. Declaring it down here doesn't reset it.
     */
    internal var lucraSdkGraph: LucraSdkGraph? = null

    private fun startAutoJoinSubscription() {
        // Guard repeated from startGlobalSubscriptions, so the method does nothing when auto-join
        // was disabled at construction.
        if (!autoJoinEnabled) return
        sdkScope.launch {
            // A mutable box shared by the collect block and the async result callback, both of
            // which read and reset it.
            val hasAutoJoinedThisSession = Ref.BooleanRef()
            // Pairs sign-in state with the current user id. distinctUntilChanged then passes only
            // changes to that pair, so profile updates for the same user don't start another join.
            combine(
                requireGraph().authManager.isSignedIn(),
                requireGraph().userService.currentUserFlow
            ) { isSignedIn, user ->
                (isSignedIn() == true) to let {
                    (user as? UserService.CurrentUserResponse.User)?.userData?.id
                }
            }.distinctUntilChanged().collect { (isSignedIn, userId) ->
                if (!isSignedIn || userId == null) {
                    // Sign-out, or a state without a user id, re-arms auto-join for the next
                    // sign-in.
                    hasAutoJoinedThisSession.element = false
                    return@collect
                }

                // At most one join per session, until a reset below re-arms it.
                if (hasAutoJoinedThisSession.element) return@collect

                // Set before launching so concurrent flow emissions can't launch a second join.
                hasAutoJoinedThisSession.element = true

                autoJoinTournaments { autoJoinTournamentsResult ->
                    when (autoJoinTournamentsResult) {
                        is PoolTournament.AutoJoinTournamentsResult.Failure -> {
                            // A failed join re-arms the flag. distinctUntilChanged drops an
                            // identical pair, so the retry happens only on a later, different
                            // emission, not immediately.
                            hasAutoJoinedThisSession.element = false
                            logger.debug("Auto join: Failed with error: ${autoJoinTournamentsResult.failure}")
                        }

                        is PoolTournament.AutoJoinTournamentsResult.AutoJoinedTournamentsOutput -> {
                            // Re-armed only when nothing at all was recommended. If tournaments
                            // were recommended but none was eligible, the flag stays set for the
                            // rest of the session.
                            if (autoJoinTournamentsResult.tournamentIds.isEmpty()) {
                                hasAutoJoinedThisSession.element = false
                            }
                            logger.debug("Auto join: Successfully joined tournaments: ${autoJoinTournamentsResult.tournamentIds}")
                        }
                    }
                }
            }
        }
    }

    /**
     * Attempts to automatically join the currently signed-in user to the best available tournament.
     */
    fun autoJoinTournaments(
        onResult: (PoolTournament.AutoJoinTournamentsResult) -> Unit
    ) {
        requireGraph().poolTournament.autoJoinTournaments(onResult)
    }

    /**
     * Only the resumed FragmentActivity is tracked. The other lifecycle callbacks are no-ops.
     */
    private fun registerActivityTracking(application: Application) {
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Only a FragmentActivity can host the reward sheet DialogFragment; other
                // activities leave the current value unchanged.
                (activity as? FragmentActivity)?.let { resumedActivity.value = it }
            }

            override fun onActivityPaused(activity: Activity) {
                // The identity check keeps a late pause from an older activity from clearing a
                // newer one that was already recorded.
                if (resumedActivity.value === activity) resumedActivity.value = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }
        application.registerActivityLifecycleCallbacks(callbacks)
        // Stored so internalRelease can unregister the same object.
        activityLifecycleCallbacks = callbacks
    }

    /**
     * Once SDK initialization has succeeded, runs the [rewardSheetCheck] for every reward sheet
     * trigger derived from the current user flow.
     */
    private fun startRewardSheetOnUserChange() = sdkScope.launch {
        // With display disabled, the coroutine ends here and no trigger is ever collected.
        if (!allowRewardSheetToDisplay) return@launch

        val graph = requireGraph()
        // Triggers are observed only after initialization succeeds, so user states seen before
        // that don't present anything.
        graph.sdkInitializationState.awaitSuccessfulInitialization()
        graph.userService.currentUserFlow.rewardSheetTriggers()
            .collect {
                // Every trigger emission goes through the shared rewardSheetCheck, the same path
                // used by the explicit request.
                rewardSheetCheck.run()
            }
    }

    /**
     * Shows the rewards sheet if a user is signed in and has unseen rewards.
     *
     * Does nothing when reward sheet display was disabled at [initialize].
     */
    fun presentRewardsSheetIfAvailable() {
        // Checked before launching, so a disabled request logs and returns at once without
        // starting a coroutine.
        if (!allowRewardSheetToDisplay) {
            logger.debug("Reward sheet: requested, but disabled at initialize")
            return
        }
        sdkScope.launch {
            val graph = requireGraph()
            // Waits for initialization so the user flow below holds a real state.
            graph.sdkInitializationState.awaitSuccessfulInitialization()
            // Reads the current value once. A user that is still Initializing counts as not signed
            // in, and the request is dropped.
            val isLoggedIn = graph.userService.currentUserFlow.value is
                UserService.CurrentUserResponse.User
            if (!isLoggedIn) {
                logger.debug("Reward sheet: requested, but no user is signed in")
                return@launch
            }
            rewardSheetCheck.run()
        }
    }

    /**
     * Each return below leaves the unseen rewards in place for a later check. The order is: delay,
     * resumed activity, duplicate-dialog check, user id, fetch, resumed activity again, user
     * re-check, show.
     */
    internal suspend fun checkAndPresentRewardSheet() {
        try {
            logger.debug("Reward sheet: checking for unseen rewards")

            // Applied to every check, including explicit requests, so a sheet appears at least one
            // second after its trigger.
            delay(REWARD_SHEET_PRESENT_DELAY_MS)

            // Suspends until a FragmentActivity is resumed. While the app stays in the background,
            // the check waits here until the scope is cancelled.
            val activity = resumedActivity.filterNotNull().first()

            // Only one reward sheet at a time: if it's already open, leave the rewards for the next check.
            if (activity.supportFragmentManager.findFragmentByTag(REWARD_SHEET_TAG) != null) {
                logger.debug("Reward sheet: already showing, leaving rewards for the next check")
                return
            }

            // Captured before the fetch, so the rewards can be matched to the account they were
            // fetched for.
            val userIdAtFetch = signedInUserId()
                ?: run {
                    logger.debug("Reward sheet: no user signed in")
                    return
                }

            // null covers four cases: the gate is on, no UI provider, an empty result, or a failed
            // fetch.
            val seedRewards = fetchRewardsToPresent()
            if (seedRewards == null) {
                logger.debug("Reward sheet: no unseen rewards")
                return
            }

            // The app may have left the foreground during the fetch, so wait for a resumed activity again.
            val presentationActivity = resumedActivity.filterNotNull().first()

            // If the user signed out during the fetch, the current id is null and differs from the
            // captured one, so nothing is shown.
            if (signedInUserId() != userIdAtFetch) {
                logger.warning("Reward sheet: the signed-in account changed during the check, rewards not shown")
                return
            }

            logger.info(
                "Reward sheet: presenting promotions=${seedRewards.promotionRewards.size} " +
                    "tournament=${seedRewards.tournamentRewards.size} " +
                    "achievements=${seedRewards.achievementRewards.size}"
            )
            // presentRewardSheet may still decline if the activity is finishing or destroyed.
            presentRewardSheet(presentationActivity, seedRewards)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logNonFatalException(e, "Reward sheet check failed")
        }
    }

    /**
     * null unless the current user state is a signed-in User with user data.
     */
    private fun signedInUserId() =
        (requireGraph().userService.currentUserFlow.value as? UserService.CurrentUserResponse.User)
            ?.userData?.id

    /**
     * Checks the feature gate and the UI provider, then fetches the user's combined rewards.
     * Returns them unless empty, or null when there's nothing to show.
     */
    private suspend fun fetchRewardsToPresent(): UserCombinedRewards? {
        val graph = requireGraph()
        // A true gate means the sheet is disabled here.
        val gated = graph.featureFlagRepository.checkGate(Gate.DISABLE_REWARD_SHEET_OUTSIDE_SDK)
        if (gated) {
            logger.debug("Reward sheet: disabled outside the SDK")
            return null
        }
        // Without a real provider there is no dialog to show, so the network fetch is skipped.
        if (lucraUiProvider == LucraUiNoOp) {
            logger.debug("Reward sheet: no UI provider attached")
            return null
        }
        val combinedRewards = graph.tournamentRepository.getUserCombinedRewards(
            viewed = false,
            claimed = false
        ).firstCompletion()
        // A success with empty rewards falls through to null. An offline failure is only a
        // warning, while other failures are logged as non-fatal. Any other state returns null.
        when (combinedRewards) {
            is Success -> combinedRewards.invoke().takeUnless { it.isEmpty }
                ?.let { return it }

            is Fail -> when (combinedRewards.error) {
                is NetworkMonitor.NoNetworkException -> logger.warning(
                    "Reward sheet: fetch failed offline"
                )

                else -> logger.logNonFatalException(
                    combinedRewards.error,
                    "Reward sheet: fetch failed"
                )
            }

            else -> {}
        }
        return null
    }

    /**
     * Shows Lucra's reward-sheet dialog, seeded with [seedRewards], as a [DialogFragment] tagged
     * [REWARD_SHEET_TAG], and reports whether the show happened.
     */
    private fun presentRewardSheet(
        activity: FragmentActivity,
        seedRewards: UserCombinedRewards
    ): Boolean {
        // Showing a DialogFragment commits a transaction on the activity's FragmentManager. An
        // activity that is finishing or destroyed can't host it.
        if (activity.isFinishing || activity.isDestroyed) {
            logger.warning("Reward sheet: Activity is finishing/destroyed, rewards not shown")
            return false
        }
        // Any exception from building or showing the dialog is logged and reported as false
        // instead of crashing the caller.
        return try {
            lucraUiProvider.getRewardSheetDialogFragment(
                seedRewards = seedRewards
            ).show(activity.supportFragmentManager, REWARD_SHEET_TAG)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logNonFatalException(e, "failed to show reward sheet dialog")
            false
        }
    }

    interface LucraKYCStatusListener {
        fun onKYCStatusAvailable(isVerified: Boolean)
        fun onKYCStatusCheckFailed(exception: Exception)
    }

    /**
     * Fails at once when the graph is null, and fails after waiting when initialization didn't
     * succeed. The checks below don't use userId.
     */
    fun checkUsersKYCStatus(userId: String, lucraKYCStatusListener: LucraKYCStatusListener) = sdkScope.launch {

        if(lucraSdkGraph == null){
            lucraKYCStatusListener.onKYCStatusCheckFailed(Exception("An unexpected error has occurred."))
            return@launch
        }

        // A null graph was handled above, so this is false only when initialization reported
        // failure.
        if (lucraSdkGraph?.sdkInitializationState?.awaitInitializationOutcome() == false) {
            lucraKYCStatusListener.onKYCStatusCheckFailed(
                Exception("Sdk Initialization did not complete successfully, please check your logs")
            )
            return@launch
        }

        sdkScope.launch {
            // A null from the null-safe chain falls through to the "No override permissions"
            // warning. On every warning path, neither listener method is called.
            lucraSdkGraph?.featureFlagRepository?.checkGate(
                Gate.PARTNER_KYC_OVERRIDE_GATE
            )?.let { kycOverrideFlagEnabled ->

                if (lucraUiProvider !== lucraSdkGraph?.lucraUiProvider) {
                    logger.warning("kyc override: No ui provider available")
                    return@launch
                }

                // Only 1 lets the check continue. A missing value counts as 0 and stops with a
                // warning.
                when (lucraSdkGraph?.partnerConfigRepository?.kycOverride?.toInt() ?: 0) {
                    1 -> {
                        // Unblocked
                    }

                    else -> {
                        logger.warning("kyc override: No permissions")
                        return@launch
                    }
                }

                // Reports the PARTNER_KYC_OVERRIDE_GATE result as the verified flag.
                lucraKYCStatusListener.onKYCStatusAvailable(kycOverrideFlagEnabled)

                return@launch
            }

            logger.warning("kyc override: No override permissions")

            return@launch

        }

        return@launch
    }

    val publicFeedLeagueIdFilter: SdkIdFilter
        get() {
            // Built once and cached. Each method looks up the graph on every call, so it follows
            // the current graph and throws once the graph is gone. internalRelease also drops the
            // cached wrapper.
            if (leagueIdFeedFilter == null) {
                leagueIdFeedFilter = object : SdkIdFilter {
                    override fun setIds(ids: List<String>) {
                        requireGraph().leagueIdFilter.setIds(ids)
                    }

                    override fun addId(id: String) {
                        requireGraph().leagueIdFilter.addId(id)
                    }

                    override fun removeId(id: String) {
                        requireGraph().leagueIdFilter.removeId(id)
                    }

                    override fun clearIds() {
                        requireGraph().leagueIdFilter.clearIds()
                    }

                    override val currentIdFilters: MutableStateFlow<Set<String>>
                        get() = requireGraph()
                            .leagueIdFilter.currentIdFilters
                }
            }
            // Not null at this point, because the branch above assigns it whenever it was null.
            return leagueIdFeedFilter!!
        }

    /**
     * If clients want to mimic iOS deeplinks to an app's main activity/landing screen, add this transformation
     * function so that the lucra:// scheme gets transformed to your scheme/host, and the lucra-specific
     * path/path segments are embedded into the query parts (starting with &)
     *
     * Sample implementation for a deeplink format that looks like:
     * <partnerDeepLink>://path/path?query="value"&query="value"&query=partnerSpecificValue if the signaling should get forwarded
     */
    @Deprecated("Use setMatchupInviteDeeplinkProvider instead")
    fun setDeeplinkTransformer(transformer: suspend (String) -> String) {
        requireGraph().deeplinkProvider.setDeeplinkTransformationFunction(transformer)
    }

    /**
     * If clients want to mimic iOS deeplinks to an app's main activity/landing screen, add this transformation
     * function so that the lucra:// scheme gets transformed to your scheme/host, and the lucra-specific
     * path/path segments are embedded into the query parts (starting with &)
     *
     * Sample implementation for a deeplink format that looks like:
     * <partnerDeepLink>://path/path?query="value"&query="value"&query=partnerSpecificValue if the signaling should get forwarded
     */
    fun setMatchupInviteDeeplinkProvider(transformer: suspend (String) -> String) {
        requireGraph().deeplinkProvider.setInviteDeeplinkTransformationFunction(transformer)
    }

    /**
     * Sets the convert-to-credit provider. Passing null clears it.
     */
    fun setConvertToCreditProvider(convertToCreditProvider: LucraConvertToCreditProvider?) {
        requireGraph().convertToCreditService.convertToCreditProvider =
            toConvertToCreditProvider(convertToCreditProvider)
    }

    /**
     * Whether convert-to-credit support is currently available. Set via [setConvertToCreditProvider].
     */
    fun isConvertToCreditAvailable(): Boolean {
        return requireGraph().convertToCreditService.isAvailable()
    }

    fun getLucraFlowForDeeplinkUri(uri: String): LucraUiProvider.LucraFlow? {
        // Throws when no client is published, even though this instance still has a provider.
        getInstance() // Throws if the SDK isn't initialized
        return lucraUiProvider.handleDeeplink(uri)
    }

    /**
     * Queries the backend for a matchup given the matchupId specified
     *
     * @param matchupId Identifier of the matchup being queried.
     * @param onResult Callback which provides the matchup after a successful result or a [LucraError] if there was an exception.
     */
    fun getMatchup(
        matchupId: String,
        subscribe: Boolean = false,
        onResult: (getMatchupResult: GameInteractions.GetMatchupResult) -> Unit
    ) {
        requireGraph().gameInteractions.getMatchup(matchupId, subscribe, onResult)
    }

    /**
     * Queries the backend for matchup details given the matchupId specified
     *
     * @param matchupId Identifier of the matchup being queried.
     * @param onResult Callback which provides the matchup details after a successful result or a [LucraError] if there was an exception.
     */
    fun getMatchupDetails(
        matchupId: String,
        subscribe: Boolean = false,
        onResult: (getMatchupDetailsResult: GameInteractions.GetMatchupDetailsResult) -> Unit
    ) {
        requireGraph().gameInteractions.getMatchupDetails(matchupId, subscribe, onResult)
    }

    /**
     * Cancels subscribed requests made by [LucraClient.getMatchup] or [LucraClient.getMatchupDetails] with the parameter subscribe set to true.
     */
    fun cancelMatchupSubscription() {
        // Null-safe, unlike most methods here, so calling it without a graph does nothing instead
        // of throwing.
        lucraSdkGraph?.gameInteractions?.cancelMatchupDetailsSubscription()
        lucraSdkGraph?.gameInteractions?.cancelMatchupSubscription()
    }

    /**
     * Asynchronously creates a new recreational game on Lucra's servers.
     *
     * @param atStake The type of object at stake for this contest.
     * @param playStyle The play style for this contest.
     * @param minigameEnabled Whether this contest should be eligible for minigames.
     * @param onResult Callback to execute after retrieving the matchup object.
     */
    fun createRecreationalGame(
        gameTypeId: String,
        atStake: RecreationalGameInteractions.RewardType,
        playStyle: RecreationalGameInteractions.PlayStyle,
        minigameEnabled: Boolean = false,
        onResult: (result: RecreationalGameInteractions.CreateGamesMatchupResult) -> Unit
    ) {
        requireGraph().recreationalGameInteractions.createRecreationalGame(
            gameTypeId = gameTypeId,
            atStake = atStake,
            playStyle = playStyle,
            minigameEnabled = minigameEnabled,
            onResult = onResult
        )
    }

    /**
     * See Method for join contest named acceptRecreationalGame in [RecreationalGameInteractions].
     *
     * Retrieves the matchup, then accepts it on Lucra's servers for the given team.
     *
     * @param matchupId The ID of the matchup being accepted.
     * @param teamId The ID of the team being joined.
     * @param onResult Callback to execute after retrieving the matchup object.
     */
    fun acceptVersusRecreationalGame(
        matchupId: String,
        teamId: String,
        onResult: (result: RecreationalGameInteractions.AcceptRecreationalGameResult) -> Unit,
    ) {
        // Fetches the matchup without subscribing and hands it to the accept call. A retrieval
        // failure is converted into an accept failure with the same kind and message.
        getMatchup(matchupId, false) { getMatchupResult ->
            when (getMatchupResult) {
                is GameInteractions.GetMatchupResult.Failure -> {
                    when (getMatchupResult.failure) {
                        is GameInteractions.FailedRetrieveMatchup.APIError -> {
                            onResult(
                                RecreationalGameInteractions.AcceptRecreationalGameResult.Failure(
                                    failure = APIError(getMatchupResult.failure.message),
                                )
                            )
                        }

                        is GameInteractions.FailedRetrieveMatchup.LocationError -> {
                            onResult(
                                RecreationalGameInteractions.AcceptRecreationalGameResult.Failure(
                                    failure = LocationError(getMatchupResult.failure.message),
                                )
                            )
                        }
                    }
                }

                is GameInteractions.GetMatchupResult.Success -> {
                    requireGraph().recreationalGameInteractions.acceptVersusRecreationalGame(
                        matchupId = matchupId,
                        teamId = teamId,
                        lucraMatchup = getMatchupResult.matchup,
                        onResult = onResult
                    )
                }
            }
        }

    }

    /**
     * See Method for join contest named acceptRecreationalGame in [RecreationalGameInteractions].
     *
     * Retrieves the matchup, then accepts it on Lucra's servers.
     *
     * @param matchupId The ID of the matchup being accepted.
     * @param onResult Callback to execute after retrieving the matchup object.
     */
    fun acceptFreeForAllRecreationalGame(
        matchupId: String,
        onResult: (result: RecreationalGameInteractions.AcceptRecreationalGameResult) -> Unit,
    ) {
        // Same fetch-then-accept flow as the versus variant, without a team.
        getMatchup(matchupId, false) { getMatchupResult ->
            when (getMatchupResult) {
                is GameInteractions.GetMatchupResult.Failure -> {
                    when (getMatchupResult.failure) {
                        is GameInteractions.FailedRetrieveMatchup.APIError -> {
                            onResult(
                                RecreationalGameInteractions.AcceptRecreationalGameResult.Failure(
                                    failure = APIError(getMatchupResult.failure.message),
                                )
                            )
                        }

                        is GameInteractions.FailedRetrieveMatchup.LocationError -> {
                            onResult(
                                RecreationalGameInteractions.AcceptRecreationalGameResult.Failure(
                                    failure = LocationError(getMatchupResult.failure.message),
                                )
                            )
                        }
                    }
                }

                is GameInteractions.GetMatchupResult.Success -> {
                    requireGraph().recreationalGameInteractions.acceptFreeForAllRecreationalGame(
                        matchupId = matchupId,
                        lucraMatchup = getMatchupResult.matchup,
                        onResult = onResult
                    )
                }
            }
        }
    }

    /**
     * See Method for cancel contest named cancelRecreationalGame in [RecreationalGameInteractions].
     *
     * Method to leave a contest that has not started after joining.
     *
     * @param matchupId The ID of the matchup being canceled.
     * @param onResult Callback to execute after retrieving the matchup object.
     */
    fun cancelRecreationalGame(
        matchupId: String,
        onResult: (result: RecreationalGameInteractions.CancelGamesMatchupResult) -> Unit,
    ) {
        requireGraph().recreationalGameInteractions.cancelRecreationalGame(
            matchupId = matchupId,
            onResult = onResult
        )
    }

    /**
     * Actively query and receive a list of tournaments which the given user is eligible to joined based
     * on the pre-defined criteria of each tournament and the currently available in that location.
     *
     * @param limit The results per page desired.
     * @param offset The starting point where the limit should start.
     * @param includeCompletedTournaments A flag for including completed tournament or not in the result.
     */
    @Deprecated("Use queryRecommendedTournaments(locationId, limit, offset, includeCompletedTournaments, onResult) for a smaller headless response.")
    fun queryRecommendedTournaments(
        limit: Int = 50,
        offset: Int = 0,
        includeCompletedTournaments: Boolean = false,
        onResult: (PoolTournament.QueryRecommendedTournamentsResult) -> Unit
    ) {
        // Delegates with private viewable tournaments excluded. This overload's default limit is
        // 50, while the locationId overloads default to 20.
        queryRecommendedTournaments(
            limit = limit,
            offset = offset,
            includeCompletedTournaments = includeCompletedTournaments,
            includePrivateViewableTournaments = false,
            onResult = onResult
        )
    }

    /**
     * Actively query and receive a list of tournaments which the given user is eligible to joined based
     * on the pre-defined criteria of each tournament and the currently available in that location.
     *
     * @param limit The results per page desired.
     * @param offset The starting point where the limit should start.
     * @param includeCompletedTournaments A flag for including completed tournament or not in the result.
     * @param includePrivateViewableTournaments A flag for including invite-listed tournaments the
     *   current user is viewer-eligible for in the result.
     */
     @Deprecated("Use queryRecommendedTournaments(locationId, limit, offset, includeCompletedTournaments, onResult) for a smaller headless response.")
     fun queryRecommendedTournaments(
        limit: Int = 50,
        offset: Int = 0,
        includeCompletedTournaments: Boolean = false,
        includePrivateViewableTournaments: Boolean,
        onResult: (PoolTournament.QueryRecommendedTournamentsResult) -> Unit
    ) {
        requireGraph().poolTournament.queryRecommendedTournaments(
            limit = limit,
            offset = offset,
            includeCompletedTournaments = includeCompletedTournaments,
            includePrivateViewableTournaments = includePrivateViewableTournaments,
            onResult = onResult
        )
    }

    /**
     * Actively query and receive a list of tournaments which the given user is eligible to joined based
     * on the pre-defined criteria of each tournament and the currently available in that location.
     *
     * @param locationId The partner's location id where they want to find a list of Tournaments for
     * @param limit The results per page desired.
     * @param offset The starting point where the limit should start.
     * @param includeCompletedTournaments A flag for including completed tournament or not in the result.
     */
    fun queryRecommendedTournaments(
        locationId: String?,
        limit: Int = 20,
        offset: Int = 0,
        includeCompletedTournaments: Boolean = false,
        onResult: (PoolTournament.QueryRecommendedTournamentsLightResult) -> Unit
    ) {
        // Delegates with private viewable tournaments excluded.
        queryRecommendedTournaments(
            locationId = locationId,
            limit = limit,
            offset = offset,
            includeCompletedTournaments = includeCompletedTournaments,
            includePrivateViewableTournaments = false,
            onResult = onResult
        )
    }

    /**
     * Actively query and receive a list of tournaments which the given user is eligible to joined based
     * on the pre-defined criteria of each tournament and the currently available in that location.
     *
     * @param locationId The partner's location id where they want to find a list of Tournaments for
     * @param limit The results per page desired.
     * @param offset The starting point where the limit should start.
     * @param includeCompletedTournaments A flag for including completed tournament or not in the result.
     * @param includePrivateViewableTournaments A flag for including invite-listed tournaments the
     *   current user is viewer-eligible for in the result.
     */
     fun queryRecommendedTournaments(
        locationId: String?,
        limit: Int = 20,
        offset: Int = 0,
        includeCompletedTournaments: Boolean = false,
        includePrivateViewableTournaments: Boolean,
        onResult: (PoolTournament.QueryRecommendedTournamentsLightResult) -> Unit
    ) {
        requireGraph().poolTournament.queryRecommendedTournaments(
            locationId = locationId,
            limit = limit,
            offset = offset,
            includeCompletedTournaments = includeCompletedTournaments,
            includePrivateViewableTournaments = includePrivateViewableTournaments,
            onResult = onResult
        )
    }

    /**
     * Actively retrieves a tournament for the user.
     *
     * @param tournamentId The tournament id.
     * @param onResult Callback with [PoolTournament.RetrieveTournamentResult] for the tournament.
     */

    @Deprecated("Use retrieveTournamentDetails(tournamentId, leaderboardLimit, leaderboardOffset, onResult) for a smaller headless response.")
    fun retrieveTournament(
        tournamentId: String,
        onResult: (PoolTournament.RetrieveTournamentResult) -> Unit
    ) {
        requireGraph().poolTournament.retrieveTournament(
            tournamentId = tournamentId,
            onResult = onResult
        )
    }

    /**
     * Actively retrieves tournament details for the user, with the leaderboard paged by
     * [leaderboardLimit] and [leaderboardOffset].
     *
     * @param tournamentId The tournament id.
     * @param leaderboardLimit Optional page size for leaderboard standings.
     * @param leaderboardOffset Optional page offset for leaderboard standings.
     * @param onResult Callback with [PoolTournament.RetrieveTournamentDetailsResult] for the tournament.
     */
    fun retrieveTournamentDetails(
        tournamentId: String,
        leaderboardLimit: Int? = null,
        leaderboardOffset: Int? = null,
        onResult: (PoolTournament.RetrieveTournamentDetailsResult) -> Unit
    ) {
        requireGraph().poolTournament.retrieveTournamentDetails(
            tournamentId = tournamentId,
            leaderboardLimit = leaderboardLimit,
            leaderboardOffset = leaderboardOffset,
            onResult = onResult
        )
    }

    /**
     * Join a tournament on behalf of the currently logged in user.
     *
     * @param tournamentId The id for the tournament which to be joined.
     */

    fun joinTournament(tournamentId: String, onResult: (PoolTournament.JoinTournamentResult) -> Unit) {
        requireGraph().poolTournament.joinTournament(tournamentId, onResult)
    }

    @Deprecated("This is an experimental feature. Use with caution and contact Lucra support if you need assistance.", level = DeprecationLevel.WARNING)
    fun getUserAchievements(
        viewed: Boolean? = null,
        claimed: Boolean? = null,
        includeNoProgress: Boolean = true,
        onResult: (AchievementInteractions.GetUserAchievementsResult) -> Unit
    ) {
        requireGraph().achievementInteractions.getUserAchievements(viewed, claimed, includeNoProgress, onResult)
    }

    @Deprecated("This is an experimental feature. Use with caution and contact Lucra support if you need assistance.", level = DeprecationLevel.WARNING)
    fun getUserTournamentRewards(
        tournamentId: String? = null,
        viewed: Boolean? = null,
        claimed: Boolean? = null,
        onResult: (RewardInteractions.GetUserTournamentRewardsResult) -> Unit
    ) {
        requireGraph().rewardInteractions.getUserTournamentRewards(tournamentId, viewed, claimed, onResult)
    }

    fun getUserMatchups(
        limit: Int,
        onResult: (ProfileInteractions.GetUserMatchupsResult) -> Unit
    ) {
        requireGraph().profileInteractions.getUserMatchups(limit, onResult)
    }

    fun getUserMatchupsByTypeStatus(
        type: ProfileMatchupType,
        status: ProfileMatchupStatus,
        limit: Int,
        offset: Int,
        onResult: (ProfileInteractions.GetUserMatchupsByTypeStatusResult) -> Unit
    ) {
        requireGraph().profileInteractions
            .getUserMatchupsByTypeStatus(type, status, limit, offset, onResult)
    }

    fun uploadUserAvatar(
        bitmap: Bitmap,
        onResult: (ProfileInteractions.UploadAvatarResult) -> Unit
    ) {
        requireGraph().profileInteractions.uploadUserAvatar(bitmap, onResult)
    }

    @Deprecated("This is an experimental feature. Use with caution and contact Lucra support if you need assistance.", level = DeprecationLevel.WARNING)
    fun claimAchievement(
        userAchievementId: String,
        onResult: (AchievementInteractions.ClaimAchievementResult) -> Unit
    ) {
        requireGraph().achievementInteractions.claimAchievement(userAchievementId, onResult)
    }

    @Deprecated("This is an experimental feature. Use with caution and contact Lucra support if you need assistance.", level = DeprecationLevel.WARNING)
    fun markAchievementViewed(
        userAchievementId: String,
        onResult: (AchievementInteractions.MarkAchievementViewedResult) -> Unit
    ) {
        requireGraph().achievementInteractions.markAchievementViewed(userAchievementId, onResult)
    }

    @Deprecated("This is an experimental feature. Use with caution and contact Lucra support if you need assistance.", level = DeprecationLevel.WARNING)
    fun claimReward(
        rewardId: String,
        onResult: (RewardInteractions.ClaimRewardResult) -> Unit
    ) {
        requireGraph().rewardInteractions.claimReward(rewardId, onResult)
    }

    @Deprecated("This is an experimental feature. Use with caution and contact Lucra support if you need assistance.", level = DeprecationLevel.WARNING)
    fun markRewardViewed(
        rewardId: String,
        onResult: (RewardInteractions.MarkRewardViewedResult) -> Unit
    ) {
        requireGraph().rewardInteractions.markRewardViewed(rewardId, onResult)
    }

    /**
     * Pre-fetches the geo token for the specified product type so it can be used in the future.  This method does not return anything and is a best effort attempt.
     */
    fun preloadGeoToken(type: LucraGeoTokenType = LucraGeoTokenType.CashMinigame) {
        requireGraph().miniGameInteractions.preloadGeoToken(type)
    }

    fun startMiniGame(
        gameId: String,
        gameMode: LucraMiniGameMode,
        amount: Double? = null,
        matchupId: String? = null,
        onProgress: ((MiniGameLaunchStep) -> Unit)? = null,
        onResult: (MiniGameInteractions.StartMiniGameResult) -> Unit
    ) {
        requireGraph().miniGameInteractions.startMiniGame(
            gameId = gameId,
            gameMode = gameMode,
            amount = amount,
            matchupId = matchupId,
            onProgress = onProgress,
            onResult = onResult
        )
    }

    fun getMiniGames(
        onResult: (MiniGameInteractions.GetMiniGamesResult) -> Unit
    ) {
        requireGraph().miniGameInteractions.getMiniGames(onResult)
    }

    /**
     * Observe SDK user changes via flow. Emits a result every time the SDK user stream
     * produces a value. Cancel the collector when done.
     *
     * @return Flow of [SDKUserResult] that can be collected to observe user updates.
     */
    @Throws(IllegalStateException::class)
    fun observeSDKUserFlow(): Flow<SDKUserResult> {
        // Each collector gets its own mapping. Unlike observeSDKUser, an Initializing state is
        // emitted as an Error instead of being skipped.
        return requireGraph().userService.currentUserFlow.map { response ->
            when (response) {
                is UserService.CurrentUserResponse.User -> {
                    logger.debug("Successfully fetched current user")
                    SDKUserResult.Success(SDKUser.fromLucraUser(response.userData))
                }
                is UserService.CurrentUserResponse.NoUser -> {
                    logger.debug("Unable to fetch SDK user, user is not logged in yet")
                    SDKUserResult.NotLoggedIn
                }
                is UserService.CurrentUserResponse.Initializing -> {
                    SDKUserResult.Error(IllegalStateException("Unable to fetch SDK user, user state is initializing"))
                }
            }
        }
    }

    /**
     * Observe SDK user changes. Cancels any previous observer and starts a new one.
     *
     * @param onResult Callback that will be called every time the SDK user is updated. The
     * previous observer is cancelled if this method is called again.
     */
    @Throws(IllegalStateException::class)
    fun observeSDKUser(onResult: (SDKUserResult) -> Unit) {
        // Cancelling first means only the latest onResult receives updates.
        fetchUserJob?.cancel()

        // Initializing states are skipped, so onResult sees only a signed-in user or NotLoggedIn.
        fetchUserJob = requireGraph().userService.currentUserFlow
            .onEach { response ->
                when (response) {
                    is UserService.CurrentUserResponse.User -> {
                        logger.debug("Successfully fetched current user")
                        onResult(SDKUserResult.Success(SDKUser.fromLucraUser(response.userData)))
                    }
                    is UserService.CurrentUserResponse.NoUser -> {
                        logger.debug("Unable to fetch SDK user, user is not logged in yet")
                        onResult(SDKUserResult.NotLoggedIn)
                    }
                    is UserService.CurrentUserResponse.Initializing -> Unit
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(sdkScope)
    }

    /**
     * Get the SDK user information
     *
     * @param onResult Callback with [SDKUserResult] for the current user.
     */
    @Deprecated("Use observeSDKUser, or observeSDKUserFlow instead")
    @Throws(IllegalStateException::class)
    fun getSDKUser(onResult: (SDKUserResult) -> Unit) {
        sdkScope.launch {
            // A one-shot read of the current state. While the state is still initializing it
            // reports an Error instead of waiting.
            when (val sdkCurrentUserResponse = requireGraph().userService.getCurrentUser) {
                is UserService.CurrentUserResponse.Initializing -> {
                    onResult(SDKUserResult.Error(IllegalStateException("Unable to fetch SDK user, user state is initializing")))
                }

                is UserService.CurrentUserResponse.NoUser -> {
                    logger.debug("Unable to fetch SDK user, user is not logged in yet")
                    onResult(SDKUserResult.NotLoggedIn)
                }

                is UserService.CurrentUserResponse.User -> {
                    logger.debug("Successfully fetched current user")
                    onResult(
                        SDKUserResult.Success(
                            SDKUser.fromLucraUser(sdkCurrentUserResponse.userData)
                        )
                    )
                }
            }
        }
    }

    fun registerForPushNotifications(deviceToken: String) {
        // Cancels the save for an earlier token, so only the latest token's failure is logged.
        firebaseTokenJob?.cancel()
        // Kept, so that each later sign-in sends it for the user signed in then.
        sdkScope.launch { requireGraph().userPreferences.updateFCMToken(deviceToken) }

        // Only failures are logged. Success and other states are ignored.
        firebaseTokenJob = requireGraph().configurationRepository.insertDeviceToken(deviceToken)
            .onEach { result ->
                when (result) {
                    is Fail -> {
                        logger.logNonFatalException(exception = result.error, message = "Failed while saving device token.")
                    }

                    is Success -> {

                    }

                    else -> {}
                }
            }.launchIn(sdkScope)

    }

    @Throws(IllegalStateException::class)
    fun configure(sdkUser: SDKUser, onResult: (SDKUserResult) -> Unit) {
        // A cancelled earlier configure never delivers its result, so only the latest call's
        // onResult fires.
        this.configureJob?.cancel()

        this.configureJob = requireGraph().userService.updateSDKUser(sdkUser)
            .onEach(onResult)
            .launchIn(sdkScope)
    }

    /**
     * Updates the username of the SDK user
     *
     * @param sdkUser The SDK user to update
     * @param newUsername The new username to set
     * @param onResult Callback with the [SDKUserResult]; [SDKUserResult.InvalidUsername] if the username is unchanged.
     */
    @Throws(IllegalStateException::class)
    fun updateUsername(sdkUser: SDKUser, newUsername: String, onResult: (SDKUserResult) -> Unit) {
        val userService = requireGraph().userService

        // An unchanged username is rejected locally, without calling the user service.
        if (sdkUser.username == newUsername) {
            onResult(SDKUserResult.InvalidUsername)
            return
        }

        userService.updateUsername(
            sdkUser,
            newUsername
        ).onEach(onResult).launchIn(sdkScope)
    }

    /**
     * Submits a phone number for default-flow phone authentication.
     */
    fun submitPhoneNumber(phoneNumber: String, onResult: (SubmitPhoneNumberResult) -> Unit) {
        sdkScope.launch {
            try {
                // false when initialization failed or there is no graph. The caller gets
                // NotInitialized instead of reaching authManager.
                val sdkReady = awaitSdkInitialization()
                if (!sdkReady) {
                    onResult(SubmitPhoneNumberResult.Failure(PhoneAuthError.NotInitialized))
                    return@launch
                }

                // The auth call runs on IO. The result comes back on the main thread through
                // sdkScope.
                val phoneAuthResult = withContext(Dispatchers.IO) {
                    requireGraph().phoneAuthService.submitPhoneNumber(phoneNumber)
                }

                when (phoneAuthResult) {
                    is PhoneSubmitResult.Success -> onResult(SubmitPhoneNumberResult.Success)
                    is PhoneSubmitResult.Failure -> {
                        onResult(
                            SubmitPhoneNumberResult.Failure(
                                phoneAuthResult.error.toSdkError()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                requireGraph().lucraLogger.logNonFatalException(
                    exception = e,
                    message = "submitPhoneNumber failed unexpectedly"
                )
                onResult(SubmitPhoneNumberResult.Failure(PhoneAuthError.Unknown))
            }
        }
    }

    /**
     * Submits a verification code for default-flow phone authentication.
     */
    fun submitVerificationCode(code: String, onResult: (SubmitVerificationCodeResult) -> Unit) {
        sdkScope.launch {
            try {
                val sdkReady = awaitSdkInitialization()
                if (!sdkReady) {
                    onResult(SubmitVerificationCodeResult.Failure(PhoneAuthError.NotInitialized))
                    return@launch
                }

                val phoneAuthResult = withContext(Dispatchers.IO) {
                    requireGraph().phoneAuthService.submitVerificationCode(code)
                }

                when (phoneAuthResult) {
                    is PhoneAuthResult.Success -> {
                        // A verified code alone isn't reported as success. The authenticated user
                        // must appear within SDK_USER_AWAIT_TIMEOUT_MS, otherwise the result is
                        // Unknown.
                        val sdkUser = awaitSDKUser()
                        if (sdkUser != null) {
                            onResult(SubmitVerificationCodeResult.Success(sdkUser))
                        } else {
                            requireGraph().lucraLogger.warning(
                                "submitVerificationCode: timed out waiting for authenticated user"
                            )
                            onResult(SubmitVerificationCodeResult.Failure(PhoneAuthError.Unknown))
                        }
                    }
                    is PhoneAuthResult.Failure -> {
                        onResult(
                            SubmitVerificationCodeResult.Failure(
                                phoneAuthResult.error.toSdkError()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                requireGraph().lucraLogger.logNonFatalException(
                    exception = e,
                    message = "submitVerificationCode failed unexpectedly"
                )
                onResult(SubmitVerificationCodeResult.Failure(PhoneAuthError.Unknown))
            }
        }
    }

    /**
     * Requests a new verification code for default-flow phone authentication.
     */
    fun resendCode(onResult: (ResendCodeResult) -> Unit) {
        sdkScope.launch {
            try {
                val sdkReady = awaitSdkInitialization()
                if (!sdkReady) {
                    onResult(ResendCodeResult.Failure(PhoneAuthError.NotInitialized))
                    return@launch
                }

                val phoneAuthResult = withContext(Dispatchers.IO) {
                    requireGraph().phoneAuthService.resendCode()
                }

                when (phoneAuthResult) {
                    is PhoneAuthResult.Success -> onResult(ResendCodeResult.Success)
                    is PhoneAuthResult.Failure -> {
                        onResult(
                            ResendCodeResult.Failure(
                                phoneAuthResult.error.toSdkError()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                requireGraph().lucraLogger.logNonFatalException(
                    exception = e,
                    message = "resendCode failed unexpectedly"
                )
                onResult(ResendCodeResult.Failure(PhoneAuthError.Unknown))
            }
        }
    }

    /**
     * Registers the provider the SDK invokes inside [signInWithHandshakeAuth] to bridge a
     * partner's existing authentication session into Lucra. Pass `null` to unregister.
     */
    @Throws(IllegalStateException::class)
    fun registerHandshakeAuthTokenProvider(provider: (suspend () -> String)?) {
        // Defaults to showing Lucra's Terms of Service.
        registerHandshakeAuthTokenProvider(bypassTosAgreement = false, provider = provider)
    }

    /**
     * Registers the provider the SDK invokes to bridge a partner's existing authentication
     * session into Lucra, with explicit control over the Terms-of-Service disclosure.
     *
     * @param bypassTosAgreement When `true`, hides Lucra's Terms of Service from the default
     *   handshake sign-in disclosure. The app must disclose Lucra's Terms of Service elsewhere
     *   before triggering sign-in.
     * @param provider Called inside [signInWithHandshakeAuth] to obtain the sign-in token.
     *   Pass `null` to unregister.
     *
     * @see com.vellazo.auth.HandshakeAuthException
     */
    @Throws(IllegalStateException::class)
    fun registerHandshakeAuthTokenProvider(
        bypassTosAgreement: Boolean,
        provider: (suspend () -> String)?,
    ) {
        // A null provider unregisters. Otherwise the lambda is wrapped in a
        // HandshakeAuthTokenProvider.
        requireGraph().authManager.registerHandshakeAuthTokenProvider(
            provider?.let { tokenProvider ->
                val bypassTos = bypassTosAgreement
                // The parameter is first copied to bypassTos. Inside the object, the name
                // bypassTosAgreement would resolve to the object's own property instead of the
                // parameter.
                object : HandshakeAuthTokenProvider {
                    override val bypassTosAgreement: Boolean = bypassTos
                    override suspend fun token(): String = tokenProvider()
                }
            },
        )
    }

    /**
     * Signs the end user in via the handshake-auth bridge using the currently registered provider.
     *
     * On success, [onResult] receives the authenticated [SDKUser]; on failure, a
     * [com.vellazo.sdk.core.auth.HandshakeAuthError] describing why.
     */
    fun signInWithHandshakeAuth(onResult: (SignInWithHandshakeAuthResult) -> Unit) {
        sdkScope.launch {
            try {
                // The breadcrumb is recorded before any graph access, so the timeline shows the
                // call even if sign-in throws right away.
                handshakeBreadcrumb("Partner called signInWithHandshakeAuth")
                val authenticatedUserId = withContext(Dispatchers.IO) {
                    AuthenticatedUserIdProvider(this@LucraClient)()
                }
                // Waits for the user matching the id that sign-in returned, up to
                // SDK_USER_AWAIT_TIMEOUT_MS.
                val sdkUser = awaitSDKUser(authenticatedUserId)
                if (sdkUser != null) {
                    handshakeBreadcrumb("Partner sign-in reported Success")
                    onResult(SignInWithHandshakeAuthResult.Success(sdkUser))
                } else {
                    // The session landed, but the authenticated user didn't appear within the await window.
                    handshakeBreadcrumb("Partner sign-in reported Failure — session landed, profile did not")
                    logger.warning(
                        "signInWithHandshakeAuth: timed out waiting for authenticated user"
                    )
                    // authManager supplies the timeout error, so this path reports the same error
                    // type as other handshake failures.
                    onResult(
                        SignInWithHandshakeAuthResult.Failure(
                            requireGraph().authManager.reportHandshakeAuthProfileTimeout().toSdkError()
                        )
                    )
                }
            } catch (error: HandshakeAuthException) {
                // Expected handshake failures map directly to an SDK error and aren't logged as
                // non-fatal.
                handshakeBreadcrumb("Partner sign-in reported Failure (${error::class.simpleName})")
                onResult(SignInWithHandshakeAuthResult.Failure(error.toSdkError()))
            } catch (error: CancellationException) {
                // Rethrows if this coroutine itself was cancelled; otherwise a sign-out superseded the attempt.
                ensureActive()
                handshakeBreadcrumb("Partner sign-in reported Failure — superseded by a sign-out")
                onResult(
                    SignInWithHandshakeAuthResult.Failure(
                        HandshakeAuthError.Unknown(
                            "Handshake sign-in was cancelled before completing.",
                            "A sign-out superseded this attempt. Retry the sign-in if it is still wanted.",
                        ),
                    )
                )
            } catch (error: Exception) {
                // Anything else, including a missing graph, becomes Unknown with a hint to check
                // initialization.
                handshakeBreadcrumb("Partner sign-in reported Failure (unexpected ${error::class.simpleName})")
                logger.logNonFatalException(
                    exception = error,
                    message = "signInWithHandshakeAuth failed unexpectedly",
                )
                onResult(
                    SignInWithHandshakeAuthResult.Failure(
                        HandshakeAuthError.Unknown(
                            "Handshake sign-in failed unexpectedly: ${error.message}",
                            "Confirm LucraClient.initialize completed successfully.",
                        ),
                    )
                )
            }
        }
    }

    /**
     * Whether a handshake-auth sign-in attempt is underway.
     */
    val isHandshakeAuthInFlight: StateFlow<Boolean>
        get() = requireGraph().authManager.handshakeAuthInFlight

    /**
     * Best-effort breadcrumb for the handshake-auth timeline; logging failures are swallowed.
     */
    internal fun handshakeBreadcrumb(event: String) {
        // runCatching keeps a logging failure, or a missing graph, from breaking the sign-in flow
        // that calls it.
        runCatching { requireGraph().lucraLogger.breadcrumb("[handshakeAuth] $event") }
    }

    /**
     * Stream of handshake-auth failures, mapped to [HandshakeAuthError].
     */
    val handshakeAuthError: Flow<HandshakeAuthError>
        get() = requireGraph().authManager.handshakeAuthLastError
            .filterNotNull().map { it.toSdkError() }

    /**
     * Submits the user's demographic details: date of birth, email, and optionally zip and name.
     */
    @Throws(IllegalStateException::class)
    fun submitDemographicForm(dobDay: Int, dobMonth: Int, dobYear: Int, email: String, zip: String? = null, firstName: String? = null, lastName: String? = null, onResult: (DemographicInteractions.SubmitDemographicFormResult) -> Unit) {
        requireGraph().demographicInteractions.submitDemographicForm(dobDay, dobMonth, dobYear, email, zip, firstName, lastName, onResult)
    }

    /**
     * Submits a score for the currently logged in user
     */
    @Throws(IllegalStateException::class)
    fun submitUserScore(score: Double, tournamentId: String, metadata: Map<String, String>, isFinal: Boolean, onResult: (PoolTournament.SubmitTournamentScoreResult) -> Unit) {
        requireGraph().poolTournament.submitScore(score, tournamentId, metadata, isFinal, onResult)
    }

 /**
  * Searches the current user's matchups by game, location, matchup id and matchup metadata.
  */
 fun searchMatchupsByMetadata(
      gameId: String? = null,
      locationId: String? = null,
      matchupId: String? = null,
      matchupMetadata: kotlin.collections.Map<kotlin.String, kotlin.Any?>? = null,
      onResult: (GameInteractions.SearchMatchupsByMetadataResult) -> Unit
  ) {
     requireGraph().gameInteractions.searchUserMatchupsByMetadata(gameId, locationId,  matchupId, matchupMetadata, onResult)
 }

 /**
 * Submits a score for the currently logged in user
 * This function takes the result data of `searchMatchupsByMetadata` 
 * and submits a score for a specific matchup.
 */
fun submitUserScoreByMetadata(
    score: Double,
    metadata: kotlin.collections.Map<kotlin.String, kotlin.Any?>? = null,
    matchupMetadata: kotlin.collections.Map<kotlin.String, kotlin.Any?>? = null,
    gameId:  String? = null,
    locationId:  String? = null,
    matchupId: String? = null,
    isFinal: Boolean,
    onResult: (PoolTournament.SubmitTournamentScoreMatchingResult) -> Unit
  ) {
    requireGraph().poolTournament.submitScoreByMetadata(score, metadata, matchupMetadata, gameId, locationId, matchupId, isFinal, onResult)
}

 /**
     * Logout of Lucra.
     */
    fun logout(context: Context) {
        // Session replay is reset before sign-out starts.
        requireGraph().sessionReplayService.reset()
        requireGraph().authManager.signOut(context, true, false)
            .onEach { signOutResult ->
                requireGraph().userRepository.setPrepopulatedUserProperties(UserRepository.PrepopulatedUserProperties())
                if (signOutResult.complete) {
                    logger.info("Successfully logged out of Lucra")
                }
            }
            .launchIn(sdkScope)
    }


    /**
     * Observes the fee associated with games matchups. Emits the latest value immediately and re-emits when the value changes.
     */
    fun observeGamesMatchupFee(): Flow<Double> {
        // Emits DEFAULT_GAMES_MATCHUP_FEE while there is no configuration or it has no fee.
        // Repeated equal values are suppressed.
        return requireGraph().configurationRepository.getLatestConfiguration()
            .map { configuration ->
                configuration?.gamesMatchupFee ?: DEFAULT_GAMES_MATCHUP_FEE
            }
            .distinctUntilChanged()
    }

    /**
     * Exposes information about the settings being applied to the SDK
     */
    fun revealConfiguration(): String {
        return requireGraph().configurationRepository.getFormattedString().orEmpty()
    }

    /**
     * Allows the partner to check for any current full screen flows within their supplied
     * fragment manager, and will attempt to clear them
     * @param fragmentManager The fragment manager associated with the hosted fragment
     */
    fun closeFullScreenLucraFlows(fragmentManager: FragmentManager) {
        lucraUiProvider.closeFullScreenLucraFlows(fragmentManager)
    }

    /**
     * Returns the Fragment for a LucraFlow.
     *
     * @param lucraFlow the Lucra flow to get the Fragment for
     * @return The Lucra fragment for the flow.
     */
    @Throws(IllegalStateException::class)
    fun getLucraFragment(lucraFlow: LucraUiProvider.LucraFlow): Fragment = lucraUiProvider.getLucraFragment(lucraFlow)

    @Throws(IllegalStateException::class)
    fun getLucraFlowView(context: Context, lucraFlow: LucraUiProvider.LucraFlow): View =
        lucraUiProvider.getLucraFlowView(context, lucraFlow)

    @Composable
    @Throws(IllegalStateException::class)
    fun GetLucraFlowComposable(lucraFlow: LucraUiProvider.LucraFlow) =
        lucraUiProvider.GetLucraFlowComposable(lucraFlow)

    @Composable
    fun LucraBackdrop(content: @Composable () -> Unit) =
        lucraUiProvider.LucraBackdrop(content)

    @Throws(IllegalStateException::class)
    fun getLucraComponent(context: Context, lucraComponent: LucraUiProvider.LucraComponent): View =
        lucraUiProvider.getLucraComponent(context, lucraComponent)

    /**
     * Returns a dialog fragment associated with the specified flow
     *
     * @param lucraFlow the Lucra flow to get the DialogFragment for. If the Flow specified isn't meant to be a DialogFragment, will throw an error.
     */
    @Throws(IllegalStateException::class)
    fun getLucraDialogFragment(lucraFlow: LucraUiProvider.LucraFlow): DialogFragment =
        lucraUiProvider.getLucraDialogFragment(lucraFlow)

    fun onLucraExit(entryLucraFlow: LucraUiProvider.LucraFlow) {
        // A registered dismissHandler takes precedence. The provider is asked only when the flow
        // has no handler.
        entryLucraFlow.dismissHandler?.invoke()
            ?: lucraUiProvider.onFlowDismissRequested(entryLucraFlow)
    }

    fun onInterceptDestination(destination: LucraNavigationDestination, route: String?): Boolean {
        return lucraUiProvider.onInterceptScreen(destination, route)
    }


    /**
     * false instead of throwing when there is no graph, so callers can report NotInitialized.
     */
    private suspend fun awaitSdkInitialization(): Boolean =
        lucraSdkGraph?.sdkInitializationState?.awaitInitializationOutcome() ?: false

    private suspend fun awaitSDKUser(expectedUserId: String? = null): SDKUser? =
        requireGraph().userService.currentUserFlow.awaitMatchingSDKUser(
            expectedUserId,
            SDK_USER_AWAIT_TIMEOUT_MS
        )

    @Throws(IllegalStateException::class)
    internal fun requireGraph(): LucraSdkGraph {
        // Throws before construction completes and after internalRelease, which nulls the graph.
        return lucraSdkGraph ?: throw IllegalStateException(NOT_INITIALIZED_MESSAGE)
    }

    /**
     * Every requireGraph() call here must run before the graph is nulled further down, or it would
     * throw partway through the teardown.
     */
    internal fun internalRelease() {
        requireGraph().telemetryService.release()
        requireGraph().sessionReplayService.release()
        // Cancels every coroutine launched on sdkScope: global subscriptions, the event listener,
        // auto-join, reward sheet checks and pending callbacks.
        sdkScope.cancel()
        requireGraph().networkMonitor.release()
        requireGraph().appWarningMonitor.release()
        requireGraph().segmentAppsFlyerLogger.shutdown()

        // Clears the per-client state held in the graph: reward provider, location id and matchup
        // subscriptions.
        requireGraph().rewardService.rewardProvider = null
        requireGraph().tournamentLocationProvider.setLocationId(null)
        requireGraph().gameInteractions.cancelMatchupDetailsSubscription()
        requireGraph().gameInteractions.cancelMatchupSubscription()

        lucraSdkGraph = null
        leagueIdFeedFilter = null
        // The provider is released, then replaced with NoOp so later UI calls don't reach the
        // released instance.
        lucraUiProvider.release()
        lucraUiProvider = LucraUiNoOp
        lucraEventListener = null
        // Unregistered before application is cleared, because the application reference is needed
        // for the call. After release, no activity is held by this client.
        activityLifecycleCallbacks?.let { application?.unregisterActivityLifecycleCallbacks(it) }
        activityLifecycleCallbacks = null
        resumedActivity.value = null
        application = null
    }

    fun getApiKey(): String = sdkApiKey

    fun getSdkGraph(): LucraSdkGraph = requireGraph()

    /**
     * Unlike getSdkGraph, returns null instead of throwing when there is no graph.
     */
    fun getSdkGraphOrNull(): LucraSdkGraph? = lucraSdkGraph

}
