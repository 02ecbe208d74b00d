/*
 * Collects current-user state and, only for a successful value whose user and id are non-null,
 * tags the repository's logger with the id plus tenant and environment traits.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.LucraUser
import com.vellazo.common.Async
import kotlinx.coroutines.flow.FlowCollector

internal class SetupLoggerUserCollector(
    private val repository: UserRepositoryImpl
) : FlowCollector<Async<LucraUser>> {
    override suspend fun emit(value: Async<LucraUser>) {
        if (Async.isSuccessful(value)) {
            val user = Async.asSuccess(value)?.invoke() ?: return
            val userId = user.id ?: return
            repository.lucraLogger.setUserId(userId.toString())
            // A missing tenant id becomes an empty string.
            repository.lucraLogger.traitKeys(
                mapOf(
                    "tenantId" to repository.authManager.retrieveTenantId().orEmpty(),
                    "environment" to repository.lucraInstance.environment.name
                )
            )

        }
    }
}
