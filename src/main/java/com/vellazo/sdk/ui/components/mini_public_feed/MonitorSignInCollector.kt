package com.vellazo.sdk.ui.components.mini_public_feed

import com.vellazo.common.Async
import com.vellazo.common.Success

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the signed-in state, updates the current user and refreshes the feed
 */
internal class MonitorSignInCollector(
    private val viewModel: MiniPublicFeedViewModel
) : FlowCollector<Async<Boolean>> {
    /**
     * Only Success is acted on. The feed refreshes after both sign-in and sign-out.
     */
    override suspend fun emit(value: Async<Boolean>) {
        if (value is Success) {
            if (value()) {
                viewModel.findCurrentUser()
            } else {
                viewModel.currentUser = null
            }
            viewModel.refreshState()
        }
    }
}
