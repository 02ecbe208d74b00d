/*
 * Builds the data layer's repositories, monitors and services from the injected Apollo, Forge,
 * auth and logger graphs and exposes them through DataGraph. Every member is a lazy property, so
 * an object is built on its first access and that one instance is reused afterwards. Because of
 * this, objects are built in the order they are first reached, not the order they are declared,
 * and one access can pull in a whole chain of other members. Many repositories share the same
 * apiPredicates, network and location monitors, VelveTec handler and sdkScope. The VelveTec token
 * store sits on an encrypted preferences file that is wiped and recreated once if it cannot be
 * opened.
 */
package com.vellazo.data.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.vellazo.UserPreferences
import com.vellazo.apollo.api.di.ApolloGraph
import com.vellazo.auth.di.AuthGraph
import com.vellazo.common.convert_credit.ConvertToCreditService
import com.vellazo.common.convert_credit.createConvertToCreditService
import com.vellazo.common.environment.LucraInstance
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.location.TournamentLocationProvider
import com.vellazo.data.location.impl.TournamentLocationProviderImpl
import com.vellazo.data.repository.AccountRepository
import com.vellazo.data.repository.BraintreePaymentRepository
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.CustomerServiceRepository
import com.vellazo.data.repository.FundsRepository
import com.vellazo.data.repository.LocalPaymentPreferenceRepository
import com.vellazo.data.repository.LocalPaymentPreferenceRepositoryImpl
import com.vellazo.data.repository.ReferralRepository
import com.vellazo.data.repository.TransactionsRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.data.repository.UserStatsRepository
import com.vellazo.data.repository.achievement.AchievementRepository
import com.vellazo.data.repository.achievement.AchievementRepositoryImpl
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.repository.contest_repository.RecreationalGameContestRepository
import com.vellazo.data.repository.contest_repository.impl.CompletedContestRepository
import com.vellazo.data.repository.contest_repository.impl.CompositeContestRepositoryImpl
import com.vellazo.data.repository.contest_repository.impl.ConfirmedContestRepository
import com.vellazo.data.repository.contest_repository.impl.ContestRepositoryImpl
import com.vellazo.data.repository.contest_repository.impl.InProgressContestRepository
import com.vellazo.data.repository.contest_repository.impl.ReceivedContestRepository
import com.vellazo.data.repository.contest_repository.impl.RecreationalGameContestRepositoryImpl
import com.vellazo.data.repository.contest_repository.impl.SentContestInvitesRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.StatsigFeatureFlagRepository
import com.vellazo.data.repository.featured_page.FeaturedPageRepository
import com.vellazo.data.repository.featured_page.impl.FeaturedPageRepositoryImpl
import com.vellazo.data.repository.implementations.BraintreePaymentRepositoryImpl
import com.vellazo.data.repository.implementations.ConfigurationRepositoryImpl
import com.vellazo.data.repository.implementations.FundsRepositoryImpl
import com.vellazo.data.repository.implementations.TransactionsRepositoryImpl
import com.vellazo.data.repository.implementations.UserRepositoryImpl
import com.vellazo.data.repository.implementations.UserStatsRepositoryImpl
import com.vellazo.data.repository.minigame.MiniGameRepository
import com.vellazo.data.repository.minigame.MiniGameRepositoryImpl
import com.vellazo.data.repository.minigame.MinigameHomeCacheStoreImpl
import com.vellazo.data.repository.tournament_repository.RecommendedTournamentsRepository
import com.vellazo.data.repository.tournament_repository.RecommendedTournamentsRepositoryImpl
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.data.repository.tournament_repository.TournamentRepositoryImpl
import com.vellazo.data.reward.RewardService
import com.vellazo.data.reward.impl.RewardServiceImpl
import com.vellazo.data.stateholders.feed_filters.IdFilter
import com.vellazo.data.stateholders.feed_filters.LeagueIdFilter
import com.vellazo.data.util.app_version.AppWarningMonitor
import com.vellazo.data.util.app_version.impl.LucraAppWarningMonitor
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.data.util.velvetec.VelveTecHandlerImpl
import com.vellazo.data.util.location.LocationMonitor
import com.vellazo.data.util.location.LucraLocationMonitor
import com.vellazo.data.util.network.NetworkMonitor
import com.vellazo.data.util.network.impl.LucraNetworkMonitor
import com.vellazo.data.util.security.VelveTecTokenPreferencesManager
import com.vellazo.data.util.security.VelveTecTokenPreferencesManagerImpl
import com.vellazo.deeplink.DeeplinkProvider
import com.vellazo.deeplink.createDeeplinkProvider
import com.vellazo.di.LoggerGraph
import com.vellazo.events.EventService
import com.vellazo.forge.api.di.ForgeGraph
import com.vellazo.identity.DeviceIdentityProvider
import com.vellazo.identity.impl.createDeviceIdentityProvider

import kotlinx.coroutines.CoroutineScope

/**
 * Builds nothing in its constructor: each dependency below is created on first access of its
 * property. versionInfoMap is only handed to the app warning monitor, and userPreferences is both
 * exposed and shared with the user repository and the tournament location provider.
 */
class DataGraphImpl(
    private val application: Application,
    private val sdkScope: CoroutineScope,
    private val lucraInstance: LucraInstance,
    private val apolloGraph: ApolloGraph,
    private val forgeGraph: ForgeGraph,
    private val authGraph: AuthGraph,
    private val loggerGraph: LoggerGraph,
    override val userPreferences: UserPreferences,
    private val eventService: EventService,
    private val versionInfoMap: Map<String, String>,
) : DataGraph {

    /**
     * Created from the application context. The one instance is also given to userRepository as
     * its identity source.
     */
    override val deviceIdentityProvider: DeviceIdentityProvider by lazy {
        createDeviceIdentityProvider(application.applicationContext)
    }

    /**
     * The one monitor instance is shared by apiPredicates, sdkInitializationState and
     * velveTecHandler, so all of them see the same network state.
     */
    override val networkMonitor: NetworkMonitor by lazy {
        LucraNetworkMonitor(
            context = application.applicationContext,
            sdkScope = sdkScope,
            lucraLogger = loggerGraph.lucraLogger
        )
    }

    /**
     * Shared by apiPredicates and velveTecHandler, so location checks in repositories and in the
     * handler read the same monitor.
     */
    override val locationMonitor: LocationMonitor by lazy {
        LucraLocationMonitor(
            context = application.applicationContext,
            sdkScope = sdkScope,
            lucraLogger = loggerGraph.lucraLogger
        )
    }

    /**
     * Combines auth, network and location state into one object. Most repositories below receive
     * this same instance rather than their own monitors.
     */
    private val apiPredicates: ApiPredicates by lazy {
        ApiPredicates(
            authManager = authGraph.authManager,
            networkMonitor = networkMonitor,
            locationMonitor = locationMonitor
        )
    }

    /**
     * Opening the file happens here, on first access, not when the graph is built; see
     * createVelveTecEncryptedPreferences for what happens when it fails.
     */
    private val velveTecEncryptedPreferences: SharedPreferences by lazy {
        createVelveTecEncryptedPreferences()
    }

    /**
     * First access of this manager is what forces the master key and the encrypted file to be
     * created.
     */
    private val velveTecTokenPreferencesManager: VelveTecTokenPreferencesManager by lazy {
        VelveTecTokenPreferencesManagerImpl(velveTecEncryptedPreferences)
    }

    /**
     * Refers to configurationRepository and userRepository, which are declared further down. This
     * works because each lazy initializer only runs on access. Neither of them depends back on
     * velveTecHandler; adding such a dependency would make the lazy initializers call into each
     * other recursively.
     */
    override val velveTecHandler: VelveTecHandler by lazy {
        VelveTecHandlerImpl(
            application.applicationContext,
            velveTecTokenPreferencesManager,
            authGraph.authManager,
            configurationRepository,
            networkMonitor,
            locationMonitor,
            userRepository,
            sdkScope,
            loggerGraph.lucraLogger
        )
    }

    /**
     * Receives the full Application rather than only its context, together with the SDK scope and
     * the auth manager.
     */
    override val featureFlagRepository: FeatureFlagRepository by lazy {
        StatsigFeatureFlagRepository(
            scope = sdkScope,
            application = application,
            authManager = authGraph.authManager,
            logger = loggerGraph.lucraLogger,
            lucraInstance = lucraInstance
        )
    }

    /**
     * The same instance is passed into configurationRepository, so configuration loading and
     * initialization tracking share state.
     */
    override val sdkInitializationState: SdkInitializationState by lazy {
        SdkInitializationState(
            apolloApi = apolloGraph.apolloApi,
            authManager = authGraph.authManager,
            networkMonitor = networkMonitor,
            lucraLogger = loggerGraph.lucraLogger
        )
    }

    /**
     * First access also builds featureFlagRepository, sdkInitializationState and apiPredicates if
     * they do not exist yet.
     */
    override val configurationRepository: ConfigurationRepository by lazy {
        ConfigurationRepositoryImpl(
            apiPredicates = apiPredicates,
            coroutineScope = sdkScope,
            authManager = authGraph.authManager,
            apolloApi = apolloGraph.apolloApi,
            featureFlagRepository = featureFlagRepository,
            sdkInitializationState = sdkInitializationState,
            lucraLogger = loggerGraph.lucraLogger
        )
    }

    /**
     * Reads configuration and user data through the shared repositories; versionInfoMap is passed
     * through unchanged from the constructor.
     */
    override val appWarningMonitor: AppWarningMonitor by lazy {
        LucraAppWarningMonitor(
            authManager = authGraph.authManager,
            configurationRepository = configurationRepository,
            userRepository = userRepository,
            versionInfoMap = versionInfoMap
        )
    }

    /**
     * Depends on deviceIdentityProvider and apiPredicates, so its first access also creates the
     * network and location monitors.
     */
    override val userRepository: UserRepository by lazy {
        UserRepositoryImpl(
            userPreferences = userPreferences,
            authManager = authGraph.authManager,
            predicates = apiPredicates,
            lucraLogger = loggerGraph.lucraLogger,
            lucraInstance = lucraInstance,
            coroutineScope = sdkScope,
            api = apolloGraph.apolloApi,
            identity = deviceIdentityProvider
        )
    }

    override val userStatsRepository: UserStatsRepository by lazy {
        UserStatsRepositoryImpl(apolloGraph.apolloApi, loggerGraph.lucraLogger)
    }

    /**
     * These five repositories each take only the Apollo API, stay private, and are used only to
     * build compositeContestRepository below.
     */
    private val completedContestRepository: CompletedContestRepository by lazy {
        CompletedContestRepository(apolloGraph.apolloApi)
    }

    private val confirmedContestRepository: ConfirmedContestRepository by lazy {
        ConfirmedContestRepository(apolloGraph.apolloApi)
    }

    private val inProgressContestRepository: InProgressContestRepository by lazy {
        InProgressContestRepository(apolloGraph.apolloApi)
    }

    private val receivedContestRepository: ReceivedContestRepository by lazy {
        ReceivedContestRepository(apolloGraph.apolloApi)
    }

    private val sentContestInvitesRepository: SentContestInvitesRepository by lazy {
        SentContestInvitesRepository(apolloGraph.apolloApi)
    }

    /**
     * Exposed on the graph and also passed to contestRepository, so both read through the same
     * five per-status sources.
     */
    override val compositeContestRepository: CompositeContestRepository by lazy {
        CompositeContestRepositoryImpl(
            completedContestRepository = completedContestRepository,
            confirmedContestRepository = confirmedContestRepository,
            inProgressContestRepository = inProgressContestRepository,
            receivedContestRepository = receivedContestRepository,
            sentContestInvitesRepository = sentContestInvitesRepository
        )
    }

    /**
     * Building it also builds velveTecHandler and, through it, the encrypted token preferences and
     * configuration repository.
     */
    override val contestRepository: ContestRepository by lazy {
        ContestRepositoryImpl(
            authManager = authGraph.authManager,
            apiPredicates = apiPredicates,
            apolloApi = apolloGraph.apolloApi,
            compositeContestRepository = compositeContestRepository,
            eventService = eventService,
            velveTecHandler = velveTecHandler,
            lucraLogger = loggerGraph.lucraLogger
        )
    }

    /**
     * The event service is passed under the parameter name eventServiceImpl, but it is the same
     * eventService given to contestRepository.
     */
    override val recreationalGameContestRepository: RecreationalGameContestRepository by lazy {
        RecreationalGameContestRepositoryImpl(
            apolloApi = apolloGraph.apolloApi,
            velveTecHandler = velveTecHandler,
            apiPredicates = apiPredicates,
            eventServiceImpl = eventService
        )
    }

    /**
     * Uses both the Apollo API and several Forge services, and checks requests through the shared
     * apiPredicates.
     */
    override val tournamentRepository: TournamentRepository by lazy {
        TournamentRepositoryImpl(
            apiPredicates = apiPredicates,
            apolloApi = apolloGraph.apolloApi,
            forgeApi = forgeGraph.forgeApi,
            forgeRewardsService = forgeGraph.forgeRewardsService,
            velveTecHandler = velveTecHandler,
            authManager = authGraph.authManager,
            lucraLogger = loggerGraph.lucraLogger
        )
    }

    /**
     * Needs only Forge services and the logger, so it can be built without touching auth or the
     * VelveTec handler.
     */
    override val recommendedTournamentsRepository: RecommendedTournamentsRepository by lazy {
        RecommendedTournamentsRepositoryImpl(
            forgeApi = forgeGraph.forgeApi,
            forgeTournamentService = forgeGraph.forgeTournamentService,
            logger = loggerGraph.lucraLogger
        )
    }

    /**
     * Reads from the same userPreferences instance that userRepository uses.
     */
    override val tournamentLocationProvider: TournamentLocationProvider by lazy {
        TournamentLocationProviderImpl(userPreferences)
    }

    /**
     * The same instance is injected into fundsRepository.
     */
    override val braintreePaymentRepository: BraintreePaymentRepository by lazy {
        BraintreePaymentRepositoryImpl(
            apolloApi = apolloGraph.apolloApi,
            velveTecHandler = velveTecHandler
        )
    }

    /**
     * Also shared with fundsRepository, as its local payment repository.
     */
    override val localPaymentPreferenceRepository: LocalPaymentPreferenceRepository by lazy {
        LocalPaymentPreferenceRepositoryImpl(
            context = application.applicationContext
        )
    }

    /**
     * First access builds braintreePaymentRepository, localPaymentPreferenceRepository and
     * velveTecHandler if they are not built yet, and with them the encrypted token file.
     */
    override val fundsRepository: FundsRepository by lazy {
        FundsRepositoryImpl(
            apolloApi = apolloGraph.apolloApi,
            forgeApi = forgeGraph.forgeApi,
            forgeBalanceService = forgeGraph.forgeBalanceService,
            predicates = apiPredicates,
            velveTecHandler = velveTecHandler,
            braintreePaymentRepository = braintreePaymentRepository,
            localPaymentRepository = localPaymentPreferenceRepository,
        )
    }

    override val transactionsRepository: TransactionsRepository by lazy {
        TransactionsRepositoryImpl(
            api = apolloGraph.apolloApi,
            predicates = apiPredicates,
            lucraLogger = loggerGraph.lucraLogger
        )
    }

    /**
     * Constructed directly from the AccountRepository class, with the VelveTec handler, the auth
     * manager and the Apollo API.
     */
    override val accountRepository: AccountRepository by lazy {
        AccountRepository(
            velveTecHandler = velveTecHandler,
            authManager = authGraph.authManager,
            api = apolloGraph.apolloApi
        )
    }

    /**
     * Depends on userRepository, so its first access also builds the user repository and its
     * dependencies.
     */
    override val customerServiceRepository: CustomerServiceRepository by lazy {
        CustomerServiceRepository(
            userRepository = userRepository,
            lucraLogger = loggerGraph.lucraLogger,
            apiPredicates = apiPredicates,
            apolloApi = apolloGraph.apolloApi,
            context = application.applicationContext
        )
    }

    /**
     * Uses deeplinkProvider, declared at the end of the class; lazy access makes the forward
     * reference safe.
     */
    override val referralRepository: ReferralRepository by lazy {
        ReferralRepository(
            apolloApi = apolloGraph.apolloApi,
            deeplinkProvider = deeplinkProvider,
            lucraLogger = loggerGraph.lucraLogger,
        )
    }

    override val achievementRepository: AchievementRepository by lazy {
        AchievementRepositoryImpl(
            apiPredicates = apiPredicates,
            apolloApi = apolloGraph.apolloApi,
            forgeApi = forgeGraph.forgeApi,
            forgeAchievementService = forgeGraph.forgeAchievementService
        )
    }

    /**
     * The home cache store is built inline and belongs to this repository only. Its
     * tenantIdProvider is a lambda, so the tenant id is read from the auth manager each time the
     * store calls it rather than fixed when the store is created.
     */
    override val miniGameRepository: MiniGameRepository by lazy {
        MiniGameRepositoryImpl(
            forgeApi = forgeGraph.forgeApi,
            forgeMinigameService = forgeGraph.forgeMinigameService,
            forgePublicMinigameService = forgeGraph.forgePublicMinigameService,
            homeCacheStore = MinigameHomeCacheStoreImpl(
                context = application.applicationContext,
                tenantIdProvider = { authGraph.authManager.retrieveTenantId() }
            ),
            authManager = authGraph.authManager
        )
    }

    /**
     * Checks requests through the shared apiPredicates and loads pages from the Forge featured
     * page service.
     */
    override val featuredPageRepository: FeaturedPageRepository by lazy {
        FeaturedPageRepositoryImpl(
            apiPredicates = apiPredicates,
            forgeApi = forgeGraph.forgeApi,
            forgeFeaturedPageService = forgeGraph.forgeFeaturedPageService
        )
    }

    /**
     * Takes no dependencies, so building it never pulls in other members of the graph.
     */
    override val rewardService: RewardService by lazy {
        RewardServiceImpl()
    }

    override val convertToCreditService: ConvertToCreditService by lazy {
        createConvertToCreditService()
    }

    /**
     * Exposed only through the IdFilter interface.
     */
    override val leagueIdFilter: IdFilter by lazy {
        LeagueIdFilter()
    }

    /**
     * Has no dependencies, though referralRepository reaches it during its own construction.
     */
    override val deeplinkProvider: DeeplinkProvider by lazy {
        createDeeplinkProvider()
    }

    /**
     * Returns preferences that are always backed by a usable file when it returns normally: either
     * the existing file opened on the first try, or a cleared file opened on the second.
     */
    private fun createVelveTecEncryptedPreferences(): SharedPreferences {
        val applicationContext = application.applicationContext

        // Builds a master key with the AES256_GCM scheme. The same key object is used for both
        // attempts below, so the second attempt only differs in that the file was cleared first.
        val masterKey = MasterKey
            .Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // If the existing file cannot be opened with this master key, the stored VelveTec data is
        // given up. The file is wiped and recreated rather than leaving the handler without
        // storage. A failure on the second attempt is not caught. It escapes the lazy initializer,
        // which then runs again on the next access.
        return try {
            // First attempt opens the file with whatever data it already holds.
            createEncryptedSharedPreferences(applicationContext, masterKey)
        } catch (e: Exception) {
            // The failure is reported as non-fatal, and a breadcrumb records that the stored data
            // is being dropped.
            val logger = loggerGraph.lucraLogger
            logger.logNonFatalException(e)
            logger.breadcrumb("Cannot createEncryptedSharedPreferences with current master key. Deleting and recreating.")

            // Must run before the retry. Retrying without clearing would read the same unreadable
            // data and fail again.
            deleteVelveTecSharedPreferences(applicationContext)

            // Second attempt on the now empty file. Any earlier tokens are gone, so the token
            // manager starts with no stored values.
            createEncryptedSharedPreferences(applicationContext, masterKey)
        }
    }

    /**
     * The file name here has to match the one in deleteVelveTecSharedPreferences, or the recovery
     * path would clear a different file. Key names are encrypted with deterministic AES256_SIV so
     * that the same key always maps to the same stored name and can be looked up, while values use
     * AES256_GCM.
     */
    private fun createEncryptedSharedPreferences(
        context: Context,
        masterKey: MasterKey
    ): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            "velvetec_token_preferences",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Opens the same file as plain SharedPreferences, so it can remove entries without being able
     * to decrypt them.
     */
    private fun deleteVelveTecSharedPreferences(context: Context) {
        val legacyPrefs = context.getSharedPreferences("velvetec_token_preferences", Context.MODE_PRIVATE)
        // The core-ktx edit helper applies the change with apply(). Memory is cleared at once and
        // the disk write happens in the background, and the retry that follows gets the same
        // cached preferences instance for this name, so it sees the cleared state.
        legacyPrefs.edit { clear() }
    }
}
