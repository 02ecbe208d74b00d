/*
 * Wraps a flow of index and count pairs as a Boolean flow, running each pair through the threshold
 * check when collected.
 */
package com.vellazo.sdk.ui.feature.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SdkProfileScreenMapFlow(
    private val thisUnsafeTransform: Flow<Pair<Int, Int>>,
    private val loadMoreThreshold: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        thisUnsafeTransform.collect(SdkProfileScreenMapCollector<Boolean>(thisUnsafeFlow = collector, loadMoreThreshold))
    }
}
