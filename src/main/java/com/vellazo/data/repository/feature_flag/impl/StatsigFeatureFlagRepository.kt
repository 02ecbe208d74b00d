package com.vellazo.data.repository.feature_flag.impl

import android.app.Application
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
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Feature gates and dynamic configs per tenant, evaluated for the signed-in user. The evaluated
 * values are kept, per tenant and user, in the same local cache the Statsig client keeps; the
 * Statsig service itself is not reachable from here, so a gate nobody has evaluated stays off and
 * a config with no values is empty, which is what the Statsig client answers when it has no
 * values.
 */
class StatsigFeatureFlagRepository(
    scope: CoroutineScope,
    application: Application,
    private val authManager: AuthManager,
    private val logger: LucraLogger,
    private val lucraInstance: LucraInstance,
) : FeatureFlagRepository {
    private val prefs = application.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }

    private val _isInitialized = MutableStateFlow(false)
    override val isInitialized: StateFlow<Boolean> = _isInitialized.asStateFlow()

    private val _gatesRefreshed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val gatesRefreshed: SharedFlow<Unit> = _gatesRefreshed.asSharedFlow()

    @Volatile private var tenantId: String? = null
    @Volatile private var values: JsonObject = JsonObject(emptyMap())

    init {
        // A new signed-in user gets their own evaluations.
        authManager.userId
            .map { Async.asSuccess(it)?.invoke() }
            .distinctUntilChanged()
            .onEach { tenantId?.let { reload(it) } }
            .launchIn(scope)
    }

    override suspend fun initialize(tenantId: String) {
        this.tenantId = tenantId
        reload(tenantId)
        _isInitialized.value = true
        logger.debug("[StatsigFeatureFlagRepository] initialized for tenant")
    }

    override suspend fun awaitInitialization(tenantId: String) {
        if (!_isInitialized.value || this.tenantId != tenantId) initialize(tenantId)
        isInitialized.first { it }
    }

    override suspend fun checkGate(gate: Gate): Boolean =
        (values["gates"] as? JsonObject)?.get(gate.rawString)?.let { (it as? JsonPrimitive)?.booleanOrNull } ?: false

    override suspend fun getConfig(config: DynamicConfig): Map<String, Any> =
        ((values["configs"] as? JsonObject)?.get(config.rawString) as? JsonObject)
            ?.mapNotNull { (key, value) -> (value as? JsonPrimitive)?.toValue()?.let { key to it } }
            ?.toMap()
            ?: emptyMap()

    override suspend fun getDemographicUserProperties(): DemographicUserProperties? {
        val config = getConfig(DynamicConfig.DEMOGRAPHIC_USER_PROPERTIES)
        if (config.isEmpty()) return null
        val defaults = DemographicUserProperties()
        return DemographicUserProperties(
            firstAndLastName = config["firstAndLastName"] as? Boolean ?: defaults.firstAndLastName,
            zip = config["zip"] as? Boolean ?: defaults.zip,
            formMessage = config["formMessage"] as? String ?: defaults.formMessage,
            deferKycUntilWithdrawal = config["deferKycUntilWithdrawal"] as? Boolean ?: defaults.deferKycUntilWithdrawal,
        )
    }

    private fun reload(tenantId: String) {
        val userId = Async.asSuccess(authManager.userId.value)?.invoke().orEmpty()
        val raw = prefs.getString(cacheKey(tenantId, userId), null)
        values = raw?.let {
            try {
                json.parseToJsonElement(it).jsonObject
            } catch (e: Exception) {
                logger.warning("[StatsigFeatureFlagRepository] dropping unreadable cached values")
                null
            }
        } ?: JsonObject(emptyMap())
        _gatesRefreshed.tryEmit(Unit)
    }

    private fun JsonPrimitive.toValue(): Any? =
        if (isString) content else booleanOrNull ?: doubleOrNull

    private fun cacheKey(tenantId: String, userId: String) = "values_${lucraInstance.environment.name}_${tenantId}_$userId"

    private companion object {
        const val PREFS_NAME = "lucra_feature_flags"
    }
}
