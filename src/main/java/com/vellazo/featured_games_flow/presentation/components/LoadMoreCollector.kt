/*
 * Asks for more cards as the collected index nears the end.
 */
package com.vellazo.featured_games_flow.presentation.components

import kotlinx.coroutines.flow.FlowCollector

private class LoadMoreCollector<T>(
    private val isLoadingMore: Boolean,
    private val totalCards: Int,
    private val onLoadMore: () -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // With totalCards 10, index 8 or 9 fires unless already loading.
        if (!isLoadingMore && value >= totalCards - 2) onLoadMore()
    }
}
