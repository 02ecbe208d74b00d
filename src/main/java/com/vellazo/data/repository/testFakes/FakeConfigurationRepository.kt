/*
 * Test double for ConfigurationRepository that holds configuration state in flows a test drives
 * directly. Only the configuration and tenant getters, startTenantConfig and
 * setQueryConfigurationResult have behaviour here. setQueryConfigurationResult writes one result
 * to both the plain flow and the Async flow, so collectors of either see the same outcome.
 */
package com.vellazo.data.repository.testFakes

import com.vellazo.common.Async
import com.vellazo.common.Loading
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.TenantConfig
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.velvetec.LicenseKeyRefreshResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class FakeConfigurationRepository : ConfigurationRepository {

    /**
     * Starts at null, so getLatestConfiguration yields null until setQueryConfigurationResult is
     * called.
     */
    private val latestConfiguration: MutableStateFlow<Configuration?> = MutableStateFlow(null)
    override fun getLatestConfiguration() = latestConfiguration

    override fun getFormattedString(): String = TODO("Not yet implemented")

    override suspend fun findTenantConfig(): Flow<Async<TenantConfig>> {
        TODO("Not yet implemented")
    }

    override suspend fun refreshLicenseKey(): Flow<Async<LicenseKeyRefreshResponse>> {
        TODO("Not yet implemented")
    }

    override fun startGlobalConfiguration() {
        TODO("Not yet implemented")
    }

    private val latestTenantConfig: MutableStateFlow<TenantConfig?> = MutableStateFlow(null)
    override fun getLatestTenantConfig() = latestTenantConfig

    override fun insertDeviceToken(deviceToken: String): Flow<Async<Boolean>> {
        TODO("Not yet implemented")
    }

    override suspend fun updateTosDate(): Flow<Async<Boolean>> {
        TODO("Not yet implemented")
    }
    override fun startTenantConfig() = Unit

    /**
     * Starts in Loading. It is public, so a test can also set it directly, but then
     * latestConfiguration is left unchanged.
     */
    val latestConfigurationAsync: MutableStateFlow<Async<Configuration?>> =
        MutableStateFlow(Loading())
    /**
     * The cast only changes the static type. Generics are erased at runtime, so callers receive
     * this same flow instance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLatestConfigurationAsync() = latestConfigurationAsync as StateFlow<Async<Configuration>>

    /**
     * Updates the plain value first and the Async wrapper second, both from the same result.
     */
    fun setQueryConfigurationResult(result: Async<Configuration?>) {
        latestConfiguration.value = result()
        latestConfigurationAsync.value = result
    }
}
