package com.vellazo.data.auth

import com.vellazo.auth.HandshakeTosBypassAuthorization
import com.vellazo.data.common.SdkInitializationState
import com.vellazo.data.repository.feature_flag.FeatureFlagRepository
import com.vellazo.data.repository.feature_flag.impl.Gate
import com.vellazo.logger.LucraLogger

/**
 * Allows a handshake provider to skip the terms-of-service agreement only when the SDK has
 * initialized for its tenant and that tenant's BYPASS_TOS_AGREEMENT_ALLOWED gate is on.
 */
internal class HandshakeTosBypassPolicy(
    private val featureFlags: FeatureFlagRepository,
    private val initializationState: SdkInitializationState,
    private val logger: LucraLogger,
) : HandshakeTosBypassAuthorization {
    override suspend fun isAllowed(): Boolean {
        if (!initializationState.awaitInitializationOutcome()) {
            logger.breadcrumb("[handshakeAuth] ToS bypass denied — SDK not initialized")
            return false
        }
        val tenantId = initializationState.tenantId.value ?: return false
        featureFlags.awaitInitialization(tenantId)
        val allowed = featureFlags.checkGate(Gate.BYPASS_TOS_AGREEMENT_ALLOWED)
        logger.breadcrumb("[handshakeAuth] ToS bypass ${if (allowed) "allowed" else "denied"} for tenant")
        return allowed
    }
}
