/*
 * Defines analytic event payloads as data classes that implement AnalyticEvent, each returning a
 * fixed event name from eventNameOverride. The MiniGamePlayer events all share one Launch value
 * describing the game launch, and most add durations in seconds for the session request, load and
 * ready phases.
 */
package com.vellazo.logger.model

/**
 * Analytic events. An event may supply an explicit event name through [eventNameOverride].
 */
interface AnalyticEvent {
    /**
     * The default getter returns null, so an event that does not override it supplies no explicit
     * name.
     */
    val eventNameOverride: String?
        get() = null

    /**
     * performedWhere and device have defaults, so callers need to pass only packetType.
     */
    data class VelvetecFetchPacket(
        val performedWhere: String = "front_end",
        val device: String = "android",
        val packetType: String,
    ) : AnalyticEvent {
        override val eventNameOverride: String
            get() = "velvetec_fetch_packet"
    }

    /**
     * Every nested event must supply launch because of the abstract property declared below, so
     * all of its stages can be tied to the same launch.
     */
    interface MiniGamePlayer : AnalyticEvent {
        data class SessionRequested(
            override val launch: Launch,
        ) : MiniGamePlayer {
            override val eventNameOverride: String
                get() = "MiniGamePlayer_SessionRequested"
        }

        data class SessionReceived(
            override val launch: Launch,
            val sessionRequestSeconds: Double,
        ) : MiniGamePlayer {
            override val eventNameOverride: String
                get() = "MiniGamePlayer_SessionReceived"
        }

        data class SessionFailed(
            override val launch: Launch,
            val sessionRequestSeconds: Double,
            val failureReason: String,
        ) : MiniGamePlayer {
            override val eventNameOverride: String
                get() = "MiniGamePlayer_SessionFailed"
        }

        data class GameLoaded(
            override val launch: Launch,
            val gameLoadSeconds: Double,
        ) : MiniGamePlayer {
            override val eventNameOverride: String
                get() = "MiniGamePlayer_GameLoaded"
        }

        /**
         * gameReadySeconds covers only the ready phase, while totalLaunchSeconds is carried as a
         * separate value.
         */
        data class GameReady(
            override val launch: Launch,
            val gameReadySeconds: Double,
            val totalLaunchSeconds: Double,
            val readySource: String,
        ) : MiniGamePlayer {
            override val eventNameOverride: String
                get() = "MiniGamePlayer_GameReady"
        }

        data class LaunchAbandoned(
            override val launch: Launch,
            val lastMilestone: String,
        ) : MiniGamePlayer {
            override val eventNameOverride: String
                get() = "MiniGamePlayer_LaunchAbandoned"
        }

        val launch: Launch

        /**
         * sessionId and matchupId default to null, so a Launch can be built before either is
         * known.
         */
        data class Launch(
            val gameId: String,
            val gameMode: String,
            val entryPoint: String,
            val wagerAmount: Double,
            val isPractice: Boolean,
            val attempt: Int,
            val sessionId: String? = null,
            val matchupId: String? = null,
        )
    }
}
