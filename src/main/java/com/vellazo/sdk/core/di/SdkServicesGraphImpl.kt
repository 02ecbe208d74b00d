/*
 * Builds the SDK's service objects on first use and keeps one of each for the life of the graph.
 * Each property is a Kotlin `by lazy` value, synchronized by default, that builds its
 * implementation from repositories read off dataGraph, the auth manager from authGraph, the logger
 * from loggerGraph, and the shared sdkScope, instance and context. Most services take userService
 * as a dependency, so reading any of them first also builds userService. No start-up order is
 * needed, because each lazy value builds the dependencies it reads at the moment it is first
 * accessed.
 */
package com.vellazo.sdk.core.di

import android.content.Context
import com.vellazo.auth.di.AuthGraph
import com.vellazo.common.environment.LucraInstance
import com.vellazo.data.demographic.DemographicInteractions
import com.vellazo.data.di.DataGraph
import com.vellazo.di.LoggerGraph
import com.vellazo.events.EventService
import com.vellazo.sdk.core.achievement.AchievementInteractions
import com.vellazo.sdk.core.achievement.AchievementInteractionsImpl
import com.vellazo.sdk.core.analytics.SegmentLoggerInitializer
import com.vellazo.sdk.core.contest.GameInteractions
import com.vellazo.sdk.core.contest.GameInteractionsImpl
import com.vellazo.sdk.core.contest.minigame.MiniGameInteractions
import com.vellazo.sdk.core.contest.minigame.MiniGameInteractionsImpl
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractionsImpl
import com.vellazo.sdk.core.contest.tournament.PoolTournament
import com.vellazo.sdk.core.contest.tournament.PoolTournamentImpl
import com.vellazo.sdk.core.profile.ProfileInteractions
import com.vellazo.sdk.core.profile.ProfileInteractionsImpl
import com.vellazo.sdk.core.reward.RewardInteractions
import com.vellazo.sdk.core.reward.RewardInteractionsImpl
import com.vellazo.sdk.core.trackman.TrackmanLinkingService
import com.vellazo.sdk.core.trackman.TrackmanLinkingServiceImpl
import com.vellazo.sdk.core.user.DemographicInteractionsImpl
import com.vellazo.sdk.core.user.UserService
import com.vellazo.sdk.core.user.UserServiceImpl
import com.vellazo.sessionreplay.SessionReplayService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Builds the SDK services from the data, auth and logger graphs. Every member is a `by lazy`
 * singleton made on first access, like the other graphs.
 */
internal class SdkServicesGraphImpl(
    private val sdkScope: CoroutineScope,
    private val dataGraph: DataGraph,
    private val authGraph: AuthGraph,
    private val loggerGraph: LoggerGraph,
    private val lucraInstance: LucraInstance,
    private val versionInfoMap: Map<String, String>,
    private val appContext: Context,
    private val eventService: EventService,
) : SdkServicesGraph {

    /**
     * The service most others are built on. It is the only one here that receives versionInfoMap,
     * and it gets the application context as well as the auth manager.
     */
    override val userService: UserService by lazy {
        UserServiceImpl(
            userRepository = dataGraph.userRepository,
            authManager = authGraph.authManager,
            logger = loggerGraph.lucraLogger,
            lucraInstance = lucraInstance,
            versionInfoMap = versionInfoMap,
            applicationContext = appContext,
            sdkScope = sdkScope,
        )
    }

    /**
     * Reading this builds userService too, if nothing has read it yet. Both services are given
     * dataGraph.userRepository.
     */
    override val trackmanLinkingService: TrackmanLinkingService by lazy {
        TrackmanLinkingServiceImpl(
            authManager = authGraph.authManager,
            configurationRepository = dataGraph.configurationRepository,
            userRepository = dataGraph.userRepository,
            userService = userService,
            lucraInstance = lucraInstance,
            lucraLogger = loggerGraph.lucraLogger,
        )
    }

    /**
     * Needs neither userService nor sdkScope, only the configuration repository and the
     * Segment/AppsFlyer logger from the logger graph.
     */
    override val segmentLoggerInitializer: SegmentLoggerInitializer by lazy {
        SegmentLoggerInitializer(
            configurationRepository = dataGraph.configurationRepository,
            segmentAppsFlyerLogger = loggerGraph.segmentAppsFlyerLogger,
        )
    }

    /**
     * Takes the user repository directly rather than userService, along with the application
     * context and the feature flag repository.
     */
    override val sessionReplayService: SessionReplayService by lazy {
        SessionReplayService(
            applicationContext = appContext,
            sdkScope = sdkScope,
            lucraInstance = lucraInstance,
            featureFlagRepository = dataGraph.featureFlagRepository,
            userRepository = dataGraph.userRepository,
            lucraLogger = loggerGraph.lucraLogger,
        )
    }

    /**
     * Reads dataGraph.tournamentRepository, as poolTournament does, and waits on the same
     * sdkInitializationState as the other interaction services.
     */
    override val rewardInteractions: RewardInteractions by lazy {
        RewardInteractionsImpl(
            tournamentRepository = dataGraph.tournamentRepository,
            userService = userService,
            sdkInitializationState = dataGraph.sdkInitializationState,
            lucraLogger = loggerGraph.lucraLogger,
            sdkScope = sdkScope,
        )
    }

    /**
     * The only service here given eventService and dataGraph.locationMonitor.
     */
    override val poolTournament: PoolTournament by lazy {
        PoolTournamentImpl(
            tournamentRepository = dataGraph.tournamentRepository,
            userService = userService,
            configurationRepository = dataGraph.configurationRepository,
            featureFlagRepository = dataGraph.featureFlagRepository,
            sdkScope = sdkScope,
            sdkInitializationState = dataGraph.sdkInitializationState,
            eventService = eventService,
            locationMonitor = dataGraph.locationMonitor,
            lucraLogger = loggerGraph.lucraLogger,
        )
    }

    /**
     * The only service built without userService or a logger. Its IO dispatcher is fixed to
     * Dispatchers.IO at this point rather than taken from the graph's constructor.
     */
    override val gameInteractions: GameInteractions by lazy {
        GameInteractionsImpl(
            contestRepository = dataGraph.contestRepository,
            ioDispatcher = Dispatchers.IO,
            sdkScope = sdkScope,
            sdkInitializationState = dataGraph.sdkInitializationState,
        )
    }

    /**
     * The only service given dataGraph.velveTecHandler. Unlike most of the interaction services,
     * it receives no sdkInitializationState.
     */
    override val miniGameInteractions: MiniGameInteractions by lazy {
        MiniGameInteractionsImpl(
            miniGameRepository = dataGraph.miniGameRepository,
            userService = userService,
            configurationRepository = dataGraph.configurationRepository,
            featureFlagRepository = dataGraph.featureFlagRepository,
            velveTecHandler = dataGraph.velveTecHandler,
            lucraLogger = loggerGraph.lucraLogger,
            sdkScope = sdkScope,
        )
    }

    /**
     * The repository comes from dataGraph.recreationalGameContestRepository under a different
     * parameter name.
     */
    override val recreationalGameInteractions: RecreationalGameInteractions by lazy {
        RecreationalGameInteractionsImpl(
            recreationalGamesRepository = dataGraph.recreationalGameContestRepository,
            userService = userService,
            configurationRepository = dataGraph.configurationRepository,
            featureFlagRepository = dataGraph.featureFlagRepository,
            sdkInitializationState = dataGraph.sdkInitializationState,
            sdkScope = sdkScope,
        )
    }

    /**
     * Shares dataGraph.userRepository with userService and also receives userService itself.
     */
    override val profileInteractions: ProfileInteractions by lazy {
        ProfileInteractionsImpl(
            userRepository = dataGraph.userRepository,
            userService = userService,
            sdkInitializationState = dataGraph.sdkInitializationState,
            lucraLogger = loggerGraph.lucraLogger,
            sdkScope = sdkScope,
        )
    }

    /**
     * Built without a logger, unlike profileInteractions, which takes the same other inputs.
     */
    override val demographicInteractions: DemographicInteractions by lazy {
        DemographicInteractionsImpl(
            userRepository = dataGraph.userRepository,
            userService = userService,
            sdkInitializationState = dataGraph.sdkInitializationState,
            sdkScope = sdkScope,
        )
    }

    /**
     * Reads dataGraph.achievementRepository; the rest of its inputs match profileInteractions.
     */
    override val achievementInteractions: AchievementInteractions by lazy {
        AchievementInteractionsImpl(
            achievementRepository = dataGraph.achievementRepository,
            userService = userService,
            sdkInitializationState = dataGraph.sdkInitializationState,
            lucraLogger = loggerGraph.lucraLogger,
            sdkScope = sdkScope,
        )
    }
}
