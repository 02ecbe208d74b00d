/*
 * Wraps the repository's Async-valued flow so that collectors receive plain strings, and hands the
 * unwrapping of each element to ReferralLinkMapCollector.
 */
package com.vellazo.contest_details

import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts Flow<Async<String>> to a simple Flow<String>
 */
class ReferralLinkFlow(private val unsafeTransform: Flow<Async<String>>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call collects the source flow again.
        unsafeTransform.collect(ReferralLinkMapCollector(collector))
    }
}
