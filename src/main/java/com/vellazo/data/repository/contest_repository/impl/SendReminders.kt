/*
 * Sends one reminder mutation per share and reports whether all of them succeeded.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.LucraShare
import com.vellazo.SendReminderMutation

internal suspend fun ContestRepositoryImpl.sendReminders(shares: List<LucraShare>): Boolean {
    val results = shares.map { share ->
        apolloApi.mutation(SendReminderMutation(share.id)).execute().data?.send_reminder?.success
    }
    // A null or false success counts as a failure, and an empty share list returns true.
    return !results.any { it != true }
}
