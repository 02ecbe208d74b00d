/*
 * Acts as an end collector that only logs each Async result of an FCM token update and forwards
 * nothing.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.common.Async

import kotlinx.coroutines.flow.FlowCollector

internal class FcmTokenUpdateLogger(
    private val repository: UserRepositoryImpl,
) : FlowCollector<Async<Boolean>> {

    override suspend fun emit(value: Async<Boolean>) {
        repository.lucraLogger.debug("Updating User FCM token, success=$value")
    }
}
