/*
 * Stores the Lucra Bucks total from each successful result on the view model and logs it. Failures
 * are logged as non-fatal, and other Async states change nothing.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

import kotlinx.coroutines.flow.FlowCollector

private class LucraBucksTotalCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Async<Int>> {
    override suspend fun emit(value: Async<Int>) {
        when (value) {
            is Success -> {
                // Each success overwrites the previously stored total.
                viewModel.lucraBucksEarned = value().toInt()
                viewModel.lucraLogger.info("referralCount: ${viewModel.lucraBucksEarned}")
            }
            is Fail -> viewModel.lucraLogger.logNonFatalException(
                value.error,
                "Failed to get Lucra Bucks transaction total"
            )
            else -> Unit
        }
    }
}
