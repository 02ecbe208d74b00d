/*
 * Watches an authentication flow and starts tournament auto-join when it goes from unauthenticated
 * to authenticated, logging the joined count or the failure; the shared BooleanRef carries the
 * previous value between emissions.
 */
package com.vellazo.sdk.core

import com.vellazo.sdk.core.contest.tournament.PoolTournament

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class AutoJoinCollector(
    private val wasAuthenticated: Ref.BooleanRef,
    private val client: LucraClient,
) : FlowCollector<Boolean> {
    override suspend fun emit(isAuthenticated: Boolean) {
        // Only a false-to-true edge triggers a join; repeated true emissions do not.
        if (isAuthenticated && !wasAuthenticated.element) {
            client.requireGraph().poolTournament.autoJoinTournaments { result ->
                when (result) {
                    is PoolTournament.AutoJoinTournamentsResult.AutoJoinedTournamentsOutput ->

                        client.logger.info(
                            "Auto-join completed: joined ${result.tournamentIds.size} tournament(s)",
                        )

                    is PoolTournament.AutoJoinTournamentsResult.Failure ->
                        client.logger.warning("Auto-join failed: ${result.failure}")
                }
            }
        }

        // Set after every emission, so a later false re-arms the trigger.
        wasAuthenticated.element = isAuthenticated
    }
}
