/*
 * Test double for FeatureFlagRepository where tests set gate values and demographic properties and
 * fire gate-refresh events by hand. checkGate reads the map filled by setGateValue and returns
 * true for any gate never set, so every gate is open by default.
 */
package com.vellazo.data.repository.testFakes

import com.vellazo.DemographicUserProperties
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.DynamicConfig
import com.vellazo.data.repository.feature_flag.impl.Gate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class FakeFeatureFlagRepository : FeatureFlagRepository {

    /**
     * With no replay, a refresh emitted before any collector subscribes is lost. The one-slot
     * buffer lets emit return without waiting on a slow collector.
     */
    private val _gatesRefreshed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val gatesRefreshed: SharedFlow<Unit> = _gatesRefreshed.asSharedFlow()

    suspend fun emitGatesRefreshed() {
        _gatesRefreshed.emit(Unit)
    }
    override suspend fun initialize(tenantId: String) {
        TODO("Not yet implemented")
    }

    override val isInitialized: StateFlow<Boolean>
        get() = TODO("Not yet implemented")

    override suspend fun awaitInitialization(tenantId: String) {
        TODO("Not yet implemented")
    }

    /**
     * Setting the same gate twice keeps the last value.
     */
    private val gateValues = mutableMapOf<Gate, Boolean>()

    fun setGateValue(gate: Gate, value: Boolean) {
        gateValues[gate] = value
    }

    override suspend fun checkGate(gate: Gate): Boolean {
        return gateValues[gate] ?: true
    }

    override suspend fun getConfig(config: DynamicConfig): Map<String, Any> {
        TODO("Not yet implemented")
    }

    /**
     * Default-constructed until a test assigns its own properties.
     */
    var demographicUserProperties: DemographicUserProperties = DemographicUserProperties()

    override suspend fun getDemographicUserProperties(): DemographicUserProperties {
        return demographicUserProperties
    }
}
