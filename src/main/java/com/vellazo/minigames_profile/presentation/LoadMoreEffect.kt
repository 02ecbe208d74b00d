package com.vellazo.minigames_profile.presentation

import androidx.compose.runtime.State
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsState

/**
 * Loads more matchups when the pagination state permits it.
 */
private suspend fun loadMoreIfNeeded(
    state: MinigamesProfileMatchupsState,
    onLoadMore: () -> Unit,
    isNearEnd: State<Boolean>,
) {
    // Loads only when the list is near its end and the state still allows another page.
    if (isNearEnd.value && state.canLoadMore) {
        onLoadMore()
    }
}
