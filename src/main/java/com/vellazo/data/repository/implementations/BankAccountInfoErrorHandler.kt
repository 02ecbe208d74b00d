/*
 * Reports an error from loading the ACH account list by emitting it as a Fail on the given flow
 * collector instead of rethrowing it.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.data.model.UserACHInfo
import kotlinx.coroutines.flow.FlowCollector

internal class BankAccountInfoErrorHandler {

    internal suspend fun handle(
        collector: FlowCollector<Async<List<UserACHInfo>>>,
        throwable: Throwable,
    ) {
        collector.emit(Fail(throwable))
    }
}
