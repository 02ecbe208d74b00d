/*
 * Every emission of the combined filter values refreshes the feed with contests cleared, whatever
 * the values are.
 */
package com.vellazo.home_landing.view_models

import kotlinx.coroutines.flow.FlowCollector

private class FilterStatesCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Array<Any?>> {
    override suspend fun emit(value: Array<Any?>) {
        viewModel.refreshFeed(clearContests = true)
    }
}
