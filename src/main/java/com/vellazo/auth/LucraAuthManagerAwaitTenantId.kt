package com.vellazo.auth

import com.vellazo.common.Async
import kotlinx.coroutines.flow.first

/**
 * Suspends until the backing [_tenantId] state flow holds a [com.vellazo.common.Success]
 * with a non-blank tenant id.
 */
suspend fun LucraAuthManager.awaitTenantId() {
    // Loading, Fail and blank ids keep it suspended; only a non-blank Success resumes it.
    lucraTenantId.first { Async.asSuccess(it)?.invoke()?.isNotBlank() == true }
}
