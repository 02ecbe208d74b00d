package com.vellazo.sdk.core.partner

import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.DynamicConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The partner's settings, from the partner_config dynamic config of the feature flags, read again
 * each time the flags are refreshed. A setting the config does not name is null, so it stays off
 * until the partner is configured for it.
 */
class PartnerConfigRepository(
    scope: CoroutineScope,
    featureFlagRepository: () -> FeatureFlagRepository,
) {
    @Volatile
    private var config: Map<String, Any> = emptyMap()

    /** 1 allows the partner to report the KYC status itself; anything else, or null, does not. */
    val kycOverride: Number?
        get() = config["kycOverride"] as? Number

    init {
        scope.launch {
            val featureFlags = featureFlagRepository()
            featureFlags.gatesRefreshed.onStart { emit(Unit) }.collect {
                config = featureFlags.getConfig(DynamicConfig.PARTNER_CONFIG)
            }
        }
    }
}
