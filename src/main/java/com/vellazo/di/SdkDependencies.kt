/*
 * Declares one container interface through which SDK code reaches shared collaborators: the IO
 * dispatcher, app identity, managers, the logger, repositories, services and initialization state.
 * Implementations supply every property, and the interface itself adds only
 * createHandshakeAuthGate, which wires three of those properties into a new HandshakeAuthGate.
 * Compose code gets the container through LocalSdkDependencies, so composables can read these
 * members without passing them down through parameters.
 */
package com.vellazo.di

import com.vellazo.UserPreferences
import com.vellazo.auth.AuthManager
import com.vellazo.auth.phone.PhoneAuthService
import com.vellazo.common.convert_credit.ConvertToCreditService
import com.vellazo.data.auth.HandshakeAuthGate
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.demographic.DemographicInteractions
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
import com.vellazo.data.util.app_version.AppWarningMonitor
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.deeplink.DeeplinkProvider
import com.vellazo.devicesecurity.DeviceSecurity
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.ixroren.sardine_sdk.SardineHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Central container for dependencies shared across the SDK.
 */
interface SdkDependencies {
    // Coroutines
    val ioDispatcher: CoroutineDispatcher

    // App Info
    val packageName: String
    /**
     * Plain string map; the interface fixes no set of keys, so readers get null for a key that is
     * absent.
     */
    val versionInfoMap: Map<String, String>

    // Client Managers / helpers
    val authManager: AuthManager
    val phoneAuthService: PhoneAuthService
    val appWarningMonitor: AppWarningMonitor
    val deeplinkProvider: DeeplinkProvider
    /**
     * Same contract as in the devicesecurity package; LucraDeviceSecurity is one implementation of
     * it.
     */
    val deviceSecurity: DeviceSecurity
    val userPreferences: UserPreferences
    val networkMonitor: NetworkMonitor
    val sardineHandler: SardineHandler
    val eventService: EventService
    val tournamentLocationProvider: TournamentLocationProvider

    // Logging
    val lucraLogger: LucraLogger

    // Repositories
    val accountRepository: AccountRepository
    val braintreePaymentRepository: BraintreePaymentRepository
    val contestRepository: ContestRepository
    /**
     * Both the plain and the composite contest repositories are exposed side by side. The
     * interface does not link the two, so each caller picks which one to use.
     */
    val compositeContestRepository: CompositeContestRepository
    val customerServiceRepository: CustomerServiceRepository
    val featuredPageRepository: FeaturedPageRepository
    val recreationalGameContestRepository: RecreationalGameContestRepository
    val achievementRepository: AchievementRepository
    val recommendedTournamentsRepository: RecommendedTournamentsRepository
    val miniGameRepository: MiniGameRepository
    val localPaymentPreferenceRepository: LocalPaymentPreferenceRepository
    val referralRepository: ReferralRepository
    val userRepository: UserRepository
    val transactionsRepository: TransactionsRepository
    val fundsRepository: FundsRepository
    val userStatsRepository: UserStatsRepository
    val tournamentRepository: TournamentRepository
    val configurationRepository: ConfigurationRepository
    val featureFlagRepository: FeatureFlagRepository

    // Services
    val convertToCreditService: ConvertToCreditService
    val rewardService: RewardService

    // Data layer
    val demographicInteractions: DemographicInteractions

    // Auth stuff
    val sdkInitializationState: SdkInitializationState

    /**
     * Default member, so implementations get it without writing any code. Each call constructs a
     * new gate rather than caching one, and it reads authManager, userRepository and lucraLogger
     * at call time. An implementation that initialises those properties lazily or late must have
     * them ready before the first call.
     */
    fun createHandshakeAuthGate(): HandshakeAuthGate = HandshakeAuthGate(
        authManager = this.authManager,
        userRepository = this.userRepository,
        lucraLogger = this.lucraLogger,
    )
}
