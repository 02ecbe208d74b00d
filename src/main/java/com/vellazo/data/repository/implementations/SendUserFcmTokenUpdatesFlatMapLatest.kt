/*
 * Logs a debug message, then re-emits every value of the repository's FCM token update flow for
 * the given identifier into the supplied collector.
 */
package com.vellazo.data.repository.implementations

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SendUserFcmTokenUpdatesFlatMapLatest(
    private val repository: UserRepositoryImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, identifier: String) {
        repository.lucraLogger.debug("Sending User FCM token update")
        val newFlow = repository.sendUserFCMTokenUpdate(identifier)
        collector.emitAll(newFlow)
    }
}
