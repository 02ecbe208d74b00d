/*
 * Lists the SDK-level services and interaction objects that callers reach through
 * `LucraSdkGraph.sdkServicesGraph`. `SdkServicesGraphImpl` provides them, and `LucraSdkGraphImpl`
 * builds it lazily from the data, auth and logger graphs, the SDK scope, the shared event service
 * and the app context.
 */
package com.vellazo.sdk.core.di

import com.vellazo.data.demographic.DemographicInteractions
import com.vellazo.sdk.core.achievement.AchievementInteractions
import com.vellazo.sdk.core.analytics.SegmentLoggerInitializer
import com.vellazo.sdk.core.contest.GameInteractions
import com.vellazo.sdk.core.contest.minigame.MiniGameInteractions
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.sdk.core.contest.tournament.PoolTournament
import com.vellazo.sdk.core.profile.ProfileInteractions
import com.vellazo.sdk.core.reward.RewardInteractions
import com.vellazo.sdk.core.trackman.TrackmanLinkingService
import com.vellazo.sdk.core.user.UserService
import com.vellazo.sessionreplay.SessionReplayService

/**
 * DI graph for the SDK-level services and interactions.
 */
interface SdkServicesGraph {
    /**
     * Every member is read-only. The interface does not promise whether repeated reads return the
     * same instance; that depends on the implementation.
     */
    val trackmanLinkingService: TrackmanLinkingService
    val segmentLoggerInitializer: SegmentLoggerInitializer
    val sessionReplayService: SessionReplayService
    val rewardInteractions: RewardInteractions
    val poolTournament: PoolTournament
    val gameInteractions: GameInteractions
    val miniGameInteractions: MiniGameInteractions
    val recreationalGameInteractions: RecreationalGameInteractions
    val userService: UserService
    val profileInteractions: ProfileInteractions
    /**
     * The only member whose type comes from the data layer rather than the SDK core or
     * session-replay packages.
     */
    val demographicInteractions: DemographicInteractions
    val achievementInteractions: AchievementInteractions
}
