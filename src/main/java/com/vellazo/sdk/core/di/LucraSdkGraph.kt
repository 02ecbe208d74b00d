/*
 * LucraSdkGraph is the root interface through which SDK code reaches its shared services,
 * repositories and loggers. Most properties are default getters that forward to a nested graph:
 * logging, telemetry, auth, Apollo, Forge, data and SdkServicesGraph. An implementation only needs
 * to supply those graphs plus a few abstract values: package name, version map, instance,
 * handshake authorization, event service, style guide, UI provider, partner config and IO
 * dispatcher. A getter with no backing field is evaluated again on every read, so each access asks
 * the nested graph afresh. Whether callers get the same object each time depends on that nested
 * graph.
 */
package com.vellazo.sdk.core.di

import com.vellazo.UserPreferences
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.di.ApolloGraph
import com.vellazo.auth.AuthManager
import com.vellazo.auth.HandshakeTosBypassAuthorization
import com.vellazo.auth.di.AuthGraph
import com.vellazo.auth.phone.PhoneAuthService
import com.vellazo.common.convert_credit.ConvertToCreditService
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.demographic.DemographicInteractions
import com.vellazo.data.di.DataGraph
import com.vellazo.data.location.TournamentLocationProvider
import com.vellazo.data.repository.AccountRepository
import com.vellazo.data.repository.BraintreePaymentRepository
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.CustomerServiceRepository
import com.vellazo.data.repository.FundsRepository
import com.vellazo.data.repository.LocalPaymentPreferenceRepository
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.TransactionsRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.UserStatsRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.contest_repository.RecreationalGameContestRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.featured_page.FeaturedPageRepository
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.data.repository.tournament_repository.RecommendedTournamentsRepository
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.data.reward.RewardService
import com.vellazo.data.stateholders.feed_filters.IdFilter
import com.vellazo.data.util.app_version.AppWarningMonitor
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.data.util.location.LocationMonitor
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.deeplink.DeeplinkProvider
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.di.LoggerGraph
import com.vellazo.di.SdkDependencies
import com.vellazo.events.EventService
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.di.ForgeGraph
import com.vellazo.identity.DeviceIdentityProvider
import com.vellazo.logger.LucraLogger
import com.vellazo.logger.SegmentLogger
import com.vellazo.sdk.core.achievement.AchievementInteractions
import com.vellazo.sdk.core.analytics.SegmentLoggerInitializer
import com.vellazo.sdk.core.contest.GameInteractions
import com.vellazo.sdk.core.contest.minigame.MiniGameInteractions
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.sdk.core.contest.tournament.PoolTournament
import com.vellazo.sdk.core.partner.PartnerConfigRepository
import com.vellazo.sdk.core.profile.ProfileInteractions
import com.vellazo.sdk.core.reward.RewardInteractions
import com.vellazo.sdk.core.trackman.TrackmanLinkingService
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.user.UserService
import com.vellazo.sessionreplay.SessionReplayService
import com.vellazo.telemetry.TelemetryService
import com.vellazo.telemetry.di.TelemetryGraph
import com.ixroren.sardine_sdk.SardineHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Root dependency graph of the SDK. It holds the nested package graphs and
 * delegates most of its dependencies to them.
 */
interface LucraSdkGraph : SdkDependencies {
    /**
     * loggerGraph backs both lucraLogger and segmentAppsFlyerLogger, so a different logger graph
     * changes both loggers seen through this interface.
     */
    val loggerGraph: LoggerGraph
    /**
     * The override satisfies SdkDependencies with a computed getter rather than a stored value, so
     * it returns whatever loggerGraph returns at the moment of the call.
     */
    override val lucraLogger: LucraLogger get() = loggerGraph.lucraLogger
    /**
     * telemetryGraph is only read by telemetryService here; telemetryService is not marked
     * override, so it is not a member of SdkDependencies.
     */
    val telemetryGraph: TelemetryGraph
    val telemetryService: TelemetryService get() = telemetryGraph.telemetryService
    val segmentAppsFlyerLogger: SegmentLogger get() = loggerGraph.segmentAppsFlyerLogger
    /**
     * packageName and versionInfoMap have no default, so every implementation of this graph must
     * provide them to meet the SdkDependencies contract.
     */
    override val packageName: String
    override val versionInfoMap: Map<String, String>
    /**
     * lucraInstance is abstract and no other property here derives from it; the implementing class
     * chooses it.
     */
    val lucraInstance: LucraInstance
    /**
     * sdkServicesGraph supplies the higher-level services and interactions declared near the end,
     * from userService through sessionReplayService. Only demographicInteractions among them
     * overrides an SdkDependencies member.
     */
    val sdkServicesGraph: SdkServicesGraph

    /**
     * authGraph backs authManager, phoneAuthService and sardineHandler just below, and also
     * deviceSecurity at the end of the interface.
     */
    val authGraph: AuthGraph
    override val authManager: AuthManager get() = authGraph.authManager
    override val phoneAuthService: PhoneAuthService get() = authGraph.phoneAuthService
    override val sardineHandler: SardineHandler get() = authGraph.sardineHandler

    /**
     * apolloGraph and forgeGraph each expose a single API here, and neither getter overrides an
     * SdkDependencies member.
     */
    val apolloGraph: ApolloGraph
    val apolloApi: ApolloApi get() = apolloGraph.apolloApi

    val forgeGraph: ForgeGraph
    val forgeApi: ForgeApi get() = forgeGraph.forgeApi
    /**
     * Although declared beside the Forge members, handshakeTosBypassAuthorization is abstract and
     * is not taken from forgeGraph or authGraph; the implementation must provide it directly.
     */
    val handshakeTosBypassAuthorization: HandshakeTosBypassAuthorization

    /**
     * dataGraph is the source for the largest group of members, from userPreferences through
     * deeplinkProvider, apart from eventService.
     */
    val dataGraph: DataGraph
    /**
     * Unlike its neighbours, eventService is an abstract override, so it is not read from
     * dataGraph and must be supplied by the implementation.
     */
    override val eventService: EventService
    override val userPreferences: UserPreferences get() = dataGraph.userPreferences
    /**
     * deviceIdentityProvider lacks override, and Kotlin would reject a same-named SdkDependencies
     * member without it. It is therefore an addition of this graph, as are locationMonitor,
     * velveTecHandler and leagueIdFilter.
     */
    val deviceIdentityProvider: DeviceIdentityProvider get() = dataGraph.deviceIdentityProvider
    override val userRepository: UserRepository get() = dataGraph.userRepository
    override val userStatsRepository: UserStatsRepository get() = dataGraph.userStatsRepository
    override val configurationRepository: ConfigurationRepository get() = dataGraph.configurationRepository
    override val featureFlagRepository: FeatureFlagRepository get() = dataGraph.featureFlagRepository
    /**
     * sdkInitializationState comes from dataGraph like the repositories, so its state is shared
     * through whatever instance dataGraph holds.
     */
    override val sdkInitializationState: SdkInitializationState get() = dataGraph.sdkInitializationState
    override val appWarningMonitor: AppWarningMonitor get() = dataGraph.appWarningMonitor
    override val networkMonitor: NetworkMonitor get() = dataGraph.networkMonitor
    val locationMonitor: LocationMonitor get() = dataGraph.locationMonitor
    val velveTecHandler: VelveTecHandler get() = dataGraph.velveTecHandler
    /**
     * The three contest repositories are read separately from dataGraph;
     * compositeContestRepository is its own property, not built here from the other two.
     */
    override val contestRepository: ContestRepository get() = dataGraph.contestRepository
    override val recreationalGameContestRepository: RecreationalGameContestRepository get() = dataGraph.recreationalGameContestRepository
    override val compositeContestRepository: CompositeContestRepository get() = dataGraph.compositeContestRepository
    override val featuredPageRepository: FeaturedPageRepository get() = dataGraph.featuredPageRepository
    override val tournamentRepository: TournamentRepository get() = dataGraph.tournamentRepository
    override val recommendedTournamentsRepository: RecommendedTournamentsRepository get() = dataGraph.recommendedTournamentsRepository
    override val tournamentLocationProvider: TournamentLocationProvider get() = dataGraph.tournamentLocationProvider
    override val braintreePaymentRepository: BraintreePaymentRepository get() = dataGraph.braintreePaymentRepository
    override val fundsRepository: FundsRepository get() = dataGraph.fundsRepository
    override val localPaymentPreferenceRepository: LocalPaymentPreferenceRepository get() = dataGraph.localPaymentPreferenceRepository
    override val transactionsRepository: TransactionsRepository get() = dataGraph.transactionsRepository
    override val accountRepository: AccountRepository get() = dataGraph.accountRepository
    override val customerServiceRepository: CustomerServiceRepository get() = dataGraph.customerServiceRepository
    override val referralRepository: ReferralRepository get() = dataGraph.referralRepository
    override val achievementRepository: AchievementRepository get() = dataGraph.achievementRepository
    override val miniGameRepository: MiniGameRepository get() = dataGraph.miniGameRepository
    override val rewardService: RewardService get() = dataGraph.rewardService
    override val convertToCreditService: ConvertToCreditService get() = dataGraph.convertToCreditService
    /**
     * leagueIdFilter is read from dataGraph.leagueIdFilter, giving callers an IdFilter without
     * reaching into the data graph themselves.
     */
    val leagueIdFilter: IdFilter get() = dataGraph.leagueIdFilter
    override val deeplinkProvider: DeeplinkProvider get() = dataGraph.deeplinkProvider
    /**
     * From here the getters switch from dataGraph to sdkServicesGraph. Only
     * demographicInteractions among them is an override; the others are reachable only through
     * this interface.
     */
    val userService: UserService get() = sdkServicesGraph.userService
    val trackmanLinkingService: TrackmanLinkingService get() = sdkServicesGraph.trackmanLinkingService
    val gameInteractions: GameInteractions get() = sdkServicesGraph.gameInteractions
    val recreationalGameInteractions: RecreationalGameInteractions get() = sdkServicesGraph.recreationalGameInteractions
    val miniGameInteractions: MiniGameInteractions get() = sdkServicesGraph.miniGameInteractions
    val poolTournament: PoolTournament get() = sdkServicesGraph.poolTournament
    val achievementInteractions: AchievementInteractions get() = sdkServicesGraph.achievementInteractions
    val rewardInteractions: RewardInteractions get() = sdkServicesGraph.rewardInteractions
    val profileInteractions: ProfileInteractions get() = sdkServicesGraph.profileInteractions
    override val demographicInteractions: DemographicInteractions get() = sdkServicesGraph.demographicInteractions
    val segmentLoggerInitializer: SegmentLoggerInitializer get() = sdkServicesGraph.segmentLoggerInitializer
    val sessionReplayService: SessionReplayService get() = sdkServicesGraph.sessionReplayService

    /**
     * lucraStyleGuide is nullable and has no default, so callers must handle the case where no
     * style guide was given.
     */
    val lucraStyleGuide: LucraStyleGuide?
    /** The ui provider LucraClient was initialized with. */
    val lucraUiProvider: LucraUiProvider
    /**
     * partnerConfigRepository is abstract and is not taken from dataGraph, unlike the other
     * repositories in this interface.
     */
    val partnerConfigRepository: PartnerConfigRepository
    /**
     * deviceSecurity is read from authGraph, not dataGraph, even though it sits after the UI
     * members.
     */
    override val deviceSecurity: DeviceSecurity get() = authGraph.deviceSecurity
    /**
     * ioDispatcher is abstract, so the implementation decides which CoroutineDispatcher
     * SdkDependencies consumers receive for IO work.
     */
    override val ioDispatcher: CoroutineDispatcher
}
