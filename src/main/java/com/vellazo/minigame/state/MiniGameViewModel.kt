/*
 * Drives a mini game launch screen as an Orbit container: it reads navigation arguments, waits for
 * a signed-in user, looks up an unearned achievement for the game, then asks the UI for location
 * permission before starting a session. Session progress replaces the loading text, and a result
 * moves the state to Playing or to an error or qualification flow. Qualification flows are
 * recorded in pendingQualification so that onResume can retry and a repeated identical failure
 * dismisses instead. The flags sessionInProgress and closeHandled gate repeated starts and
 * repeated close callbacks, and launch telemetry is told about each step up to teardown.
 */
package com.vellazo.minigame.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.vellazo.di.SdkDependencies
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.minigame.MiniGameEntryPoint
import com.vellazo.minigame.MiniGameLaunchStep
import com.vellazo.minigame.MiniGameMode
import com.vellazo.sdk.core.achievement.AchievementInteractions
import com.vellazo.sdk.core.contest.APIError
import com.vellazo.sdk.core.contest.LucraError
import com.vellazo.sdk.core.contest.UserStateError
import com.vellazo.sdk.core.contest.minigame.MiniGameInteractions
import com.vellazo.sdk.core.di.LucraSdkGraph
import com.vellazo.sdk.core.minigames.toLucraMiniGameMode
import com.vellazo.sdk.core.user.UserService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.time.TimeSource
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The time source is used only by the launch telemetry; the factory leaves it at the monotonic
 * default.
 */
internal class MiniGameViewModel(
    savedStateHandle: SavedStateHandle,
    private val achievementInteractions: AchievementInteractions,
    private val miniGameInteractions: MiniGameInteractions,
    private val eventService: EventService,
    private val userService: UserService,
    internal val lucraLogger: LucraLogger,
    launchTimeSource: TimeSource = TimeSource.Monotonic,
) : ContainerHost<MiniGameScreenState, MiniGameSideEffect>, ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the argument is absent, so construction fails
     * without a gameId or gameMode.
     */
    private val gameId: String = checkNotNull(savedStateHandle["gameId"])
    private val gameModeRaw: String = checkNotNull(savedStateHandle["gameMode"])
    private val amountRaw: String? = savedStateHandle["amount"]
    private val matchupId: String? = savedStateHandle["matchupId"]
    /**
     * An absent argument means post-close navigation is off and the screen always dismisses.
     */
    private val handlePostNavigation: Boolean = savedStateHandle["handlePostNavigation"] ?: false

    private val entryPoint: MiniGameEntryPoint =
        MiniGameEntryPoint.fromAnalyticsValue(savedStateHandle["entryPoint"])
    /**
     * first throws NoSuchElementException when no mode's apiValue equals the raw argument.
     */
    private val gameMode: MiniGameMode = MiniGameMode.entries.first { it.apiValue == gameModeRaw }

    /**
     * A value that does not parse becomes null, for example "5.00" gives 5.0 and "abc" gives null.
     */
    private val amount: Double? = amountRaw?.toDoubleOrNull()

    // Launch telemetry, seeded from the nav args above.
    private val launchTelemetry: MiniGameLaunchTelemetry =
        MiniGameLaunchTelemetry(
            logger = lucraLogger,
            gameId = gameId,
            gameMode = gameMode,
            entryPoint = entryPoint,
            wagerAmount = amount,
            timeSource = launchTimeSource,
        )

    /**
     * onCreate suspends on the user flow, so the achievement lookup and the permission request
     * happen only after a User response is emitted.
     */
    override val container: Container<MiniGameScreenState, MiniGameSideEffect> =
        container(
            initialState =
                MiniGameScreenState(
                    gameId = gameId,
                    gameMode = gameMode,
                    amount = amount,
                    subState = SubState.Loading(loadingTextFor(gameMode)),
                ),
            onCreate = {
                // Wait until a signed-in user is available
                userService.currentUserFlow.first { it is UserService.CurrentUserResponse.User }
                fetchActiveAchievement()
                // Ask for location permission before starting the session
                postSideEffect(MiniGameSideEffect.RequestLocationPermission)
            },
        )

    // region Location Permission

    internal fun onLocationPermissionAllowed() {
        // Granting permission is the first path into startSession; onResume is the only other.
        startSession()
    }

    /**
     * Denial ends the screen without ever starting a session.
     */
    internal fun onLocationPermissionDenied() = intent { postSideEffect(MiniGameSideEffect.Dismiss) }

    // endregion

    // region in-progress achievement

    private fun fetchActiveAchievement() {
        // Non-success results are ignored and the screen keeps no active achievement.
        achievementInteractions.getUserAchievements(null, false, true) { result ->
            if (result is AchievementInteractions.GetUserAchievementsResult.Success) {
                // Picks the unearned achievement for this game with the highest currentProgress;
                // with progress values 2 and 5 the one at 5 wins, and on a tie maxByOrNull keeps
                // the first.
                val active =
                    result.achievements
                        .filter { it.achievement?.gameId == gameId && !it.isEarned }
                        .maxByOrNull { it.currentProgress }

                if (active != null) {
                    // The reduce runs in a new intent because this code runs inside the callback,
                    // outside any container block.
                    intent { reduce { state.copy(activeAchievement = active) } }
                }
            }
        }
    }

    // endregion

    // region Start Session

    private var sessionInProgress = false

    /**
     * The flag is cleared only in onSessionResult, so until a result arrives every further call
     * returns here.
     */
    private fun startSession() {
        // Prevent concurrent calls from double-firing
        if (sessionInProgress) return

        sessionInProgress = true
        // Telemetry records the request before the start call is queued in the intent.
        launchTelemetry.onSessionRequested()
        intent {
            miniGameInteractions.startMiniGame(
                gameId = gameId,
                gameMode = gameMode.toLucraMiniGameMode(),
                amount = amount,
                matchupId = matchupId,
                onProgress = { step: MiniGameLaunchStep -> onProgressUpdate(step) },
                onResult = { result -> onSessionResult(result) },
            )
        }
    }

    /**
     * Each launch step overwrites the loading text with its own displayText.
     */
    private fun onProgressUpdate(step: MiniGameLaunchStep) = intent {
        reduce { state.copy(subState = SubState.Loading(step.displayText)) }
    }

    private fun onSessionResult(result: MiniGameInteractions.StartMiniGameResult) = intent {
        // Clearing the flag first lets an onResume retry start a new session after a failure.
        sessionInProgress = false

        when (result) {
            is MiniGameInteractions.StartMiniGameResult.Success -> {
                val session = result.session
                launchTelemetry.onSessionReceived(session.sessionId, session.matchupId)
                // Clearing pendingQualification on success means a later qualification error
                // starts its flow again instead of dismissing.
                reduce {
                    state.copy(
                        subState =
                            SubState.Playing(
                                iframeUrl = session.iframeUrl,
                                sessionId = session.sessionId,
                                matchupId = session.matchupId,
                            ),
                        pendingQualification = null,
                    )
                }
            }

            is MiniGameInteractions.StartMiniGameResult.Failure -> {
                launchTelemetry.onSessionFailed(result.failure)
                handleStartError(result.failure)
            }
        }
    }

    /**
     * Each qualification error navigates the first time it is seen and dismisses if it repeats;
     * for example Unverified records VerifyId and opens verification, onResume retries, and a
     * second Unverified posts Dismiss, while an InsufficientFunds at that point replaces the
     * pending value and opens add funds.
     */
    private fun handleStartError(error: LucraError) = intent {
        when (error) {
            is UserStateError.Unverified -> {
                if (state.pendingQualification == PendingQualification.VerifyId) {
                    // Already asked once and still not verified — dismiss instead of looping
                    postSideEffect(MiniGameSideEffect.Dismiss)
                } else {
                    reduce { state.copy(pendingQualification = PendingQualification.VerifyId) }
                    // Navigation waits 600 ms after the pending value is stored.
                    delay(NAV_DEBOUNCE_CLEARANCE_MS)
                    postSideEffect(MiniGameSideEffect.NavigateToVerifyId)
                }
            }

            is UserStateError.InsufficientFunds -> {
                if (state.pendingQualification == PendingQualification.AddFunds) {
                    postSideEffect(MiniGameSideEffect.Dismiss)
                } else {
                    reduce { state.copy(pendingQualification = PendingQualification.AddFunds) }
                    delay(NAV_DEBOUNCE_CLEARANCE_MS)
                    postSideEffect(MiniGameSideEffect.NavigateToAddFunds)
                }
            }

            is UserStateError.DemographicInformationMissing -> {
                if (state.pendingQualification == PendingQualification.Demographics) {
                    postSideEffect(MiniGameSideEffect.Dismiss)
                } else {
                    reduce { state.copy(pendingQualification = PendingQualification.Demographics) }
                    delay(NAV_DEBOUNCE_CLEARANCE_MS)
                    postSideEffect(MiniGameSideEffect.NavigateToCollectDemographicInfo)
                }
            }

            is UserStateError.NotAllowed -> {
                // A region block shows a fixed message and leaves pendingQualification unchanged,
                // so onResume may still retry if a flow was pending.
                val message = "This game is not available in your region."
                reduce { state.copy(subState = SubState.Error(message)) }
            }

            is APIError -> {
                reduce { state.copy(subState = SubState.Error(error.message)) }
            }

            else -> {
                // Errors of any other type show their toString text.
                reduce { state.copy(subState = SubState.Error(error.toString())) }
            }
        }
    }

    /**
     * Nothing happens on resume unless a qualification flow was recorded.
     */
    fun onResume() = intent {
        // A qualification flow was pending — retry the full session start.
        if (state.pendingQualification != null) {
            // The loading text goes back to the mode's default before the retry; startSession
            // ignores the call if a start is still in flight.
            reduce { state.copy(subState = SubState.Loading(loadingTextFor(state.gameMode))) }
            startSession()
        }
    }

    // endregion

    // region Game Events

    /*
     * Several host callbacks can fire in rapid succession when the game closes.
     * `closeHandled` makes sure only the first one is handled.
     */
    private var closeHandled = false

    fun onCloseGame() = intent {
        if (closeHandled) return@intent
        // The flag is never reset, so only the first close in this view model's life emits the
        // event and navigates.
        closeHandled = true

        // The matchup id from the running session takes precedence over the one passed in
        // navigation.
        val resolvedMatchupId =
            (state.subState as? SubState.Playing)?.matchupId ?: this@MiniGameViewModel.matchupId

        eventService.emitEvent(
            Event.MiniGameFinished(
                gameId = state.gameId,
                gameMode = state.gameMode.apiValue,
                amount = state.amount,
                matchupId = resolvedMatchupId,
            ),
        )

        // Navigation needs all three conditions; for example a Practice game with a matchupId
        // still takes the dismiss branch.
        if (
            handlePostNavigation &&
                qualifiesForMatchupNavigation &&
                resolvedMatchupId != null
        ) {
            postSideEffect(
                MiniGameSideEffect.NavigateToMatchupDetails(resolvedMatchupId),
            )
        } else {
            // Dismiss is posted 200 ms after the finished event.
            delay(DISMISS_DELAY_MS)
            postSideEffect(MiniGameSideEffect.Dismiss)
        }
    }

    /**
     * True only for OneVsOne and FreeForAll, the two remaining modes in loadingTextFor.
     */
    private val qualifiesForMatchupNavigation: Boolean
        get() =
            gameMode != MiniGameMode.Practice && gameMode != MiniGameMode.Tournament

    fun onHapticFeedback(type: String) = intent {
        // The raw type string is mapped by resolveMiniGameHapticType, which also gets the logger.
        postSideEffect(MiniGameSideEffect.TriggerHaptic(resolveMiniGameHapticType(type, lucraLogger)))
    }

    // endregion

    // region WebView Load Signal

    fun onWebViewLoaded(signal: MiniGameReadySignal) = intent {
        // Telemetry sees every signal, even those arriving before a session is Playing.
        launchTelemetry.onGameSignal(signal)

        // Signals received while not Playing change no state.
        val playing = state.subState as? SubState.Playing ?: return@intent

        // Mark the playing game as ready.
        reduce { state.copy(subState = playing.copy(webViewReady = true)) }
    }

    // endregion

    override fun onCleared() {
        // Telemetry is closed out before the parent clears the view model.
        launchTelemetry.onTeardown()
        super.onCleared()
    }

    companion object {
        /** Short delay before dismissing after the game closes. */
        private const val DISMISS_DELAY_MS = 200L

        /**
         * Delay between recording a pending qualification and navigating to its flow.
         */
        private const val NAV_DEBOUNCE_CLEARANCE_MS = 600L

        /**
         * The cast throws ClassCastException when the dependencies are not a LucraSdkGraph; the
         * SavedStateHandle comes from the creation extras, so it carries the navigation arguments
         * read above.
         */
        fun Factory(deps: SdkDependencies): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    val graph = deps as LucraSdkGraph
                    MiniGameViewModel(
                        savedStateHandle = this.createSavedStateHandle(),
                        achievementInteractions = graph.achievementInteractions,
                        miniGameInteractions = graph.miniGameInteractions,
                        eventService = graph.eventService,
                        userService = graph.userService,
                        lucraLogger = graph.lucraLogger,
                    )
                }
            }

        /**
         * Gives the initial loading text for a mode, used both at creation and when onResume
         * retries.
         */
        private fun loadingTextFor(mode: MiniGameMode): String =
            when (mode) {
                MiniGameMode.Practice -> "Loading practice session…"
                MiniGameMode.OneVsOne -> "Searching for an opponent…"
                MiniGameMode.FreeForAll -> "Loading session…"
                MiniGameMode.Tournament -> "Loading tournament session…"
            }
    }
}
