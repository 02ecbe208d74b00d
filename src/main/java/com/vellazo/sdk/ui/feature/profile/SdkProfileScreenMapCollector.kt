/*
 * Turns each pair of last visible index and total count into a load-more Boolean for the
 * downstream collector.
 */
package com.vellazo.sdk.ui.feature.profile

import kotlinx.coroutines.flow.FlowCollector

class SdkProfileScreenMapCollector<T>(
    private val thisUnsafeFlow: FlowCollector<Boolean>,
    private val loadMoreThreshold: Int
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (lastVisibleIndex, totalItemsCount) = value
        // For example, with 20 items and a threshold of 5, index 15 gives true and index 14 gives
        // false; an empty list always gives false.
        val shouldLoad = totalItemsCount > 0 && 
                        lastVisibleIndex >= (totalItemsCount - loadMoreThreshold)
        thisUnsafeFlow.emit(shouldLoad)
    }
}
