/*
 * Passes profile matchup states through unchanged while caching each successful result, together
 * with its user id, on the repository.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.profile.matchups.ProfileMatchups

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileMatchupsStreamCollector(
    private val repository: UserRepositoryImpl,
    private val userId: String,
    private val collector: FlowCollector<Async<ProfileMatchups>>,
) : FlowCollector<Async<ProfileMatchups>> {
    override suspend fun emit(value: Async<ProfileMatchups>) {
        // Only Success updates the cache; loading or failure states leave the previous cached
        // value and user id untouched.
        if (value is Success) {
            repository.cachedProfileMatchups = value.invoke()
            repository.cachedProfileMatchupsUserId = userId
        }
        // The cache is written before forwarding, so downstream code reading the repository during
        // this emit sees the new value.
        collector.emit(value)
    }
}
