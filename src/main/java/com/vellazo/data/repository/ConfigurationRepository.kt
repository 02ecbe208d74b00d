/*
 * Declares the configuration contract. The latest global Configuration and TenantConfig are
 * exposed as StateFlows that callers can read synchronously, alongside start methods. One-shot
 * operations such as the TOS update, tenant lookup, device token insert and license refresh return
 * Flows of Async results.
 */
package com.vellazo.data.repository

import com.vellazo.common.Async
import com.vellazo.data.model.Configuration
import com.vellazo.data.model.TenantConfig
import com.vellazo.velvetec.LicenseKeyRefreshResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ConfigurationRepository {
    fun getLatestConfiguration(): StateFlow<Configuration?>
    fun getLatestConfigurationAsync(): StateFlow<Async<Configuration>>
    suspend fun updateTosDate(): Flow<Async<Boolean>>
    fun startGlobalConfiguration()
    fun getLatestTenantConfig(): StateFlow<TenantConfig?>
    fun startTenantConfig()
    suspend fun findTenantConfig(): Flow<Async<TenantConfig>>
    fun getFormattedString(): String?
    fun insertDeviceToken(deviceToken: String): Flow<Async<Boolean>>
    suspend fun refreshLicenseKey(): Flow<Async<LicenseKeyRefreshResponse?>>
}
