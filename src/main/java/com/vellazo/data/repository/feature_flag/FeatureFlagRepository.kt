/*
 * Declares the feature flag contract: a caller initializes it for a tenant and can suspend until
 * it is ready, then reads gates, dynamic configs and demographic user properties.
 */
package com.vellazo.data.repository.feature_flag

import com.vellazo.DemographicUserProperties
import com.vellazo.data.repository.feature_flag.impl.DynamicConfig
import com.vellazo.data.repository.feature_flag.impl.Gate
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface FeatureFlagRepository {
    val isInitialized: StateFlow<Boolean>

    suspend fun initialize(tenantId: String)

    suspend fun awaitInitialization(tenantId: String)
    suspend fun checkGate(gate: Gate): Boolean
    suspend fun getDemographicUserProperties(): DemographicUserProperties?
    suspend fun getConfig(config: DynamicConfig): Map<String, Any>

    /**
     * Emits only Unit, so a collector learns that gates changed and has to call checkGate again to
     * read the new values.
     */
    val gatesRefreshed: SharedFlow<Unit>
}
