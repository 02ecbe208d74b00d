/*
 * Emits a Fail carrying the given throwable into the collector, typing the failed result as
 * Boolean.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.common.Async
import com.vellazo.common.Fail
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionNaming")
internal suspend fun FlowCollector<Async<Boolean>>.DeleteBankAccountFailure(e: Throwable) {
    emit(Fail<Boolean>(e))
}
