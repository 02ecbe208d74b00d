/*
 * Stores each emitted user result in the view model's current-user state unchanged, on the
 * collecting coroutine's context.
 */
package com.vellazo.contest_details

import com.vellazo.LucraUser
import com.vellazo.common.Async
import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserFlowCollector(
    private val viewModel: TopLevelContestDetailsViewModel,

    ) : FlowCollector<Async<LucraUser>> {
    override suspend fun emit(value: Async<LucraUser>) {
        viewModel.currentUser.value = value
    }
}
