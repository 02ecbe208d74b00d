/*
 * Flow collector that calls onLoadMore each time an emitted index comes within loadMoreThreshold
 * of rowEndIndex.
 */
package com.vellazo.tournament_details.presentation.screens

import kotlinx.coroutines.flow.FlowCollector

private class LoadMoreCollector(
    private val rowEndIndex: Int,
    private val loadMoreThreshold: Int,
    private val onLoadMore: () -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // For example, with rowEndIndex 20 and threshold 3, values of 17 or more trigger it, while
        // a rowEndIndex of 0 never does.
        if (rowEndIndex > 0 && value >= rowEndIndex - loadMoreThreshold) onLoadMore()
    }
}
