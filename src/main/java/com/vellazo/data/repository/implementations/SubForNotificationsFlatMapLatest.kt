/*
 * Turns a notification-feed query response into notifications and emits that list once, wrapped in
 * Success, into the collector.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.PreloadGetNotificationsQuery
import com.vellazo.apollo.api.extensions.toLucraNotification
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class SubForNotificationsFlatMapLatest {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        response: ApolloResponse<PreloadGetNotificationsQuery.Data>?
    ) {
        // A null response, data or feed gives an empty list, so Success still goes out.
        val n = response?.data?.notification_feed
            ?.map { it.notificationFragment.toLucraNotification } ?: listOf()
        collector.emitAll(flowOf(Success(n)))
    }
}
