/*
 * Replaces the view model's banner items with each successful list of recommended matchups.
 * Failures are logged as non-fatal, and other states leave the banner untouched.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.RecommendedMatchup
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

import kotlinx.coroutines.flow.FlowCollector

private class RecommendedMatchupsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Async<List<RecommendedMatchup>>> {
    /**
     * On success the list is copied into a fresh ArrayList, so the banner items do not share the
     * result's own list instance.
     */
    override suspend fun emit(value: Async<List<RecommendedMatchup>>) {
        when (value) {
            is Success -> viewModel.bannerItems = ArrayList<RecommendedMatchup>().apply { addAll(value()) }
            is Fail -> {
                viewModel.lucraLogger.logNonFatalException(
                    exception = value.error,
                    message = "Recommended matchups failed to subscribe to recommended matchups",
                )
            }
            else -> Unit
        }
    }
}
