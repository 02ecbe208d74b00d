/*
 * Tracks one launch from session request through session received to game ready, and sends each
 * stage as an analytics event. Calls must start with onSessionRequested: onSessionReceived,
 * onSessionFailed and onGameSignal return without logging until a request mark exists, and
 * onGameSignal also needs a received mark. Each event carries a Launch snapshot built from the
 * constructor values plus the current attempt, session id and matchup id. lastMilestone keeps the
 * last named stage, so onTeardown can report where an unready launch stopped.
 */
package com.vellazo.minigame.state

import com.vellazo.logger.LucraLogger
import com.vellazo.logger.model.AnalyticEvent
import com.vellazo.minigame.MiniGameEntryPoint
import com.vellazo.minigame.MiniGameMode
import com.vellazo.sdk.core.contest.LucraError
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Emits the MiniGame launch / readiness analytics lifecycle.
 *
 * The `attempt` number grows with every session request, while the elapsed timers, session and
 * matchup ids and the ready flag are reset on each request. The metrics flow to the host through
 * the [LucraLogger].
 */
internal class MiniGameLaunchTelemetry(
    private val logger: LucraLogger,
    private val gameId: String,
    private val gameMode: MiniGameMode,
    private val entryPoint: MiniGameEntryPoint,
    private val wagerAmount: Double?,
    private val timeSource: TimeSource = TimeSource.Monotonic,
) {
    private var attempt = 0
    private var sessionRequestedMark: TimeMark? = null
    private var sessionReceivedMark: TimeMark? = null
    private var sessionId: String? = null
    private var matchupId: String? = null
    /**
     * Only log calls with a non-null milestone update this. GameReady passes null and
     * LaunchAbandoned skips log, so neither changes it.
     */
    private var lastMilestone: String? = null
    /**
     * Once set, later signals in the same attempt log nothing. Only onSessionRequested clears it.
     */
    private var gameReadyLogged = false

    fun onSessionRequested() {
        // This is incremented before launch() runs, so the SessionRequested event already reports
        // the new count, for example 1 on the first request.
        attempt += 1
        sessionRequestedMark = timeSource.markNow()
        sessionReceivedMark = null
        sessionId = null
        matchupId = null
        gameReadyLogged = false
        log(AnalyticEvent.MiniGamePlayer.SessionRequested(launch()), "SessionRequested")
    }

    fun onSessionReceived(
        sessionId: String,
        matchupId: String?,
    ) {
        // Without a request mark there is no start time to measure from, so the call is dropped.
        val requestedMark = sessionRequestedMark ?: return
        // The ids are stored before launch() builds the snapshot, so SessionReceived and every
        // later event carry them.
        this.sessionId = sessionId
        this.matchupId = matchupId
        sessionReceivedMark = timeSource.markNow()
        log(
            AnalyticEvent.MiniGamePlayer.SessionReceived(launch(), elapsedSeconds(requestedMark)),
            "SessionReceived",
        )
    }

    fun onSessionFailed(error: LucraError) {
        val requestedMark = sessionRequestedMark ?: return
        log(
            AnalyticEvent.MiniGamePlayer.SessionFailed(
                launch(),
                elapsedSeconds(requestedMark),
                error.toFailureReason(),
            ),
            "SessionFailed",
        )
    }

    fun onGameSignal(signal: MiniGameReadySignal) {
        val requestedMark = sessionRequestedMark ?: return
        val receivedMark = sessionReceivedMark ?: return
        if (gameReadyLogged) return
        // A Loaded signal logs GameLoaded and then GameReady. HideLoadingScreen logs only
        // GameReady. Both measure time from the received mark.
        if (signal == MiniGameReadySignal.Loaded) {
            log(
                AnalyticEvent.MiniGamePlayer.GameLoaded(launch(), elapsedSeconds(receivedMark)),
                "GameLoaded",
            )
        }
        gameReadyLogged = true
        log(
            AnalyticEvent.MiniGamePlayer.GameReady(
                launch = launch(),
                gameReadySeconds = elapsedSeconds(receivedMark),
                totalLaunchSeconds = elapsedSeconds(requestedMark),
                readySource = signal.analyticsValue,
            ),
            null,
        )
    }

    fun onTeardown() {
        // A launch that was requested but never became ready is reported as abandoned.
        if (attempt == 0 || gameReadyLogged) return
        // This is logged straight to the logger, so lastMilestone stays as the stage reached
        // before teardown.
        logger.log(
            AnalyticEvent.MiniGamePlayer.LaunchAbandoned(launch(), lastMilestone ?: "none"),
        )
    }

    /**
     * A null wager is reported as 0.0, and isPractice is derived from the mode rather than passed
     * in.
     */
    private fun launch() =
        AnalyticEvent.MiniGamePlayer.Launch(
            gameId = gameId,
            gameMode = gameMode.apiValue,
            entryPoint = entryPoint.analyticsValue,
            wagerAmount = wagerAmount ?: 0.0,
            isPractice = gameMode == MiniGameMode.Practice,
            attempt = attempt,
            sessionId = sessionId,
            matchupId = matchupId,
        )

    private fun log(
        event: AnalyticEvent.MiniGamePlayer,
        milestone: String?,
    ) {
        logger.log(event)
        if (milestone != null) {
            lastMilestone = milestone
        }
    }

    /**
     * The elapsed time is cut to whole milliseconds before dividing, so 1234.9 ms gives 1.234.
     */
    private fun elapsedSeconds(mark: TimeMark): Double = mark.elapsedNow().inWholeMilliseconds / 1000.0
}
