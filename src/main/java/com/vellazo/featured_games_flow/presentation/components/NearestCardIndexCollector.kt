/*
 * Tracks which visible card is nearest the viewport center.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

private class NearestCardIndexCollector<T>(
    private val listState: LazyListState,
    private val currentCardIndex: MutableIntState,
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        val layoutInfo = listState.layoutInfo
        // For example, start offset 0 and width 1080 give 540.
        val viewportCenter = layoutInfo.viewportStartOffset +
            layoutInfo.viewportSize.width / 2
        // An item at offset 400 with size 300 scores |550 − 540| = 10.
        val nearest = value.minByOrNull { item ->
            abs(item.offset + item.size / 2 - viewportCenter)
        }
        // An empty list leaves the current index unchanged.
        nearest?.let { currentCardIndex.intValue = it.index }
    }
}
