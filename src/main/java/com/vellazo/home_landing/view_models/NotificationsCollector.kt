/*
 * Keeps the view model's notification list in step with each successful result. Failures are
 * logged as non-fatal, and other states are ignored.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.LucraNotification
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success

import kotlinx.coroutines.flow.FlowCollector

private class NotificationsCollector(
    private val viewModel: HomeViewModel,
) : FlowCollector<Async<List<LucraNotification>>> {
    override suspend fun emit(value: Async<List<LucraNotification>>) {
        when (value) {
            is Success -> {
                viewModel.notificationList = value()
                // The count is taken from the list just stored, so the two stay consistent; an
                // empty list gives a count of 0.
                viewModel.notificationCount = viewModel.notificationList.size
            }
            is Fail -> {
                viewModel.lucraLogger.logNonFatalException(
                    exception = value.error,
                    message = "Failed to query/subscribe to notifications",
                )
            }
            else -> Unit
        }
    }
}
