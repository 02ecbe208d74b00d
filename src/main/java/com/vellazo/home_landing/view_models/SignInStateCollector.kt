/*
 * Reacts to sign-in state results by refreshing the view model's state on success. Failures are
 * logged as non-fatal.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

import kotlinx.coroutines.flow.FlowCollector

private class SignInStateCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Async<Boolean>> {
    override suspend fun emit(value: Async<Boolean>) {
        when (value) {
            is Success -> {
                // A signed-out result clears the current user before the refresh; a signed-in
                // result keeps the user already held.
                if (!value()) viewModel.currentUser = null
                viewModel.refreshState()
            }
            is Fail -> {
                viewModel.lucraLogger.logNonFatalException(value.error, "Failed to monitor sign in state")
            }
            else -> Unit
        }
    }
}
