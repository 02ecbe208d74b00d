/*
 * Keeps the app-wide configuration and the tenant branding config in state flows, and wraps single
 * network calls for license refresh, tenant config lookup, device token registration and terms
 * acceptance. startGlobalConfiguration resolves a tenant id from SDK initialization, waits for
 * feature flags with a timeout, then subscribes to configuration data again on each sign-in state,
 * reducing each response into an Async<Configuration> passed to emitLatestConfiguration.
 * startTenantConfig fetches branding each time initialization completes. The two start methods own
 * one job each, and the configuration state flows stay empty or Uninitialized until
 * startGlobalConfiguration has run.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.GetConfigurationDataSubscription
import com.vellazo.InsertDeviceTokenMutation
import com.vellazo.PreloadGetConfigurationDataQuery
import com.vellazo.RefreshVelvetecLicenseMutation
import com.vellazo.TenantConfigQuery
import com.vellazo.UpdateTOSAcceptTimestampMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toLicenseKeyRefreshResponse
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.common.filterForCompletion
import com.vellazo.common.firstCompletion
import com.vellazo.common.formatDateToServerAcceptedString
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.TenantConfig
import com.vellazo.data.model.brandConfigJsonToTenantConfig
import com.vellazo.data.model.formattedString
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.velvetec.LicenseKeyRefreshResponse
import com.vellazo.logger.LucraLogger
import com.vellazo.type.UpdateUsersPrivateSetInput

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class ConfigurationRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    private val coroutineScope: CoroutineScope,
    private val authManager: AuthManager,
    private val apolloApi: ApolloApi,
    private val featureFlagRepository: FeatureFlagRepository,
    private val sdkInitializationState: SdkInitializationState,
    private val lucraLogger: LucraLogger
) : ConfigurationRepository {

    /**
     * Held so a repeated start call can cancel the earlier run before launching a new one.
     */
    private var globalConfigJob : Job? = null
    private var tenantConfigJob : Job? = null

    /**
     * Created once per repository and reused by every restart of the subscription in
     * configByAuthAsync.
     */
    private var configurationSubFlow: SubForQueryFlow = apolloApi.createSubForQueryFlow()

    /**
     * Holds only the last successful configuration, so a later Fail or Loading leaves the previous
     * value in place.
     */
    private val _latestConfiguration = MutableStateFlow<Configuration?>(null)
    override fun getLatestConfiguration(): StateFlow<Configuration?> =
        _latestConfiguration

    /**
     * Mirrors every Async state, including Fail, for observers that need to show errors.
     */
    private val _latestConfigurationAsync = MutableStateFlow<Async<Configuration>>(Uninitialized)
    override fun getLatestConfigurationAsync(): StateFlow<Async<Configuration>> =
        _latestConfigurationAsync

    // Tenant branding config. Null until fetched.
    private val _latestTenantConfig = MutableStateFlow<TenantConfig?>(null)
    override fun getLatestTenantConfig(): StateFlow<TenantConfig?> =
        _latestTenantConfig

    /**
     * The success value is written before the Async value, so an observer reacting to a Success
     * here already sees the matching value in _latestConfiguration.
     */
    private fun emitLatestConfiguration(asyncConfiguration: Async<Configuration>) {
        asyncConfiguration.asSuccess()?.invoke()?.let { success ->
            _latestConfiguration.value = success
        }
        _latestConfigurationAsync.value = asyncConfiguration
    }

    // Fetches the tenant config each time SDK initialization completes, using the
    // resolved tenant id. The query runs without auth and is only network-gated.
    override fun startTenantConfig() {
        // Cancelling first leaves only one collector of initialization results.
        tenantConfigJob?.cancel()
        tenantConfigJob = coroutineScope.launch(Dispatchers.IO) {
            // collectLatest cancels a fetch still in flight when initialization completes again,
            // so only the newest tenant id's result is stored.
            sdkInitializationState.initializationState.filterForCompletion().collectLatest { result ->
                val tenantId = result.asSuccess()?.invoke()?.tenantId
                    ?: sdkInitializationState.tenantId.value
                if (tenantId == null) {
                    lucraLogger.warning(
                        "[startTenantConfig] No tenant id available — tenant config not fetched"
                    )
                    // This skips only the current completion; collection continues and a later
                    // completion can still fetch.
                    return@collectLatest
                }

                // firstCompletion suspends until the gated call finishes; a Fail or a missing
                // tenant_config_by_pk both end as null here.
                val tenantConfig = apiPredicates.requireNetwork {
                    apolloApi.executeNoAuthQuery(TenantConfigQuery(tenantId))
                        ?.data?.tenant_config_by_pk?.brandConfigJsonToTenantConfig()
                }.firstCompletion().asSuccess()?.invoke()

                if (tenantConfig != null) {
                    lucraLogger.info("[startTenantConfig] Tenant config resolved for $tenantId")
                    // Only a non-null result replaces the stored config, so a failed refetch keeps
                    // the earlier branding.
                    _latestTenantConfig.value = tenantConfig
                } else {
                    lucraLogger.warning(
                        "[startTenantConfig] Tenant config query returned nothing for $tenantId — branding falls back to defaults"
                    )
                }
            }
        }
    }

    override fun startGlobalConfiguration() {
        globalConfigJob?.cancel()

        globalConfigJob = coroutineScope.launch(Dispatchers.IO) {
            // If the first completion is not a Success or carries no tenant id, this suspends
            // until the tenantId state holds a non-null value.
            val tenantId = sdkInitializationState.initializationState.firstCompletion().asSuccess()?.invoke()?.tenantId
                ?: sdkInitializationState.tenantId.first { it != null }
            if (tenantId == null) {
                lucraLogger.warning("[startGlobalConfiguration] No tenant id — global configuration not started")
                return@launch
            }

            // Wait for feature flags first, but never indefinitely: on timeout a Fail is
            // emitted instead of subscribing to the configuration flow.
            val timeoutMs = 10_000L
            // A null result, as when the 10-second limit elapses, takes the failure branch below.
            val featureFlagsReady = withTimeoutOrNull(timeoutMs) {
                featureFlagRepository.awaitInitialization(tenantId)
            }
            if (featureFlagsReady == null) {
                // With 10_000 ms the message reads "10 seconds".
                val message = "Feature Flag repository did not initialize within ${timeoutMs / 1000} seconds."
                lucraLogger.logNonFatalException(
                    IllegalStateException(message),
                    "Statsig feature flags did not initialize — this can block the entire experience"
                )
                // Only the Async flow receives this Fail; marked retryable, and any configuration
                // already stored stays as it was.
                emitLatestConfiguration(
                    Fail(
                        error = IllegalStateException(message),
                        errorEntity = ErrorEntity.Generic(
                            message = "There was an unexpected error.",
                            throwable = IllegalStateException(message),
                            subMessage = "Please try again.",
                            isRetryable = true
                        )
                    )
                )
                return@launch
            }

            // Collection is launched as a child of globalConfigJob, so cancelling
            // globalConfigJob stops it.
            configByAuthAsync(coroutineScope)
                .onEach(::emitLatestConfiguration)
                .launchIn(this)
        }
    }

    /**
     * Builds a name-to-value map from the configuration rows. If two rows share a name,
     * associateBy keeps the later one, and a null response or null data yields an empty map.
     */
    private fun generateConfigMappingFromResponse(response: ApolloResponse<PreloadGetConfigurationDataQuery.Data>?): Map<String, String> {
        return response?.data?.configuration?.associateBy(
            { it.configurationDataFragment.name },
            { it.configurationDataFragment.value }
        ) ?: emptyMap()
    }

    /**
     * Only completed Success sign-in states pass. transformLatest cancels the running subscription
     * and starts a new one whenever the signed-in flag emits again. The same boolean is passed as
     * isAuth and metaData, so the query and subscription are redone under the new auth state.
     */
    private fun configByAuthAsync(coroutineScope: CoroutineScope): Flow<Async<Configuration>> {
        return authManager.isSignedIn()
            .filterForCompletion()
            .filterIsInstance<Success<Boolean>>()
            .transformLatest { success ->
                emitAll(
                    configurationSubFlow.startSharedWithExplicitError(
                        coroutineScope = coroutineScope,
                        subscription = GetConfigurationDataSubscription(),
                        query = PreloadGetConfigurationDataQuery(),
                        isAuth = success.invoke(),
                        metaData = success.invoke()
                    )
                        .filterForCompletion()
                        .transformLatest { asyncResponse ->
                            val reducedAsync: Async<Configuration> = when (asyncResponse) {
                                is Fail -> {
                                    // Logged as non-fatal, then replaced by a generic retryable
                                    // error that keeps the original throwable.
                                    lucraLogger.logNonFatalException(IllegalStateException("Error loading configuration! This can lead to blocking the entire experience from being accessed"))
                                    Fail(
                                        error = asyncResponse.error,
                                        errorEntity = ErrorEntity.Generic(
                                            message = "Unexpected Error",
                                            throwable = asyncResponse.error,
                                            subMessage = "An unexpected error has occurred. Please try again.",
                                            isRetryable = true
                                        )
                                    )
                                }

                                is Success -> {
                                    // Configuration.mapValues turns the name-to-value map into a
                                    // Configuration; an empty map is still passed on as a Success.
                                    val mappedResponse = generateConfigMappingFromResponse(asyncResponse())
                                    Success(Configuration.mapValues(mappedResponse))
                                }

                                else -> Loading()
                            }

                            // Each response yields exactly one reduced Async value.
                            emitAll(flowOf(reducedAsync))
                        }
                )
            }
    }

    /**
     * An exception thrown inside the gated block or the flow is turned into an emitted Fail
     * instead of ending the collector with an error.
     */
    override suspend fun refreshLicenseKey(): Flow<Async<LicenseKeyRefreshResponse?>> {
        return apiPredicates.requireNetworkAndAuth {
            apolloApi.executeMutation(RefreshVelvetecLicenseMutation())
                ?.data?.refresh_velvetec_license?.toLicenseKeyRefreshResponse()
        }.catch { emit(Fail(it)) }
    }

    override suspend fun findTenantConfig(): Flow<Async<TenantConfig>> {
        return apiPredicates.requireNetworkAndAuth {
            // The tenant id comes from the auth manager's first completed result. If that result
            // is not a Success, the lookup waits for a non-null SDK tenant id instead.
            val tenantId = authManager.lucraTenantId.filterForCompletion().first().asSuccess()?.invoke()
                ?: sdkInitializationState.tenantId.filterNotNull().first()

            // A response without tenant_config_by_pk throws ApolloNullResponseError instead of
            // returning null.
            apolloApi.executeQuery(
                TenantConfigQuery(tenantId)
            )?.data?.tenant_config_by_pk?.brandConfigJsonToTenantConfig() ?: throw ApolloNullResponseError()
        }
    }

    override fun insertDeviceToken(deviceToken: String): Flow<Async<Boolean>> {
        return apiPredicates.requireNetwork {
            // Suspends until sign-in emits Success(true); the value is discarded and only acts as
            // a gate before the mutation.
            authManager.isSignedIn().first { it.asSuccess()?.invoke() == true }

            // A missing response or field counts as false.
            apolloApi.executeMutation(
                InsertDeviceTokenMutation(
                    device_token = deviceToken,
                    platform = "Android"
                )
            )?.data?.insert_device_token?.success ?: false
        }.catch { emit(Fail(it)) }
    }

    override suspend fun updateTosDate(): Flow<Async<Boolean>> {
        return apiPredicates.requireNetwork {
            // Same sign-in gate as insertDeviceToken; requireUserId is read only after it opens.
            authManager.isSignedIn().first { it.asSuccess()?.invoke() == true }

            // The result is true only when the server echoes back a non-null acceptance timestamp.
            apolloApi.executeMutation(
                UpdateTOSAcceptTimestampMutation(
                    id = authManager.requireUserId(),
                    params = UpdateUsersPrivateSetInput(
                        tos_accept_timestamp = Date().formatDateToServerAcceptedString().optional()
                    )
                )
            )?.data?.update_users_action?.returning?.private?.tos_accept_timestamp != null
        }.catch { emit(Fail(it)) }
    }

    /**
     * Null until the first successful configuration has been emitted.
     */
    override fun getFormattedString(): String? =
        _latestConfiguration.value?.formattedString()
}
