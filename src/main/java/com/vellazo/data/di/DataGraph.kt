/*
 * Declares the data layer's dependencies as read-only properties. Callers can then reach
 * repositories, monitors, providers and services through one object instead of building each one
 * and wiring it to its own dependencies. The interface fixes only the types. It says nothing about
 * construction order, lifetime, or whether reading a property twice gives the same instance. Code
 * that needs one shared instance must rely on the implementation for that, not on this contract.
 */
package com.vellazo.data.di

import com.vellazo.UserPreferences
import com.vellazo.common.convert_credit.ConvertToCreditService
import com.vellazo.data.common.SdkInitializationState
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
import com.vellazo.identity.DeviceIdentityProvider

/**
 * DI container that provides the data-layer dependencies.
 */
interface DataGraph {
    /**
     * Every member is an abstract val with no default, so each implementer has to supply all of
     * them. Adding a property here breaks every existing implementation until that implementation
     * provides the property too.
     */
    val accountRepository: AccountRepository
    val tournamentLocationProvider: TournamentLocationProvider
    val miniGameRepository: MiniGameRepository
    val configurationRepository: ConfigurationRepository
    val userRepository: UserRepository
    val featureFlagRepository: FeatureFlagRepository
    val fundsRepository: FundsRepository
    val achievementRepository: AchievementRepository
    val contestRepository: ContestRepository
    val tournamentRepository: TournamentRepository
    val recommendedTournamentsRepository: RecommendedTournamentsRepository
    /**
     * This composite repository and contestRepository are exposed side by side as separate
     * properties. The interface does not define how they relate, so check the implementation
     * before swapping one for the other.
     */
    val compositeContestRepository: CompositeContestRepository
    val convertToCreditService: ConvertToCreditService
    val velveTecHandler: VelveTecHandler
    val networkMonitor: NetworkMonitor
    val locationMonitor: LocationMonitor
    val appWarningMonitor: AppWarningMonitor
    val sdkInitializationState: SdkInitializationState
    val transactionsRepository: TransactionsRepository
    val referralRepository: ReferralRepository
    val localPaymentPreferenceRepository: LocalPaymentPreferenceRepository
    val braintreePaymentRepository: BraintreePaymentRepository
    val customerServiceRepository: CustomerServiceRepository
    val featuredPageRepository: FeaturedPageRepository
    val userStatsRepository: UserStatsRepository
    /**
     * The type is the general IdFilter. Only the property name ties it to leagues, so a second
     * filter of the same type would need its own named property.
     */
    val leagueIdFilter: IdFilter
    /**
     * Preferences are exposed here beside the repositories, so consumers of the graph can read
     * them without a separate dependency.
     */
    val userPreferences: UserPreferences
    val rewardService: RewardService
    val recreationalGameContestRepository: RecreationalGameContestRepository
    val deeplinkProvider: DeeplinkProvider
    val deviceIdentityProvider: DeviceIdentityProvider
}
