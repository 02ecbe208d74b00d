/*
 * Emits a throwable, wrapped in Fail, into a flow collecting Async Boolean results.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.common.Async
import com.vellazo.common.Fail
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Async<Boolean>>.emitReminderFailure(e: Throwable) {
    emit(Fail(e))
}
