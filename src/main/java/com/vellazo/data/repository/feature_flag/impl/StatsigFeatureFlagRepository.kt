/*
 * Keeps one Statsig client per tenant and swaps it out when a tenant is started again. initialize
 * always starts a new client, while awaitInitialization starts one only when none is ready or the
 * tenant differs, then suspends until isInitialized is true. start fully initializes the new
 * client before it shuts down the old one, so readers keep getting answers during the swap, and
 * then signals gatesRefreshed. A collector on the signed-in user id pushes user changes into the
 * current client. The mutex orders starts and user updates, while gate and config reads take no
 * lock and read the volatile client.
 */
package com.vellazo.data.repository.feature_flag.impl

import android.app.Application
import com.statsig.androidsdk.StatsigClient
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import com.vellazo.DemographicUserProperties
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.environment.LucraInstance
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.logger.LucraLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Feature gates and dynamic configs per tenant, evaluated for the signed-in user by the Statsig
 * client against the environment's flag service (featureFlagsApiUrl, with its client key). The
 * tenant goes with the user as the custom id "tenantId". Until the client has values, or when the
 * service can't be reached, a gate is off and a config is empty, as the client answers then.
 */
class StatsigFeatureFlagRepository(
    scope: CoroutineScope,
    private val application: Application,
    private val authManager: AuthManager,
    private val logger: LucraLogger,
    private val lucraInstance: LucraInstance,
) : FeatureFlagRepository {
    /**
     * Guards start and the user-update collector, so a user change is never applied to a client
     * that is being replaced.
     */
    private val mutex = Mutex()

    /**
     * Set to true by the first start, even one whose fetch failed, and never set back to false
     * here.
     */
    private val _isInitialized = MutableStateFlow(false)
    override val isInitialized: StateFlow<Boolean> = _isInitialized.asStateFlow()

    /**
     * Because of the one-slot buffer, tryEmit never suspends. A burst of refreshes to a slow
     * collector keeps one pending signal and drops the others.
     */
    private val _gatesRefreshed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val gatesRefreshed: SharedFlow<Unit> = _gatesRefreshed.asSharedFlow()

    /**
     * Both fields are volatile because checkGate and getConfig read them outside the mutex.
     */
    @Volatile private var tenantId: String? = null
    @Volatile private var client: StatsigClient? = null

    init {
        // A new signed-in user gets their own evaluations.
        authManager.userId
            .map { Async.asSuccess(it)?.invoke() }
            .distinctUntilChanged()
            .onEach {
                // Nothing happens, and no refresh is signalled, until a tenant has been started
                // and its client reports initialized. A later start picks up the current user
                // through user().
                mutex.withLock {
                    val tenant = tenantId ?: return@withLock
                    client?.takeIf { it.isInitialized() }?.updateUser(user(tenant)) ?: return@withLock
                    _gatesRefreshed.tryEmit(Unit)
                }
            }
            .launchIn(scope)
    }

    /**
     * Always replaces the client, even when called again with the same tenant.
     */
    override suspend fun initialize(tenantId: String) = mutex.withLock { start(tenantId) }

    override suspend fun awaitInitialization(tenantId: String) {
        // This skips the restart when the current client already belongs to this tenant. The
        // following first returns at once after any start, because start sets the flag even when
        // the fetch failed, so waiting never hangs on an unreachable service.
        mutex.withLock { if (!_isInitialized.value || this.tenantId != tenantId) start(tenantId) }
        isInitialized.first { it }
    }

    private suspend fun start(tenantId: String) {
        this.tenantId = tenantId
        val environment = lucraInstance.environment
        // A fresh client for each start; the old one keeps answering reads until the swap two
        // steps below.
        val next = StatsigClient()
        // The client reports a failure (no service, a bad key) in its answer, and then has no values.
        val details = next.initialize(application, environment.featureFlagsClientKey, user(tenantId), StatsigOptions(
            api = environment.featureFlagsApiUrl, eventLoggingAPI = environment.featureFlagsApiUrl))
        // A null answer counts as a failure too. Either way the code goes on, so the flags read as
        // off and configs as empty.
        if (details?.success != true) logger.warning("[StatsigFeatureFlagRepository] no flag values: ${details?.failureDetails}")
        // The old client is shut down only after its replacement has initialized.
        client?.shutdownSuspend()
        client = next
        _isInitialized.value = true
        _gatesRefreshed.tryEmit(Unit)
        logger.debug("[StatsigFeatureFlagRepository] initialized for tenant")
    }

    /**
     * The user id comes from the current auth value via Async.asSuccess and may be null.
     */
    private fun user(tenantId: String) = StatsigUser(Async.asSuccess(authManager.userId.value)?.invoke()).apply {
        // The map replaces any existing custom ids, leaving tenantId as the only one.
        customIDs = mapOf("tenantId" to tenantId)
    }

    /**
     * Off when there is no client yet or it has not initialized.
     */
    override suspend fun checkGate(gate: Gate): Boolean =
        client?.takeIf { it.isInitialized() }?.checkGate(gate.rawString) ?: false

    /**
     * A config the client does not return becomes an empty map.
     */
    override suspend fun getConfig(config: DynamicConfig): Map<String, Any> =
        client?.takeIf { it.isInitialized() }?.getConfig(config.rawString)?.getValue() ?: emptyMap()

    override suspend fun getDemographicUserProperties(): DemographicUserProperties? {
        val config = getConfig(DynamicConfig.DEMOGRAPHIC_USER_PROPERTIES)
        // An empty config yields null rather than all defaults.
        if (config.isEmpty()) return null
        val defaults = DemographicUserProperties()
        // Each field falls back to its default when it is missing or has the wrong type; for
        // example zip sent as the string "true" fails the Boolean cast and takes the default.
        return DemographicUserProperties(
            firstAndLastName = config["firstAndLastName"] as? Boolean ?: defaults.firstAndLastName,
            zip = config["zip"] as? Boolean ?: defaults.zip,
            formMessage = config["formMessage"] as? String ?: defaults.formMessage,
            deferKycUntilWithdrawal = config["deferKycUntilWithdrawal"] as? Boolean ?: defaults.deferKycUntilWithdrawal,
        )
    }
}
