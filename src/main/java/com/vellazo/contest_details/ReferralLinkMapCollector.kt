/*
 * Unwraps each Async<String> element and passes it downstream, sending an empty string when
 * invoke() returns null.
 */
package com.vellazo.contest_details

import com.vellazo.common.Async
import kotlinx.coroutines.flow.FlowCollector

class ReferralLinkMapCollector<T>(
    private val unsafeFlow: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return unsafeFlow.emit((value as Async<String>).invoke() ?: "")
    }
}
